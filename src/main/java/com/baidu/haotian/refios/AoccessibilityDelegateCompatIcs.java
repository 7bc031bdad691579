package com.baidu.haotian.refios;

/** A request that the server answered with a status other than success; it carries that status. */
public class AoccessibilityDelegateCompatIcs extends RuntimeException {
    public int dispatchOnScrollStateChanged;

    public AoccessibilityDelegateCompatIcs(int code) {
        super(String.valueOf(code));
        dispatchOnScrollStateChanged = code;
    }
}
