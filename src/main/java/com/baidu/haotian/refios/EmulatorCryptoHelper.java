package com.baidu.haotian.refios;

import android.text.TextUtils;

import com.baidu.haotian.x6.jni.EmulatorAcquisition;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;
import java.util.zip.CRC32;

// Each cipher method tries the Java implementation first and falls back to the native library.
public class EmulatorCryptoHelper {

    public static byte[] decryptWithEngine(final byte[] data, final byte[] key) {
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
            SdkState.handleError(e);
        }
        if (SdkState.isNativeBlocked()) {
            return result;
        }
        if (!EmulatorAcquisition.sInitLibFail) {
            try {
                result = EmulatorAcquisition.ac(data, key);
            } catch (Throwable e) {
                SdkState.handleError(e);
            }
        }
        return result;

    }

    // Builds a random alphanumeric string of 16 characters, or 32 when native use is blocked.
    public static String randomString() {
        StringBuffer buffer = null;
        try {
            String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            Random random = new SecureRandom();
            buffer = new StringBuffer();
            int length = 16;
            if (SdkState.isNativeBlocked()) {
                length = 32;
            }
            for (int i = 0; i < length; i++) {
                buffer.append(str.charAt(random.nextInt(62)));
            }
        } catch (Throwable e) {
            SdkState.handleError(e);
            return "";
        }

        return buffer.toString();
    }


    public static String crc32Hex(String str) {

        try {
            String crc32Hex = "";
            if (TextUtils.isEmpty(str)) {
                return crc32Hex;
            } else {
                CRC32 crc = new CRC32();
                crc.update(str.getBytes());
                return Long.toHexString(crc.getValue()).toLowerCase(Locale.getDefault());
            }
        } catch (Throwable e) {
            SdkState.handleError(e);
            return "";
        }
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
            SdkState.handleError(e);
        }
        if (SdkState.isNativeBlocked()) {
            return result;
        }

        if (!EmulatorAcquisition.sInitLibFail) {
            try {
                result = EmulatorAcquisition.dc(data, key);
            } catch (Throwable e) {
                SdkState.handleError(e);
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
            result = Rc4Cipher.transform(data, key);
            if (result != null && result.length > 0) {
                return result;
            }
        } catch (Throwable e) {
            SdkState.handleError(e);
        }
        if (!EmulatorAcquisition.sInitLibFail) {
            try {
                result = EmulatorAcquisition.ar(data, key);
            } catch (Throwable e) {
                SdkState.handleError(e);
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
            result = EmulatorAltCipher.decrypt(data, key);
            if (result != null && result.length > 0) {
                return result;
            }
        } catch (Throwable e) {
            SdkState.handleError(e);
        }
        if (!EmulatorAcquisition.sInitLibFail) {
            try {
                result = EmulatorAcquisition.dr(data, key);
            } catch (Throwable e) {
                SdkState.handleError(e);
            }
        }

        return result;
    }


}
