package com.baidu.haotian.refios;

public class DataUtil {
    /** The decrypted answer's payload; no further packing is known, so the bytes are returned as they are. */
    public static byte[] unpack(byte[] data) { return data; }
}
