package com.baidu.haotian.refios;

public class SignatureUtil {
    /** The app's signing digest as AppDeviceUtils makes it; "" when unknown. */
    @SuppressWarnings("deprecation")
    public static String getSignature(android.content.Context context) {
        try {
            return AppDeviceUtils.getSignatureHash(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES));
        } catch (Throwable t) {
            return "";
        }
    }
}
