package com.baidu.haotian.refios;

/** The AES of CryptoUtil under the names SdkUtils calls. */
public class Crypto {
    public static byte[] encrypt(byte[] data, byte[] key) throws Exception { return CryptoUtil.encrypt(data, key); }
    public static byte[] decrypt(byte[] data, byte[] key) throws Exception { return CryptoUtil.decrypt(data, key); }
}
