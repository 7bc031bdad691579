/*
 * Contract for a source that reports whether identifiers are supported and returns the OAID, VAID
 * and AAID.
 */
package com.baidu.haotian;

import android.content.Context;

public interface IdProvider {
    void init(Context context, DoneCallback doneCallback);

    void shutDown();

    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
