package com.baidu.haotian.refios;

public class FitWindowsLinearLayout {
    public static String getActionCount = "";
}
