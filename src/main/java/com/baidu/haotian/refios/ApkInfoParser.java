package com.baidu.haotian.refios;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashSet;

/**
 * @file apk包信息
 */
public class ApkInfoParser {

    public static PackageInfo getActionCount(String fileName) throws Exception{
        try {
            PackageParser packageParser = null;
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion >= 21) {
                packageParser = new PackageParser();
            } else {
                packageParser = PackageParser.class.getConstructor(String.class).newInstance(fileName);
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
                pkg = (PackageParser.Package) PackageParser.class.getMethod("parsePackage", File.class, String.class, DisplayMetrics.class, int.class).invoke(packageParser, sourceFile, fileName, metrics, 0);
            }

            try {
                if (Build.VERSION.SDK_INT < 24) {
                    Method method = PackageParser.class.getDeclaredMethod(
                            "collectCertificates", new Class[]{PackageParser.Package.class, int.class});
                    method.invoke(packageParser, new Object[]{pkg, 0});
                } else {
                    PackageParser.collectCertificates(pkg, false);
                }

                if (sdkVersion <= 15) {
                    return generate(pkg, null, flags, 0L, 0L);
                } else if (sdkVersion <= 21) {
                    return generate(pkg, null, flags, 0L, 0L, new HashSet<String>() ,userState());
                } else if (sdkVersion == 22) {
                    return generate(pkg, null, flags, 0L, 0L, null, userState());
                } else {
                    return generate(pkg, null, flags, 0L, 0L, null, userState());
                }
            } catch (Throwable e) {
                SwitchAndErrorHelper.getActionCount(e);//采集reflection exception
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);//采集reflection exception
        }

        return null;
    }

    // PackageParser's members differ by SDK: the old forms are reached by reflection, as the code
    // does for collectCertificates.
    private static PackageInfo generate(Object... args) throws Exception {
        for (Method m : PackageParser.class.getMethods()) {
            if (m.getName().equals("generatePackageInfo") && m.getParameterTypes().length == args.length) {
                return (PackageInfo) m.invoke(null, args);
            }
        }
        return null;
    }

    private static Object userState() throws Exception {
        try {
            return Class.forName("android.content.pm.PackageUserState").newInstance();
        } catch (ClassNotFoundException e) {
            return Class.forName("android.content.pm.pkg.FrameworkPackageUserState").getField("DEFAULT").get(null);
        }
    }
}
