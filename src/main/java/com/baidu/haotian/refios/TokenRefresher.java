package com.baidu.haotian.refios;

/** Asks the engine for a new token; the token engine is native and absent, so nothing happens. */
public class TokenRefresher {
    public void refresh(android.content.Context context, int type, int delay) {}
}
