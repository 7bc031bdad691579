/*
 * Reports whether the device has a secure lock screen and picks the check by API level: isSecure
 * calls isPasswordSetLegacy below API 16 and isKeyguardSecure from API 16 on. Both return false
 * when anything throws.
 */
package com.baidu.haotian.refios;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Constructor;

public class LockScreenUtils {

    public static final String LOCK_PATTERN_UTILS_CLASS = "com.android.internal.widget.LockPatternUtils";

    public static boolean isSecure(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return isPasswordSetLegacy(context);
        }
        return isKeyguardSecure(context);
    }

    /**
     * Android 4.1(API 16)之前旧版本密码检测
     *
     * @param context
     * @return 设置了密码为true
     */
    public static boolean isPasswordSetLegacy(Context context) {
        try {
            Class<?> lockPatternUtilsClass = Class.forName(LOCK_PATTERN_UTILS_CLASS);
            Constructor<?> constructor = lockPatternUtilsClass.getConstructor(Context.class);//构造方法

            // Builds the internal LockPatternUtils through reflection with its Context
            // constructor; a missing class, constructor or method drops to the catch and returns
            // false.
            Object lockPatternUtils = constructor.newInstance(context);
            //调用方法获取获取密码状态
            int state = (int) lockPatternUtilsClass.getMethod("getActivePasswordQuality").invoke(lockPatternUtils);
            // Any quality other than PASSWORD_QUALITY_UNSPECIFIED counts as secure, so a pattern
            // lock counts too.
            return state != DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED;
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }

        return false;
    }

    @TargetApi(16)
    public static boolean isKeyguardSecure(Context context) {

        try {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            // A null service from getSystemService throws here and is caught, so false is
            // returned.
            return keyguardManager.isKeyguardSecure();
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return false;
    }
}
