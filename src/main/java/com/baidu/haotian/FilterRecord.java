package com.baidu.haotian;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * A plugin package's receiver and the filter it listens with.
 */
public class FilterRecord {
    public String packageName;
    public IntentFilter intentFilter;
    public BroadcastReceiver receiver;

    public FilterRecord(String packageName, IntentFilter intentFilter, BroadcastReceiver receiver) {
        this.packageName = packageName;
        this.intentFilter = intentFilter;
        this.receiver = receiver;
    }

    public boolean isSameAs(FilterRecord other) {
        return other != null && receiver == other.receiver && packageName.equals(other.packageName)
                && ReceiverRegistry.buildFilterKey(intentFilter).equals(ReceiverRegistry.buildFilterKey(other.intentFilter));
    }
}
