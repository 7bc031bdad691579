package com.baidu.haotian.refios;

public class RequestBuilder {
    public static RequestBuilder getInstance(android.content.Context p0) { return null; }
    public byte[] encryptBody(byte[] p0, String p1) { return null; }
    public Object getAvailabilityUrl(String p0) { return null; }
    public String getCheckUrl(String p0) { return ""; }
    public String getCollectUrl(String p0) { return ""; }
    public String getDataUrl(String p0) { return ""; }
    public String getPolicyUrl(String p0) { return ""; }
    public String getQueryUrl(String p0) { return ""; }
    public Object getResultUrl(String p0) { return null; }
    public String getUpdateUrl(String p0) { return ""; }
}
