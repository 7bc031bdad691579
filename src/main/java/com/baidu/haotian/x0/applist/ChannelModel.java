package com.baidu.haotian.x0.applist;

/** One kept channel record: package name, its stamp and its channel, stored as "name|code|extra". */
public class ChannelModel {
    private String channelName;
    private String channelCode;
    private String channelExtra = "";

    public static ChannelModel parse(String text) {
        String[] parts = text.split("\\|", 3);
        ChannelModel model = new ChannelModel();
        model.setChannelName(parts[0]);
        model.setChannelCode(parts.length > 1 ? parts[1] : "");
        model.setChannelExtra(parts.length > 2 ? parts[2] : "");
        return model;
    }

    public String getChannelCode() { return channelCode; }
    public String getChannelExtra() { return channelExtra; }
    public String getChannelName() { return channelName; }
    public void setChannelCode(String code) { channelCode = code; }
    public void setChannelExtra(String extra) { channelExtra = extra; }
    public void setChannelName(String name) { channelName = name; }

    @Override
    public String toString() { return channelName + "|" + channelCode + "|" + channelExtra; }
}
