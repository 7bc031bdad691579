package com.baidu.haotian.refios;

public class RequestUrlProvider {
    public static com.baidu.haotian.refios.RequestUrlProvider getActionCount(android.content.Context p0) { return new RequestUrlProvider(); }
    public String dispatchOnScrollStateChanged(String p0) { return ""; }
    public String getActionCount(String p0) { return ""; }
    public String getCurrentItem(String p0) { return ""; }
    public String getInProgressLabel(String p0) { return ""; }
    public String getViewIdResourceName(String p0) { return ""; }
    public String onNestedScrollAccepted(String p0) { return ""; }
    public String openRead(String p0) { return ""; }
    public String setRampDownDuration(String p0) { return ""; }
}
