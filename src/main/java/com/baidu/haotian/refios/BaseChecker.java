package com.baidu.haotian.refios;

import android.content.Context;

/** A checker of one task's rules; evaluate is the hook for rules a subclass judges itself. */
public abstract class BaseChecker {
    public abstract CheckResult check(CheckTask task);

    public boolean evaluate(Context context, String value) {
        return false;
    }
}
