package com.baidu.haotian.refios;

/** The gdid; none is known on this device. */
public class GdidProvider {
    public GdidProvider(android.content.Context context) {}
    public String getGdid() { return ""; }
}
