package com.baidu.haotian.refios;
import java.util.List;


public class ActionBarContextView {
    public static Object dispatchOnScrollStateChanged(String p0) { return null; }
    public static List<String> getActionCount() { return null; }
    public static List<String> getActionCount(String p0) { return null; }
}
