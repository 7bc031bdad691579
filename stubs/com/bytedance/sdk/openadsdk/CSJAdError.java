// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: ads load only while the system property csj.ecpm is set.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
