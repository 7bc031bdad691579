package com.baidu.haotian;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with the key's first 16 bytes as IV; padded (PKCS5) when padding is set.
 */
public class CryptoUtil {
    public static boolean isAes256Supported() {
        try {
            return Cipher.getMaxAllowedKeyLength("AES") >= 256;
        } catch (Throwable e) {
            return false;
        }
    }

    public static byte[] generateKey(int length) {
        return KeyUtil.generateBytes(length);
    }

    public static byte[] encrypt(byte[] key, byte[] data, boolean padding) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE, key, padding).doFinal(data);
    }

    public static byte[] decrypt(byte[] key, byte[] data, boolean padding) throws Exception {
        return cipher(Cipher.DECRYPT_MODE, key, padding).doFinal(data);
    }

    public static Cipher cipher(int mode, byte[] key, boolean padding) throws Exception {
        byte[] iv = new byte[16];
        System.arraycopy(key, 0, iv, 0, 16);
        Cipher cipher = Cipher.getInstance(padding ? "AES/CBC/PKCS5Padding" : "AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
