package com.baidu.haotian.core;

import com.baidu.haotian.FilterRecord;

import java.util.List;

/**
 * A loaded plugin package and the receiver filters it registered.
 */
public class ApkInfo {
    public String packageName;
    public List<FilterRecord> intentFilters;

    public ApkInfo(String packageName) {
        this.packageName = packageName;
    }
}
