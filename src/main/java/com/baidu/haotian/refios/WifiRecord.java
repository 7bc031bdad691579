package com.baidu.haotian.refios;

/** The last Wi-Fi details DeviceInfoUtils.saveWifiInfo was given: ssid, bssid, ip, mac. */
public class WifiRecord {
    public String openRead;
    public String dispatchOnScrollStateChanged;
    public String setRampDownDuration;
    public String getCurrentItem;
}
