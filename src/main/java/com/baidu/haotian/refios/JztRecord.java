package com.baidu.haotian.refios;

import android.content.Context;

import org.json.JSONObject;

/** A row of VolcanoDatabase's jzt table: id, package (a), stats (b), zid (c) and time (d). */
public class JztRecord {
    private int id;
    private String a = "";
    private JSONObject b;
    private String c = "";
    private long d;

    public void getActionCount(int id) { this.id = id; }
    public void getActionCount(String a) { this.a = a; }
    public void dispatchOnScrollStateChanged(JSONObject b) { this.b = b; }
    public void dispatchOnScrollStateChanged(String c) { this.c = c; }
    public void getActionCount(long d) { this.d = d; }

    public int openRead() { return id; }
    public String onNestedScrollAccepted() { return a; }
    public JSONObject dispatchOnScrollStateChanged() { return b; }
    public String throwException() { return c; }
    public long getInProgressLabel() { return d; }

    /** The package the row is about, and its version as stored in the stats. */
    public String openTransaction() { return a; }
    public String getCurrentItem() { return b == null ? "" : b.optString("v"); }
    public int getActionCount() { return id; }

    /** Whether the row's package is installed on this device. */
    public boolean getActionCount(Context context) {
        try {
            context.getPackageManager().getPackageInfo(a, 0);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
