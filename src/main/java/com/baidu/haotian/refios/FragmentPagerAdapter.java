package com.baidu.haotian.refios;
import java.util.Map;


public class FragmentPagerAdapter {
    public static Map<String, String> getActionCount() { return null; }
}
