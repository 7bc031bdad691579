package com.baidu.haotian.refios;

public class RequestBuilder {
    public static RequestBuilder getInstance(android.content.Context p0) { return new RequestBuilder(); }
    /** The body AES-encrypted with the request key; null if that fails. */
    public byte[] encryptBody(byte[] key, String body) {
        try {
            return CryptoUtil.encrypt(body.getBytes("UTF-8"), key);
        } catch (Throwable t) {
            return null;
        }
    }
    public String getAvailabilityUrl(String p0) { return ""; }
    public String getCheckUrl(String p0) { return ""; }
    public String getCollectUrl(String p0) { return ""; }
    public String getDataUrl(String p0) { return ""; }
    public String getPolicyUrl(String p0) { return ""; }
    public String getQueryUrl(String p0) { return ""; }
    public String getResultUrl(String p0) { return ""; }
    public String getHybridUrl(String p0) { return ""; }
    public String getUpdateUrl(String p0) { return ""; }
}
