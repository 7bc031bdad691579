package com.baidu.haotian.refios;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.PackageUserState;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashSet;

/**
 * @file apk包信息
 */
public class TintAutoCompleteTextView {

    public static PackageInfo getActionCount(String fileName) throws Exception{
        try {
            PackageParser packageParser = null;
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion >= 21) {
                packageParser = new PackageParser();
            } else {
                packageParser = new PackageParser(fileName);
            }

            int flags;
            flags = PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES;

            File sourceFile = new File(fileName);
            DisplayMetrics metrics = new DisplayMetrics();
            metrics.setToDefaults();
            PackageParser.Package pkg;
            if (sdkVersion >= 21) {
                pkg = packageParser.parsePackage(sourceFile, PackageManager.GET_SIGNATURES);
            } else {
                pkg = packageParser.parsePackage(sourceFile, fileName, metrics, 0);
            }

            try {
                if (Build.VERSION.SDK_INT < 24) {
                    Method method = PackageParser.class.getDeclaredMethod(
                            "collectCertificates", new Class[]{PackageParser.Package.class, int.class});
                    method.invoke(packageParser, new Object[]{pkg, 0});
                } else {
                    PackageParser.collectCertificates(pkg, 0);
                }

                if (sdkVersion <= 15) {
                    return PackageParser.generatePackageInfo(pkg, null, flags, 0, 0);
                } else if (sdkVersion <= 21) {
                    return PackageParser.generatePackageInfo(pkg, null, flags, 0, 0, new HashSet<String>() ,new PackageUserState());
                } else if (sdkVersion == 22) {
                    return PackageParser.generatePackageInfo(pkg, null, flags, 0, 0, null, new PackageUserState());
                } else {
                    return PackageParser.generatePackageInfo(pkg, null, flags, 0, 0, null, new PackageUserState());
                }
            } catch (Throwable e) {
                ActionBarContainer.getActionCount(e);//采集reflection exception
            }
        } catch (Throwable e) {
            ActionBarContainer.getActionCount(e);//采集reflection exception
        }

        return null;
    }
}
