package com.baidu.haotian.refios;

public class UploadRequestBuilder {
    public byte[] getActionCount(byte[] p0, String p1) { return null; }
    public String getInProgressLabel(String p0) { return ""; }
    public static UploadRequestBuilder getActionCount(android.content.Context context) { return new UploadRequestBuilder(); }
}
