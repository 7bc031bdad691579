package com.baidu.haotian.refios;
import java.util.List;


public class DnsLookupHelper {
    public static java.util.Map<String, String> dispatchOnScrollStateChanged(String p0) { return null; }
    public static List<String> getActionCount() { return null; }
    public static List<String> getActionCount(String p0) { return null; }
}
