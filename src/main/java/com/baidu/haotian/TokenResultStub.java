/*
 * Receives a token result from another process through sendResult and hands it to ReflectInvoker.
 * It then clears ReflectInvoker's busy flag and cancels its shared timer under
 * ReflectInvoker.lock. Results arriving after startTimeMillis plus timeoutSeconds are dropped, and
 * every path returns null to the caller.
 */
package com.baidu.haotian;

import android.content.Context;
import android.os.Bundle;

public class TokenResultStub extends MutiProcessHandler.Stub {
    public final long startTimeMillis;
    public final long timeoutSeconds;
    public final Context context;
    public final String appId;
    public final int scene;
    public final String tokenSource;


    public TokenResultStub(long startTimeMillis, long timeoutSeconds, Context context, String appId, int scene, String tokenSource) {
        this.startTimeMillis = startTimeMillis;
        this.timeoutSeconds = timeoutSeconds;
        this.context = context;
        this.appId = appId;
        this.scene = scene;
        this.tokenSource = tokenSource;
    }

    @Override
    public Bundle sendResult(Bundle bundle) {
        // For example, with a start of 1000 ms and a timeout of 5 s, results are accepted until
        // 6000 ms.
        if (System.currentTimeMillis() > this.startTimeMillis + this.timeoutSeconds * 1000L) {
            return null;
        }
        int i = bundle.getInt("resultCode",-1);
        // The fallback token is built even when "ztoken" is present, because Java evaluates the
        // default argument first; a missing resultCode is read as -1.
        String string = bundle.getString("ztoken", ReflectInvoker.buildToken(context, appId, scene, tokenSource));
        String string1 = bundle.getString("errorMsg", "");
        ReflectInvoker.handleResult(i, string, string1);
        ReflectInvoker.setBusy(false);
        String s = ReflectInvoker.lastToken;
        // The timer is cancelled and nulled under the shared lock, so a later result finds null
        // and skips the cancel.
        synchronized (ReflectInvoker.lock) {
            if (ReflectInvoker.timer != null) {
                ReflectInvoker.timer.cancel();
                ReflectInvoker.timer = null;
            }
        }

        return null;
    }

    @Override
    public Bundle queryBundle(Bundle bundle) {
        return null;
    }

    @Override
    public Bundle fetchBundle(String s) {
        return null;
    }
}
