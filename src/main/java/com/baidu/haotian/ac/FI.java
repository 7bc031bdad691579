package com.baidu.haotian.ac;

import android.content.Context;

/**
 * The host's native side as plugins see it.
 */
public interface FI extends SdkEntry {
    byte[] ae(byte[] data, byte[] key);

    byte[] ad(byte[] data, byte[] key);

    byte[] re(byte[] data, byte[] key);

    byte[] rd(byte[] data, byte[] key);

    String gs(String key);

    String p(String key);

    String gzd(Context context);

    void sp(String packageName, boolean busy);
}
