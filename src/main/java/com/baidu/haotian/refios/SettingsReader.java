package com.baidu.haotian.refios;
import android.database.Cursor;
import java.io.File;


public class SettingsReader {
    public static File getFileForPath(android.content.Context p0, String p1) { return new File(p1); }
    public static String getPrimaryId(android.content.Context p0, boolean p1) { return ""; }
    public static String getSecondaryId(android.content.Context p0, boolean p1) { return ""; }
    public static String getTitleText(android.content.Context p0) { return ""; }
    public static Cursor queryUri(android.content.Context p0, android.net.Uri p1, String[] p2) { return p0.getContentResolver().query(p1, p2, null, null, null); }
}
