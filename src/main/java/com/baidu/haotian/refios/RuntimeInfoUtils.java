package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.media.MediaDrm;
import android.os.Build;

import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

public class RuntimeInfoUtils {
    public static final String EMPTY = "";

    /**
     * The property getters return null when the property is unset or reading throws. Errors go to
     * EngineCommonUtils.reportThrowable.
     */
    public static String getZlibVersion() {
        String strRet = null;
        try {
            strRet = System.getProperty("android.zlib.version");
        } catch (Throwable t) {
            handleError(t);
        }
        return strRet;
    }

    public static String getBuildFingerprint() {
        String strRet = null;
        try {
            strRet = Build.FINGERPRINT;
        } catch (Throwable t) {
            handleError(t);
        }
        return strRet;
    }

    public static String getIcuLibraryVersion() {
        String strRet = null;
        try {
            strRet = System.getProperty("android.icu.library.version");
        } catch (Throwable t) {
            handleError(t);
        }
        return strRet;
    }

    public static String getIcuCldrVersion() {
        String strRet = null;
        try {
            strRet = System.getProperty("android.icu.cldr.version");
        } catch (Throwable t) {
            handleError(t);
        }
        return strRet;
    }

    public static String getOpensslVersion() {
        String strRet = null;
        try {
            strRet = System.getProperty("android.openssl.version");
        } catch (Throwable t) {
            handleError(t);
        }
        return strRet;
    }

    @SuppressLint("DefaultLocale")
    public static String getVmVersionAndName() {
        String ret = null;
        try {
            ret = System.getProperty("java.vm.version");
            String name = System.getProperty("java.vm.name");
            // A VM that still calls itself Dalvik with a version starting "2." is labelled ART, so
            // "Dalvik" with "2.1.0" gives "ART 2.1.0". A missing version throws here, and the
            // method then returns null.
            if (ret.startsWith("2.") && name.toUpperCase().equals("DALVIK")) {
                name = "ART";
            }
            ret = name + " " + ret; // java.vm.name java.vm.version
        } catch (Throwable t) {
            handleError(t);
            ret = null;
        }

        return ret;
    }

    public static String getRuntimeVersionAndName() {
        String ret = null;
        try {
            ret = System.getProperty("java.runtime.version");
            final String name = System.getProperty("java.runtime.name");
            // Missing properties do not throw; concatenation renders them as "null", for example
            // "null null".
            ret = name + " " + ret;// java.runtime.name
                                   // java.runtime.version
        } catch (Throwable t) {
            handleError(t);
            ret = null;
        }

        return ret;
    }

    public static String getLanguage() {
        String strRet = null;
        try {
            final Locale locale = Locale.getDefault();
            strRet = locale.getLanguage();
        } catch (Throwable t) {
            handleError(t);
        }
        return strRet;
    }

    public static void handleError(final Throwable t) {
        EngineCommonUtils.reportThrowable(t);
    }

    /**
     * Returns EMPTY, not null, below API 18 or on failure. Otherwise it returns the
     * Arrays.toString form of the bytes, such as "[12, -3, ...]", or "null" for a null array.
     */
    public static String getMediaDrmDeviceId() {
        String strRet = EMPTY;
        try {
            if (Build.VERSION.SDK_INT >= 18) {
                final UUID WIDEVINE_UUID = new UUID(
                        0xEDEF8BA979D64ACEL,
                        0xA3C827DCD51D21EDL);
                android.media.MediaDrm mediaDrm = new android.media.MediaDrm(
                        WIDEVINE_UUID);
                byte[] widevineId = mediaDrm
                        .getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);

                strRet = Arrays.toString(widevineId);
            }
        } catch (Throwable t) {
            handleError(t);
        }
        return strRet;
    }

}
