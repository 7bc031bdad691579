package com.baidu.haotian.refios;

public class EnginePrefs {
    public Object getAltms() { return null; }
    public Object getAppState() { return null; }
    public int getCacheMax() { return 0; }
    public String getCachedEvents() { return ""; }
    public Object getCollectExtra() { return null; }
    public long getEtms() { return 0; }
    public String getGdidStamp() { return ""; }
    public Object getLastReportDay() { return null; }
    public String getSecStamp() { return ""; }
    public String[] getSecurityInfo() { return null; }
    public String getStamp() { return ""; }
    public String getStoredJson(String p0) { return ""; }
    public String getStoredValue(String p0) { return ""; }
    public void setCachedEvents(String p0) { }
    public void setLastReportDay(String p0) { }
    public void setReportInterval(int p0) { }
    public void setReportLimit(int p0) { }
}
