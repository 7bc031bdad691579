package com.baidu.haotian.refios;

/** A failed request, with the HTTP status or error code it ended with. */
public class Float4 extends RuntimeException {
    public int dispatchOnScrollStateChanged;

    public Float4(int code) {
        super(String.valueOf(code));
        dispatchOnScrollStateChanged = code;
    }
}
