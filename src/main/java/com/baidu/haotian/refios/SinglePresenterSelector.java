package com.baidu.haotian.refios;

public class SinglePresenterSelector {
    public SinglePresenterSelector(android.content.Context p0, Object p1) {}
    public SinglePresenterSelector() {}
    public String dispatchOnScrollStateChanged(android.content.Context p0, String p1) { return ""; }
}
