package com.baidu.haotian.refios;

public class StaticPluginInfo {
    public static String getActionCount;
    public static int dispatchOnScrollStateChanged;
    public static String openRead;
    public static String onNestedScrollAccepted;
    public static String getViewIdResourceName;
    public static String setRampDownDuration;
    public static String getCurrentItem;
    public static String getInProgressLabel;
    public static String throwException;
    public static String openTransaction;
    static {
        getActionCount = HiddenStringDecoder.getActionCount("", 4);
        dispatchOnScrollStateChanged = 1;
        openRead = SdkGlobals.getActionCount;
        onNestedScrollAccepted = "";
        getViewIdResourceName = "";
        setRampDownDuration = HiddenStringDecoder.getActionCount("", 4);
        getCurrentItem = "";
        getInProgressLabel = "";
        throwException = "";
        openTransaction = "";
    }
}
