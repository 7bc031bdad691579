package com.baidu.haotian.ac;

/**
 * Result of HTH.gzfi: code 1 with the token, otherwise the error code.
 */
public interface GzfiCallback {
    void onComplete(int code, String token, String msg);
}
