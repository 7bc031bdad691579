package com.baidu.haotian.x0.applist;

public class ChannelModel {
    public static ChannelModel parse(String p0) { return null; }
    public Object getChannelCode() { return null; }
    public String getChannelExtra() { return ""; }
    public Object getChannelName() { return null; }
    public void setChannelCode(String p0) { }
    public void setChannelExtra(String p0) { }
    public void setChannelName(String p0) { }
}
