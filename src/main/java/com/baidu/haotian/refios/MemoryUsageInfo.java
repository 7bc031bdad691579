package com.baidu.haotian.refios;

public class MemoryUsageInfo {
    public String dispatchOnScrollStateChanged; //已占用空间
    public String getActionCount; //堆大小
    public String onNestedScrollAccepted; //已使用空间
    public String openRead; //剩余空间


    public String getActionCount() {
        return "heapSize:"+getActionCount+" allocated:"+dispatchOnScrollStateChanged+" free:"+openRead+" used:"+onNestedScrollAccepted;
    }

    @Override
    public String toString() {
        return "heapSize=" + getActionCount +
                " allocated=" + dispatchOnScrollStateChanged +
                " free=" + openRead +
                " used=" + onNestedScrollAccepted;
    }
}
