/*
 * Picks one device-specific IdProvider from the manufacturer and brand, and wraps it so that
 * callers never see its exceptions. init stores the application context and chooses the
 * implementation. Each getter first calls ensureInit, then delegates to that implementation and
 * returns null or false when there is none or it throws. shutDown drops the implementation so the
 * next getter builds it again from the stored context.
 */
package com.baidu.xclient.oaid;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.haotian.HuaweiIdSupplier;
import com.baidu.haotian.OaidProvider;
import com.baidu.haotian.VivoIdSupplier;
import com.baidu.haotian.OaidSupplier;
import com.baidu.haotian.SystemPropertyReader;
import com.baidu.haotian.CommonIdSupplier;
import com.baidu.haotian.DeviceIdentifier;
import com.baidu.haotian.ReflectIdSupplier;
import com.baidu.haotian.ManufacturerResolver;
import com.baidu.haotian.ServiceIdSupplier;
import com.baidu.haotian.IdProvider;
import com.baidu.haotian.NubiaIdSupplier;
import com.baidu.haotian.DoneCallback;
import com.baidu.haotian.OppoIdSupplier;

/**
 * 屏蔽具体实现抛出的异常，全局只有一份初始化
 */
public class OpenIdManager implements IdProvider {

    /**
     * Declared volatile so that the double-checked locking in getInstance hands other threads a
     * fully built instance.
     */
    public static volatile OpenIdManager sInstance = null;
    public Context mContext = null;
    public IdProvider mOpenIdImpl = null;
    public boolean mIsInit = false;

    public static OpenIdManager getInstance() {
        if (sInstance == null) {
            synchronized (OpenIdManager.class) {
                if (sInstance == null) {
                    sInstance = new OpenIdManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * 初始化，如果有必要，提前调用
     * <p>
     * 如果初始化失败，不会触发回调，不影响其他接口使用
     * <p>
     * 如果初始化成功，每次取ID前都会判断是否初始化成功
     *
     * @param context  Android上下文
     * @param callback 初始化动作完成
     */
    @Override
    public void init(Context context, DoneCallback callback) {
        try {
            // The context is stored before the mIsInit check, so ensureInit can retry later even
            // if this call returns early.
            mContext = context.getApplicationContext();
            if (mIsInit)
                return;
            String mfr = DeviceIdentifier.getInstance(mContext).getManufacturer();
            if (TextUtils.isEmpty(mfr)) {
                mfr = "";
            }
            String brand = DeviceIdentifier.getInstance(mContext).getBrand();
            if (TextUtils.isEmpty(brand)) {
                brand = "";
            }

            // Returns without setting mIsInit and without calling the callback, so the next getter
            // runs init again through ensureInit.
            if (TextUtils.isEmpty(mfr) || TextUtils.isEmpty(brand)) {
                return;
            }

            // This is set before an implementation is chosen. A null result, such as from ordinal
            // 0, therefore still counts as initialized, and getters return null until shutDown
            // resets the flag.
            mIsInit = true;
            // The HUAWEI or HONOR test wins over the OPPO test. For example, manufacturer "HUAWEI"
            // with brand "OPPO" yields isNewNokia true and isNewOppo false, so HuaweiIdSupplier is
            // used.
            boolean isNewNokia = mfr.equalsIgnoreCase("HUAWEI") || brand.equalsIgnoreCase("HUAWEI") || brand.equalsIgnoreCase("HONOR");
            boolean isNewOppo = !isNewNokia && (mfr.equalsIgnoreCase("OPPO") || brand.equalsIgnoreCase("OPPO") || brand.equalsIgnoreCase("REALME")
                    || !TextUtils.isEmpty(SystemPropertyReader.get("ro.build.version.opporom", "")));
            if (isNewNokia) {
                mOpenIdImpl = new HuaweiIdSupplier();
            } else if (isNewOppo) {
                mOpenIdImpl = new OppoIdSupplier();
            } else {
                // 按厂商类型的序号选择实现
                switch (ManufacturerResolver.resolve(mfr).ordinal()) {
                    case 0:
                        mOpenIdImpl = null;
                        break;
                    case 1:
                        mOpenIdImpl = new HuaweiIdSupplier();
                        break;
                    case 2:
                    case 12:
                        mOpenIdImpl = new ReflectIdSupplier();
                        break;
                    case 3:
                        mOpenIdImpl = new VivoIdSupplier();
                        break;
                    case 4:
                    case 11:
                        mOpenIdImpl = new OppoIdSupplier();
                        break;
                    case 5:
                    case 6:
                        mOpenIdImpl = new OaidProvider();
                        break;
                    case 7:
                        mOpenIdImpl = new OaidSupplier();
                        break;
                    case 8:
                        mOpenIdImpl = new ServiceIdSupplier();
                        break;
                    case 9:
                        mOpenIdImpl = new CommonIdSupplier();
                        break;
                    case 10:
                        mOpenIdImpl = new NubiaIdSupplier();
                        break;
                    default:
                        break;
                }
            }

            // The callback is either handed on to the chosen implementation or fired at once when
            // none was chosen. It is skipped if anything above throws.
            if (mOpenIdImpl != null) {
                mOpenIdImpl.init(mContext, callback);
            } else {
                if (callback != null) {
                    callback.onDone();
                }
            }
        } catch (Throwable e) {
        }
    }

    private void ensureInit() {
        // This retries only after some earlier init call has stored a context. If init was never
        // called, every getter returns null or false.
        if (!mIsInit && mContext != null) {
            init(mContext, null);
        }
    }

    @Override
    public String getOAID() {
        ensureInit();
        if (mOpenIdImpl == null)
            return null;

        try {
            return mOpenIdImpl.getOAID();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String getAAID() {
        ensureInit();
        if (mOpenIdImpl == null)
            return null;

        try {
            return mOpenIdImpl.getAAID();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String getVAID() {
        ensureInit();
        if (mOpenIdImpl == null)
            return null;

        try {
            return mOpenIdImpl.getVAID();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public boolean isSupported() {
        ensureInit();
        if (mOpenIdImpl == null)
            return false;

        try {
            return mOpenIdImpl.isSupported();
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void shutDown() {
        if (mOpenIdImpl == null)
            return;
        try {
            // The fields are cleared only after the implementation's shutDown returns. If it
            // throws, the old implementation and flag stay in place.
            mOpenIdImpl.shutDown();
            mOpenIdImpl = null;
            mIsInit = false;
        } catch (Throwable e) {

        }

    }

}
