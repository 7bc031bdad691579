package com.baidu.haotian.refios;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.HandlerThread;

import java.util.List;

/**
 * 获取当前定位信息
 */
@SuppressLint("MissingPermission")
public class MockLocationChecker {
    /**
     * 检测异常
     */
    public static final int dispatchOnScrollStateChanged = 0;

    /**
     * 定位开关未开启
     */
    public static final int openRead = 1;

    /**
     * 无定位权限
     */
    public static final int onNestedScrollAccepted = 2;

    /**
     * 未检测到模拟位置，或无历史定位缓存及无法获取到新的定位
     */
    public static final int getViewIdResourceName = 3;

    /**
     * 定位存在，模拟位置被开启(Api >= 18)
     */
    public static final int setRampDownDuration = 4;

    /**
     * 定位存在，模拟位置状态未知(Api < 18)
     */
    public static final int getCurrentItem = 5;

    /**
     * Holds only the application context taken in the constructor, not the caller's context.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile MockLocationChecker getActionCount;

    public Context getInProgressLabel;
    public boolean openTransaction;
    public LocationManager throwException;
    public volatile boolean getCollectionInfoRowCount = false;
    private HandlerThread locationThread;

    /**
     * On the first fix, records whether it is mocked, stops further updates, then marks a fix as
     * received. The mock flag is set before the received flag, so the waiting loop sees it. Below
     * API 18 the mock flag is left unchanged.
     */
    public final LocationListener getThreadStatsTag = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            try {
                if (Build.VERSION.SDK_INT >= 31) {
                    MockLocationChecker.getActionCount(MockLocationChecker.this, location.isMock());
                } else if (Build.VERSION.SDK_INT >= 18) {
                    MockLocationChecker.getActionCount(MockLocationChecker.this, location.isFromMockProvider());
                }

                if (MockLocationChecker.getActionCount(MockLocationChecker.this) != null) {
                    MockLocationChecker.getActionCount(MockLocationChecker.this).removeUpdates(this);
                }

                MockLocationChecker.dispatchOnScrollStateChanged(MockLocationChecker.this, true);
            } catch (Throwable t) {
                SwitchAndErrorHelper.getActionCount(t);
            }
        }
    };

    /**
     * If this throws, the manager stays null and later calls report the provider as off.
     */
    public MockLocationChecker(Context context) {
        try {
            getInProgressLabel = context.getApplicationContext();
            throwException = (LocationManager) getInProgressLabel.getSystemService(
                    Context.LOCATION_SERVICE);
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
    }

    /**
     * False when the manager is null, when neither GPS nor network is enabled, or when the query
     * throws.
     */
    private boolean hasProvider() {
        boolean hasProvider = false;
        try {
            if (throwException == null) {

                return hasProvider;
            }

            if (throwException.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    throwException.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                hasProvider = true;
            }

        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }

        return hasProvider;
    }

    public static boolean dispatchOnScrollStateChanged(MockLocationChecker activity, boolean locationReceived) {
        return activity.getCollectionInfoRowCount = locationReceived;
    }

    public static LocationManager getActionCount(MockLocationChecker activity) {
        return activity.throwException;
    }

    /**
     * Double-checked creation. Only the first caller's context is used; later contexts are
     * ignored.
     */
    public static MockLocationChecker getActionCount(Context context) {
        if (getActionCount == null) {
            synchronized (MockLocationChecker.class) {
                if (getActionCount == null) {
                    getActionCount = new MockLocationChecker(context);
                }
            }
        }

        return getActionCount;
    }

    public static boolean getActionCount(MockLocationChecker activity, boolean mock) {
        return activity.openTransaction = mock;
    }

    /**
     * Resets the received flag before requesting, so an earlier fix cannot end the new wait. GPS
     * is preferred over network, and 0 ms and 0 m ask for the earliest fix. With neither provider
     * listed, nothing is requested and the wait times out.
     */
    private void requestUpdates() {
        try {
            getCollectionInfoRowCount = false;
            if (throwException == null) {
                return;
            }

            if (locationThread == null) {
                locationThread = new HandlerThread("location");
                locationThread.start();
            }

            List<String> providers = throwException.getProviders(true);
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                throwException.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        0L, 0.0F, getThreadStatsTag, locationThread.getLooper());
            } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                throwException.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        0L, 0.0F, getThreadStatsTag, locationThread.getLooper());
            }
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
    }

    /**
     * Returns 1 when location is off, 2 without either permission, 4 for a mocked fix, 5 when mock
     * state cannot be read, 3 otherwise, and 0 on a throw.
     */
    public int getActionCount() {
        try {
            if (!hasProvider()) {
                return openRead;
            }

            // 需要精确或粗略定位权限之一
            if (!GrantedPermissionChecker.getActionCount(getInProgressLabel,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                    && !GrantedPermissionChecker.getActionCount(getInProgressLabel,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
                return onNestedScrollAccepted;
            }

            requestUpdates();

            long ts = System.currentTimeMillis();

            // Blocks the caller for up to 500 ms, polling every 10 ms (at most about 50 polls). It
            // stops early once the listener reports a fix.
            while ((System.currentTimeMillis() - ts) < 500L) {
                try {
                    Thread.sleep(10L);
                    if (getCollectionInfoRowCount) {
                        break;
                    }
                } catch (Throwable t) {
                    SwitchAndErrorHelper.getActionCount(t);
                }
            }

            // No live fix arrived. The listener is removed, then the cached location is used, GPS
            // first and network second.
            if (!getCollectionInfoRowCount) {
                try {
                    throwException.removeUpdates(getThreadStatsTag);
                } catch (Throwable t) {
                    SwitchAndErrorHelper.getActionCount(t);
                }
                Location location = null;
                try {
                    location = throwException.getLastKnownLocation(
                            LocationManager.GPS_PROVIDER);
                } catch (Throwable t) {
                    SwitchAndErrorHelper.getActionCount(t);
                }
                if (location == null) {
                    location = throwException.getLastKnownLocation(
                            LocationManager.NETWORK_PROVIDER);
                }
                if (location == null) {
                    return getViewIdResourceName;
                }

                if (Build.VERSION.SDK_INT >= 31) {
                    getActionCount(this, location.isMock());
                } else if (Build.VERSION.SDK_INT >= 18) {
                    getActionCount(this, location.isFromMockProvider());
                } else {
                    // Below API 18 the mock state cannot be read from a location.
                    return getCurrentItem;
                }
            }

            if (openTransaction) {
                return setRampDownDuration;
            }

            // A real, non-mocked location returns the same code as no location.
            return getViewIdResourceName;
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }

        return dispatchOnScrollStateChanged;
    }
}
