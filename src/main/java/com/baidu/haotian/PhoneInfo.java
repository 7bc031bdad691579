/*
 * Reads telephony identifiers, SIM details and network type. Each cached getter runs a fixed
 * sequence: an SdkConfig.isEnabled gate, a cut-off returning blank on API 29 and above, then lazy
 * creation of a ValueProvider that calls a raw TelephonyManager or MobileId reader and, for
 * identifiers, a second provider that checks READ_PHONE_STATE; both go to ItemPermissionChecker
 * with an item number, an optional slot key and the refresh flag. Raw readers catch every
 * Throwable, pass it to CommonUtils.handleError and return a fallback. The object is a singleton
 * whose context lives in a static field.
 */
package com.baidu.haotian;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.baidu.sec.mobileid.MobileId;

public class PhoneInfo {
    /**
     * Written by getInstance only while null; volatile so other threads see the constructed
     * object.
     */
    public static volatile PhoneInfo instance;
    /**
     * Each provider field below is created on first use by its getter and reused afterwards; a
     * String provider pairs with the Boolean permission check of the same item.
     */
    public ValueProvider<String> imeiCache;
    public ValueProvider<Boolean> imeiPermCheck;
    public ValueProvider<String> deviceIdArrayCache;
    public ValueProvider<String> meidCache;
    public ValueProvider<Boolean> meidPermCheck;
    public ValueProvider<String> deviceIdCache;
    public ValueProvider<Boolean> deviceIdPermCheck;
    public ValueProvider<String> slotDeviceIdCache;
    public ValueProvider<Boolean> slotDeviceIdPermCheck;
    public ValueProvider<String> operatorNameCache;
    public ValueProvider<Integer> simCountCache;
    public ValueProvider<String> subscriberIdCache;
    public ValueProvider<Boolean> subscriberIdPermCheck;
    public ValueProvider<String> simSerialCache;
    public ValueProvider<Boolean> simSerialPermCheck;
    public ValueProvider<Integer> simStateCache;
    /**
     * Static, so each constructor call replaces the context used by every instance.
     */
    public static Context appContext;

    public PhoneInfo(Context context) {
        appContext = context;
    }

    /**
     * Only the first call's context is kept; later calls return the existing object without
     * reading their argument.
     */
    public static PhoneInfo getInstance(Context context) {
        if (instance == null) {
            synchronized(PhoneInfo.class) {
                instance = new PhoneInfo(context);
            }
        }

        return instance;
    }

    @SuppressLint({"MissingPermission"})
    public String getDeviceIdInfo() {
        return this.getDeviceIdCached(false);
    }

    @SuppressLint({"MissingPermission"})
    public String getSlotDeviceId(int slot) {
        return this.getSlotDeviceIdCached(slot, false);
    }

    @SuppressLint({"MissingPermission"})
    public String getImeiForSlot(int slot) {
        return this.getImeiCached(slot, false);
    }

    @SuppressLint({"MissingPermission"})
    public String getMeidForSlot(int slot) {
        return this.getMeidCached(slot, false);
    }

    @SuppressLint({"MissingPermission"})
    public int getNetworkType() {
        int networkType = 0;

        try {
            TelephonyManager manager = (TelephonyManager)appContext.getSystemService("phone");
            // Below API 30 getNetworkType is read with no permission check; from 30 the data
            // network type needs READ_PHONE_STATE, and without it the result stays 0.
            if (Build.VERSION.SDK_INT < 30) {
                return manager.getNetworkType();
            }

            if (PermissionChecker.hasPermissions(appContext, new String[]{"android.permission.READ_PHONE_STATE"})) {
                networkType = manager.getDataNetworkType();
                return networkType;
            }
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }

        // 0, the unknown network type, also comes back after any failure.
        return networkType;
    }

    public String getDeviceIdCached(final boolean refresh) {
        String result;
        try {
            // Gate 3 is shared with the slot device id, IMEI and device id array getters, so
            // turning it off blanks all of them.
            if (!SdkConfig.isEnabled(3)) {
                result = "";
                return result;
            }

            // This check comes before the API 29 cut-off, so a device where OaidHelper reports
            // availability still gets its id on newer releases.
            if (OaidHelper.isAvailable(appContext, 27)) {
                result = OaidHelper.getId(appContext);
                return result;
            }

            if (Build.VERSION.SDK_INT >= 29) {
                result = "";
                return result;
            }

            if (this.deviceIdCache == null) {
                this.deviceIdCache = new ValueProvider<String>() {
                    @Override
                    public String get(String key, Object... args) {
                        return PhoneInfo.this.getDeviceIdRaw();
                    }
                };
            }

            if (this.deviceIdPermCheck == null) {
                this.deviceIdPermCheck = new ValueProvider<Boolean>() {
                    @Override
                    public Boolean get(String key, Object... args) {
                        return PhoneInfo.this.hasPhoneStatePermission();
                    }
                };
            }

            // No slot key and no extra arguments, since getDeviceIdRaw reads the default device.
            result = ItemPermissionChecker.getCheckedString(appContext, 27, null, refresh, this.deviceIdCache, this.deviceIdPermCheck);
            return result;
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            result = "";
            return result;
        }
    }

    public String getSlotDeviceIdCached(final int slot, final boolean refresh) {
        String result;
        try {
            if (!SdkConfig.isEnabled(3)) {
                result = "";
                return result;
            }

            // There is no OaidHelper path here, so on API 29 and above the slot id is always
            // blank.
            if (Build.VERSION.SDK_INT >= 29) {
                result = "";
                return result;
            }

            if (this.slotDeviceIdCache == null) {
                this.slotDeviceIdCache = new ValueProvider<String>() {
                    @Override
                    public String get(String key, Object... args) {
                        // args[0] relies on the slot being passed as the first extra argument to
                        // getCheckedString below.
                        return PhoneInfo.this.getDeviceIdBySlot((Integer)args[0]);
                    }
                };
            }

            if (this.slotDeviceIdPermCheck == null) {
                this.slotDeviceIdPermCheck = new ValueProvider<Boolean>() {
                    @Override
                    public Boolean get(String key, Object... args) {
                        return PhoneInfo.this.hasPhoneStatePermission();
                    }
                };
            }

            // The slot appears twice: in string form, such as "1", as the key argument, and as the
            // trailing argument the provider reads.
            result = ItemPermissionChecker.getCheckedString(appContext, 66, String.valueOf(slot), refresh, this.slotDeviceIdCache, this.slotDeviceIdPermCheck, slot);
            return result;
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            result = "";
            return result;
        }
    }

    // Returns six ids; a joined value is split on "_", a single value is repeated.
    public String[] getDeviceIdArray(boolean refresh) {
        // When the gate is off the result is null, not the six blanks returned on API 29 and
        // above.
        String[] result;
        try {
            if (!SdkConfig.isEnabled(3)) {
                result = null;
                return result;
            }

            if (Build.VERSION.SDK_INT >= 29) {
                result = new String[]{"", "", "", "", "", ""};
                return result;
            }

            if (this.deviceIdArrayCache == null) {
                this.deviceIdArrayCache = new ValueProvider<String>() {
                    @Override
                    public String get(String key, Object... args) {
                        return PhoneInfo.this.joinDeviceIds();
                    }
                };
            }

            // Unlike the other identifier getters, this uses getString with no permission
            // provider.
            String joined = ItemPermissionChecker.getString(appContext, 50, refresh, this.deviceIdArrayCache);
            if (TextUtils.isEmpty(joined)) {
                result = null;
                return result;
            }

            if (joined.contains("_")) {
                // Limit 6 caps the array at six entries, so seven ids "a_b_c_d_e_f_g" leave "f_g"
                // in the last slot, while two ids "a_b" give a two-element array.
                String[] parts = joined.split("_", 6);
                return parts;
            }

            // A single id with no "_" fills all six slots.
            result = new String[]{joined, joined, joined, joined, joined, joined};
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            result = null;
        }

        return result;
    }

    public String getImeiCached(final int slot, final boolean refresh) {
        String result;
        try {
            // IMEI shares gate 3 with the device id, while MEID uses gate 6.
            if (!SdkConfig.isEnabled(3)) {
                result = "";
                return result;
            }

            if (Build.VERSION.SDK_INT >= 29) {
                result = "";
                return result;
            }

            if (this.imeiCache == null) {
                this.imeiCache = new ValueProvider<String>() {
                    @Override
                    public String get(String key, Object... args) {
                        return PhoneInfo.this.getImeiBySlot((Integer)args[0]);
                    }
                };
            }

            if (this.imeiPermCheck == null) {
                this.imeiPermCheck = new ValueProvider<Boolean>() {
                    @Override
                    public Boolean get(String key, Object... args) {
                        // This check also requires API 26, the level where getImei(int) appears.
                        return PhoneInfo.this.hasPhoneStatePermissionApi26();
                    }
                };
            }

            result = ItemPermissionChecker.getCheckedString(appContext, 29, String.valueOf(slot), refresh, this.imeiCache, this.imeiPermCheck, slot);
            return result;
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            result = "";
            return result;
        }
    }

    public String getMeidCached(final int slot, final boolean refresh) {
        String result;
        try {
            // Own gate 6, so MEID can be switched off separately from IMEI.
            if (!SdkConfig.isEnabled(6)) {
                result = "";
                return result;
            }

            if (Build.VERSION.SDK_INT >= 29) {
                result = "";
                return result;
            }

            if (this.meidCache == null) {
                this.meidCache = new ValueProvider<String>() {
                    @Override
                    public String get(String key, Object... args) {
                        return PhoneInfo.this.getMeidBySlot((Integer)args[0]);
                    }
                };
            }

            if (this.meidPermCheck == null) {
                this.meidPermCheck = new ValueProvider<Boolean>() {
                    @Override
                    public Boolean get(String key, Object... args) {
                        return PhoneInfo.this.hasPhoneStatePermissionApi26Alt();
                    }
                };
            }

            result = ItemPermissionChecker.getCheckedString(appContext, 28, String.valueOf(slot), refresh, this.meidCache, this.meidPermCheck, slot);
            return result;
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            result = "";
            return result;
        }
    }

    public String getSubscriberId2(final boolean refresh) {
        String result;
        try {
            // Subscriber id has its own gate 4 and item number 31, with no slot key.
            if (!SdkConfig.isEnabled(4)) {
                result = "";
                return result;
            }

            if (Build.VERSION.SDK_INT >= 29) {
                result = "";
                return result;
            }

            if (this.subscriberIdCache == null) {
                this.subscriberIdCache = new ValueProvider<String>() {
                    @Override
                    public String get(String key, Object... args) {
                        return PhoneInfo.this.getSubscriberIdRaw();
                    }
                };
            }

            if (this.subscriberIdPermCheck == null) {
                this.subscriberIdPermCheck = new ValueProvider<Boolean>() {
                    @Override
                    public Boolean get(String key, Object... args) {
                        return PhoneInfo.this.hasPhoneStatePermissionAlt2();
                    }
                };
            }

            result = ItemPermissionChecker.getCheckedString(appContext, 31, null, refresh, this.subscriberIdCache, this.subscriberIdPermCheck);
            return result;
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            result = "";
            return result;
        }
    }

    public String getSimSerialNumber2(final boolean refresh) {
        String result;
        try {
            // SIM serial uses gate 5 and item 32.
            if (!SdkConfig.isEnabled(5)) {
                result = "";
                return result;
            }

            if (Build.VERSION.SDK_INT >= 29) {
                result = "";
                return result;
            }

            if (this.simSerialCache == null) {
                this.simSerialCache = new ValueProvider<String>() {
                    @Override
                    public String get(String key, Object... args) {
                        return PhoneInfo.this.getSimSerialNumberRaw();
                    }
                };
            }

            if (this.simSerialPermCheck == null) {
                this.simSerialPermCheck = new ValueProvider<Boolean>() {
                    @Override
                    public Boolean get(String key, Object... args) {
                        return PhoneInfo.this.hasPhoneStatePermissionAlt();
                    }
                };
            }

            result = ItemPermissionChecker.getCheckedString(appContext, 32, null, refresh, this.simSerialCache, this.simSerialPermCheck);
            return result;
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            result = "";
            return result;
        }
    }

    public String getOperatorName(final boolean refresh) {
        // Operator name has no gate, no API cut-off and no permission provider; it goes straight
        // to getString.
        if (this.operatorNameCache == null) {
            this.operatorNameCache = new ValueProvider<String>() {
                @Override
                public String get(String key, Object... args) {
                    return PhoneInfo.this.getOperatorNameRaw();
                }
            };
        }

        return ItemPermissionChecker.getString(appContext, 46, refresh, this.operatorNameCache);
    }

    public int getSimCount(final boolean refresh) {
        if (this.simCountCache == null) {
            this.simCountCache = new ValueProvider<Integer>() {
                @Override
                public Integer get(String key, Object... args) {
                    return PhoneInfo.this.getSimCountRaw();
                }
            };
        }

        // Passes 0 as the int default, while the raw reader itself falls back to 1.
        return ItemPermissionChecker.getInt(appContext, 30, 0, refresh, this.simCountCache);
    }

    public int getSimState2(final boolean refresh) {
        if (this.simStateCache == null) {
            this.simStateCache = new ValueProvider<Integer>() {
                @Override
                public Integer get(String key, Object... args) {
                    return PhoneInfo.this.getSimStateRaw();
                }
            };
        }

        // Same pattern for SIM state under item 33, with no gate or permission provider.
        return ItemPermissionChecker.getInt(appContext, 33, 0, refresh, this.simStateCache);
    }

    public int getSimStateRaw() {
        int simState;
        try {
            TelephonyManager manager = (TelephonyManager)appContext.getSystemService("phone");
            simState = manager.getSimState();
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            // 0 is TelephonyManager.SIM_STATE_UNKNOWN.
            simState = 0;
        }

        return simState;
    }

    public int getSimStateDefault() {
        return this.getSimState2(false);
    }

    public String getOperatorNameRaw() {
        String operatorName;
        try {
            TelephonyManager manager = (TelephonyManager)appContext.getSystemService("phone");
            operatorName = manager.getNetworkOperatorName();
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            operatorName = "";
        }

        return operatorName;
    }

    public int getSimCountDefault() {
        return this.getSimCount(false);
    }

    public int getSimCountRaw() {
        int simCount;
        try {
            simCount = MobileId.getSimCount(appContext);
            int result = simCount;
            return result;
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            // A failure counts as one SIM, differing from the 0 default passed by the cached
            // getter.
            simCount = 1;
        }

        return simCount;
    }

    public String getImeiBySlot(int slot) {
        String imei;
        try {
            TelephonyManager manager = (TelephonyManager)appContext.getSystemService("phone");
            // getImei(int) exists from API 26; on older devices the NoSuchMethodError is a
            // Throwable, caught here, giving null.
            imei = manager.getImei(slot);
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            imei = null;
        }

        return imei;
    }

    public String getMeidBySlot(int slot) {
        String meid;
        try {
            TelephonyManager manager = (TelephonyManager)appContext.getSystemService("phone");
            // As with IMEI, getMeid(int) needs API 26, and any error yields null.
            meid = manager.getMeid(slot);
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            meid = null;
        }

        return meid;
    }

    // Joins all device ids with "_".
    public String joinDeviceIds() {
        // A null array throws at length and ends as null; an empty array also returns null.
        String result;
        try {
            String[] deviceIds = MobileId.getDeviceId(appContext);
            int length = deviceIds.length;
            if (length == 0) {
                result = null;
                return result;
            }

            String joined = null;
            int index = 0;

            while(true) {
                if (index >= length) {
                    result = joined;
                    return result;
                }

                // The first id starts the string and each later one is added after "_", so
                // ["a","b","c"] becomes "a_b_c"; a null element becomes the text "null".
                if (joined == null) {
                    result = deviceIds[index];
                } else {
                    result = joined + "_" + deviceIds[index];
                }

                ++index;
                joined = result;
            }
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            result = null;
        }

        return result;
    }

    public String getDeviceIdBySlot(int slot) {
        String deviceId;
        try {
            TelephonyManager manager = (TelephonyManager)appContext.getSystemService("phone");
            // getDeviceId(int) needs API 23; older devices land in the catch and get null.
            deviceId = manager.getDeviceId(slot);
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            deviceId = null;
        }

        return deviceId;
    }

    public String getDeviceIdRaw() {
        String deviceId;
        try {
            TelephonyManager manager = (TelephonyManager)appContext.getSystemService("phone");
            deviceId = manager.getDeviceId();
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            // This reader falls back to "" while the slot readers return null.
            deviceId = "";
        }

        return deviceId;
    }

    public String getSubscriberIdRaw() {
        String subscriberId;
        try {
            TelephonyManager manager = (TelephonyManager)appContext.getSystemService("phone");
            subscriberId = manager.getSubscriberId();
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            subscriberId = null;
        }

        return subscriberId;
    }

    public String getSimSerialNumberRaw() {
        String simSerialNumber;
        try {
            TelephonyManager manager = (TelephonyManager)appContext.getSystemService("phone");
            simSerialNumber = manager.getSimSerialNumber();
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            simSerialNumber = null;
        }

        return simSerialNumber;
    }

    /**
     * The five checks below test the same permission; the two with Api26 in their names also
     * require API 26, so they report false on older devices even when the permission is granted.
     */
    public boolean hasPhoneStatePermission() {
        try {
            if(PermissionChecker.hasPermissions(appContext, new String[]{"android.permission.READ_PHONE_STATE"})) {
                return true;
            }

        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }

        return false;
    }

    public boolean hasPhoneStatePermissionApi26() {
        try {
            if(Build.VERSION.SDK_INT >= 26 && PermissionChecker.hasPermissions(appContext, new String[]{"android.permission.READ_PHONE_STATE"})) {
                return true;
            }
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }

        return false;
    }

    public boolean hasPhoneStatePermissionApi26Alt() {
        try {
            if(Build.VERSION.SDK_INT >= 26 && PermissionChecker.hasPermissions(appContext, new String[]{"android.permission.READ_PHONE_STATE"})) {
                return true;
            }
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }

        return false;
    }

    public boolean hasPhoneStatePermissionAlt() {
        try {
            if(PermissionChecker.hasPermissions(appContext, new String[]{"android.permission.READ_PHONE_STATE"})) {
                return true;
            }
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }

        return false;
    }

    public boolean hasPhoneStatePermissionAlt2() {
        try {
            if(PermissionChecker.hasPermissions(appContext, new String[]{"android.permission.READ_PHONE_STATE"})) {
                return true;
            }
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }

        return false;
    }
}
