package com.baidu.haotian.refios;

public class NotificationCompatActionWearableExtenderTest {
    public Object getCollectionInfoRowCount;
    public Object setHasMipMap;
}
