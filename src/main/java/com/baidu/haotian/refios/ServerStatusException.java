package com.baidu.haotian.refios;

/** A request that the server answered with a status other than success; it carries that status. */
public class ServerStatusException extends RuntimeException {
    public int dispatchOnScrollStateChanged;

    public ServerStatusException(int code) {
        super(String.valueOf(code));
        dispatchOnScrollStateChanged = code;
    }
}
