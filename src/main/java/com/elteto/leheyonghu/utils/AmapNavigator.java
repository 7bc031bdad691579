/*
 * Checks whether the Amap app is installed and, if it is, opens its route-planning screen toward a
 * given point through an amapuri deep link. If the app is missing, a toast is shown instead.
 * navigateToAmap relies on isAmapInstalled, which asks PackageManager for the app's package.
 */
package com.elteto.leheyonghu.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.Toast;

/**
 * 高德地图使用工具类
 */
public class AmapNavigator {

    /**
     * 高德地图包名
     */
    private static final String GAODE_PKG_NAME = "com.autonavi.minimap";

    /**
     * 判断是否安装高德地图
     */
    public static boolean isAmapInstalled(Context context) {
        return AmapNavigator.isPackageInstalled(context, GAODE_PKG_NAME);
    }

    /**
     * 判断应用程序是否安装
     *
     * @param packageName 应用程序的包名
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and the
            // catch below turns that into false.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (null != packageInfo) {
                return true;
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }

    /**
     * 打开高德地图路线规划
     *
     * @param name  目标位置名称
     * @param lat   目标位置纬度
     * @param lng   目标位置经度
     */
    public static void navigateToAmap(Context context, String name, double lat, double lng) {
        if (AmapNavigator.isAmapInstalled(context)) {
            // Latitude and longitude are formatted with Java's default double-to-string
            // conversion, so 39.9 becomes dlat=39.9. name is appended exactly as given.
            Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + name + "&dev=0&t=0");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "未安装高德地图", Toast.LENGTH_LONG).show();
        }
    }

}
