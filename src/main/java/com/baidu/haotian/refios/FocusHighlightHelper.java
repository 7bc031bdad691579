package com.baidu.haotian.refios;

public class FocusHighlightHelper {
    public int getCollectionInfoRowCount() { return 0; }
    public int getThreadStatsTag() { return 0; }
    public int openRead() { return 0; }
    public int openTransaction() { return 0; }
}
