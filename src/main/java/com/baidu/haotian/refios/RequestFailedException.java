package com.baidu.haotian.refios;

/** A failed request, with the HTTP status or error code it ended with. */
public class RequestFailedException extends RuntimeException {
    public int dispatchOnScrollStateChanged;

    public RequestFailedException(int code) {
        super(String.valueOf(code));
        dispatchOnScrollStateChanged = code;
    }
}
