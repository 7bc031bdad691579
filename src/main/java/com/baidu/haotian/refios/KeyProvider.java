package com.baidu.haotian.refios;

public class KeyProvider {
    /** A fresh random key of this many bytes. */
    public static byte[] generateKey(int size) {
        byte[] key = new byte[size];
        new java.security.SecureRandom().nextBytes(key);
        return key;
    }
    public static byte[] getDefaultKey() { return null; }
}
