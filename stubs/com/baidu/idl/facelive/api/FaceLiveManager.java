/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.facelive.api;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;

public class FaceLiveManager {
    private static final FaceLiveManager INSTANCE = new FaceLiveManager();

    public static FaceLiveManager getInstance() { return INSTANCE; }

    /** The config becomes the one the face SDK reads. */
    public void setFaceConfig(FaceLiveConfig config) {
        FaceSDKManager.getInstance().setFaceConfig(config);
    }
}
