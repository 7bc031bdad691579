package com.baidu.haotian.refios;

import com.baidu.haotian.x0.jni.EngineProxy;

// Each cipher method tries the Java implementation first and falls back to the native engine.
public class EngineCryptoHelper {

    public static byte[] decryptWithEngine(final byte[] data, final byte[] key) {
        if (key == null || key.length <= 0 || data == null || data.length <= 0) {
            return null;
        }
        byte[] result = null;
        try {
            result = CryptoUtils.decryptChunk(key, data, false);
            if (result != null && result.length > 0) {
                return result;
            }
        } catch (Throwable e) {
            ErrorTracker.track(e);
        }
        if (!EngineProxy.isLoadSoFailed()) {
            try {
                result = EngineProxy.dc(data, key);
            } catch (Throwable e) {
                ErrorTracker.track(e);
            }
        }

        return result;
    }


    // XORs every byte of the string with the given value.
    public static String xorString(String str, int oper) {
        byte[] src = str.getBytes();

        for (int i = 0; i < src.length; i++) {
            src[i] = (byte) (src[i] ^ oper);

        }
        return new String(src, 0, src.length);
    }

    public static byte[] decryptGuardedA(final byte[] data, final byte[] key) {
        if (key == null || key.length <= 0 || data == null || data.length <= 0) {
            return null;
        }
        byte[] result = null;
        try {
            result = CryptoUtils.decryptChunk(key, data, true);
            if (result != null && result.length > 0) {
                return result;
            }
        } catch (Throwable e) {
            ErrorTracker.track(e);
        }
        if (NativeGuard.isNativeBlocked()) {
            return result;
        }
        if (!EngineProxy.isLoadSoFailed()) {
            try {
                result = EngineProxy.dc(data, key);
            } catch (Throwable e) {
                ErrorTracker.track(e);
            }
        }

        return result;
    }

    public static byte[] decryptWithAltEngine(final byte[] data, final byte[] key) {
        if (key == null || key.length <= 0 || data == null || data.length <= 0) {
            return null;
        }
        byte[] result = null;
        try {
            result = LocalAltCipher.decrypt(data, key);
            if (result != null && result.length > 0) {
                return result;
            }
        } catch (Throwable e) {
            ErrorTracker.track(e);
        }
        if (!EngineProxy.isLoadSoFailed()) {
            try {
                result = EngineProxy.dr(data, key);
            } catch (Throwable e) {
                ErrorTracker.track(e);
            }
        }

        return result;
    }

    public static byte[] decryptWithEngineAc(final byte[] data, final byte[] key) {
        if (key == null || key.length <= 0 || data == null || data.length <= 0) {
            return null;
        }
        byte[] result = null;
        try {
            result = CryptoUtils.decrypt(key, data);
            if (result != null && result.length > 0) {
                return result;
            }
        } catch (Throwable e) {
            ErrorTracker.track(e);
        }
        if (!EngineProxy.isLoadSoFailed()) {
            try {
                result = EngineProxy.ac(data, key);
            } catch (Throwable e) {
                ErrorTracker.track(e);
            }
        }

        return result;
    }

    public static byte[] decryptGuardedB(final byte[] data, final byte[] key) {
        if (key == null || key.length <= 0 || data == null || data.length <= 0) {
            return null;
        }
        byte[] result = null;
        try {
            result = LocalCipher.decryptAcAlt(key, data);
            if (result != null && result.length > 0) {
                return result;
            }
        } catch (Throwable e) {
            ErrorTracker.track(e);
        }
        if (NativeGuard.isNativeBlocked()) {
            return result;
        }
        if (!EngineProxy.isLoadSoFailed()) {
            try {
                result = EngineProxy.ac(data, key);
            } catch (Throwable e) {
                ErrorTracker.track(e);
            }
        }

        return result;
    }

    public static byte[] decryptWithEngineAr(final byte[] data, final byte[] key) {
        if (key == null || key.length <= 0 || data == null || data.length <= 0) {
            return null;
        }
        byte[] result = null;
        try {
            result = Rc4Cipher.transform(data, key);
            if (result != null && result.length > 0) {
                return result;
            }
        } catch (Throwable e) {
            ErrorTracker.track(e);
        }
        if (!EngineProxy.isLoadSoFailed()) {
            try {
                result = EngineProxy.ar(data, key);
            } catch (Throwable e) {
                ErrorTracker.track(e);
            }
        }
        return result;
    }

}
