package com.baidu.haotian.refios;

/** An alarm record: the action code, when it is due and its alarm type. */
public class AlarmRecord {
    public String getActionCount;
    public long openRead;
    public int dispatchOnScrollStateChanged;
}
