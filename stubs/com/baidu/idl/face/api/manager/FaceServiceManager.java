/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.face.api.manager;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * No face service is reached, and no licence is granted here: init and every recognition end at
 * once with the licence refused, the answer of a face SDK that holds no valid licence.
 */
public class FaceServiceManager {
    private static final int LICENSE_REFUSED = -1;
    private static final String MESSAGE = "face licence not valid (stand-in)";

    private static final FaceServiceManager INSTANCE = new FaceServiceManager();

    public static FaceServiceManager getInstance() { return INSTANCE; }

    public static void release() {
    }

    public void init(Context context, String licenseId, String licenseFile, String keyFile, FaceInitCallback callback) {
        callback.onCallback(LICENSE_REFUSED, MESSAGE);
    }

    public void startFaceRecognize(Context context, Map<String, Object> params, FaceServiceCallbck callback) {
        Map<String, Object> result = new HashMap<>();
        result.put("resultMsg", MESSAGE);
        callback.onCallback(LICENSE_REFUSED, result);
    }
}
