package com.baidu.haotian.refios;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES for the engines' request keys and bodies. Hidden strings stay as given. */
public class CryptoUtil {
    public static String decodeString(String s, int kind) {
        return s;
    }

    private static byte[] aes(int mode, byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        return aes(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        return aes(Cipher.DECRYPT_MODE, data, key);
    }

    public static byte[] decryptKey(byte[] data, byte[] key) throws Exception {
        return aes(Cipher.DECRYPT_MODE, data, key);
    }
}
