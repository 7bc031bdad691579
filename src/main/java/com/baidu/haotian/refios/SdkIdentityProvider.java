package com.baidu.haotian.refios;

public class SdkIdentityProvider {
    public static byte[] getActionCount;
    public static String getActionCount(android.content.Context p0) { return ""; }
    public static com.baidu.haotian.refios.NamedKeyInfo getViewIdResourceName(android.content.Context p0) { return null; }
}
