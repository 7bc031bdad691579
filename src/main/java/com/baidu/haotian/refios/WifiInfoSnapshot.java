package com.baidu.haotian.refios;

public class WifiInfoSnapshot {
    public int title;
    /**
     * Unlike the other string fields, this starts as null rather than empty.
     */
    public String lastOffset;
    public int actionCount = 0;
    public String xy = "";
    public String offsetY = "";
    public int offsetX = 0;
    public String endY = "";
    public String createTime = "";
    public String actionType = "";
    /**
     * These four int fields start at -1, not 0.
     */
    public int actionIndex = -1;
    public int topOffsetY = -1;
    public int bottomOffsetY = -1;
    public String attrTimestamp = "";
    public String targetClass = "";
    public int version = -1;
    public int offsetType = 0;
    public int topMargin = 0;
    public String inflateId = "";
    /** Wi-Fi details DeviceInfoUtils.saveWifiInfo keeps: ssid, bssid, ip, mac. */
    public String openRead, dispatchOnScrollStateChanged, setRampDownDuration, getCurrentItem;
}
