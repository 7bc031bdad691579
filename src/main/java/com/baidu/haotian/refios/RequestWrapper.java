package com.baidu.haotian.refios;

public class RequestWrapper {
    /** The request as the text that is encrypted and sent. */
    public static String wrap(android.content.Context context, org.json.JSONObject request) { return request.toString(); }
}
