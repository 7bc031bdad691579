package com.baidu.haotian.refios;
import java.util.List;


public class DnsHijackConfig {
    public DnsHijackConfig(android.content.Context p0) {}
    public DnsHijackConfig() {}
    public int dispatchOnScrollStateChanged(android.content.Context p0) { return 0; }
    public boolean getActionCount() { return false; }
    public List<String> getActionCount(String p0) { return null; }
    public int getActionCount(android.content.Context p0, long p1) { return 0; }
    public int getActionCount(int p0, String p1) { return 0; }
    public int getActionCount(org.json.JSONObject p0) { return 0; }
    public boolean getCollectionInfoRowCount() { return false; }
    public int getCurrentItem() { return 0; }
    public int getInProgressLabel() { return 0; }
    public void getMediaSession() { }
    public boolean getThreadStatsTag() { return false; }
    public boolean getViewIdResourceName() { return false; }
    public boolean openRead() { return false; }
    public int openTransaction() { return 0; }
    public long setRampDownDuration() { return 0; }
    public List<String> throwException() { return null; }
}
