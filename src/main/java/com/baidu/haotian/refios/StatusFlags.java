package com.baidu.haotian.refios;

/** Flag buffers of the engine's report groups; the server's answer sets their last bytes. */
public class StatusFlags {
    public static byte[] fileFlags = new byte[5];
    public static byte[] reportFlags = new byte[5];
    public static byte[] sessionFlags = new byte[5];
    public static byte[] timeFlags = new byte[5];
    public static byte[] titleFlags = new byte[5];
}
