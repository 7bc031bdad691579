package com.baidu.haotian.refios;

public class BackgroundSupportFragment {
    public BackgroundSupportFragment(android.content.Context p0) {}
    public BackgroundSupportFragment() {}
}
