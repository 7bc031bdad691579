package com.baidu.haotian.ac;

import android.content.Context;
import android.content.IntentFilter;

/**
 * Stand-in for the SDK's native bridge (its native library is not in the sources), not the real
 * library. The crypto calls hand the data back unchanged, lookups answer "", the security state
 * is unknown (-1) and receiver registration does nothing.
 */
public class F implements FI {
    public static final F instance = new F();

    public static F getInstance() {
        return instance;
    }

    public int fg() { return -1; }
    public byte[] ae(byte[] data, byte[] key) { return data; }
    public byte[] ad(byte[] data, byte[] key) { return data; }
    public byte[] re(byte[] data, byte[] key) { return data; }
    public byte[] rd(byte[] data, byte[] key) { return data; }
    public String getValue(String key) { return ""; }
    public String getFilePath(String key) { return ""; }
    public void r(String folder, IntentFilter filter, String className, String methodName) { }
    public void ur(String folder, IntentFilter filter, String className, String methodName) { }
    public String gs(String key) { return ""; }
    public String p(String key) { return ""; }
    public String gzd(Context context) { return ""; }
    public void sp(String packageName, boolean busy) { }
}
