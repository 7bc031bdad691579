/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.face.api.manager;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * No face service is reached: init and every recognition end at once with the outcome set here,
 * from the system properties face.result.code and face.result.json or by a test. The default is
 * code -1, "service unavailable"; code 0 returns resultJson under "resultJson".
 */
public class FaceServiceManager {
    public static int resultCode = Integer.getInteger("face.result.code", -1);
    public static String resultJson = System.getProperty("face.result.json", "");

    private static final FaceServiceManager INSTANCE = new FaceServiceManager();

    public static FaceServiceManager getInstance() { return INSTANCE; }

    public static void release() {
    }

    private static String message() {
        return resultCode == 0 ? "success" : "face service unavailable (stand-in)";
    }

    public void init(Context context, String licenseId, String licenseFile, String keyFile, FaceInitCallback callback) {
        callback.onCallback(resultCode, message());
    }

    public void startFaceRecognize(Context context, Map<String, Object> params, FaceServiceCallbck callback) {
        Map<String, Object> result = new HashMap<>();
        result.put(resultCode == 0 ? "resultJson" : "resultMsg", resultCode == 0 ? resultJson : message());
        callback.onCallback(resultCode, result);
    }
}
