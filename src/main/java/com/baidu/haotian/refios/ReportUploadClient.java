package com.baidu.haotian.refios;
import java.util.HashMap;


public class ReportUploadClient {
    public ReportUploadClient(android.content.Context p0, Object p1) {}
    public ReportUploadClient() {}
    public int getCurrentItem(String p0) { return 0; }
    public boolean getInProgressLabel(String p0) { return false; }
    public HashMap<String, String> setRampDownDuration(String p0) { return null; }
}
