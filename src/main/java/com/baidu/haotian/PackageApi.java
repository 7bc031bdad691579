package com.baidu.haotian;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public interface PackageApi {
    PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException;
}
