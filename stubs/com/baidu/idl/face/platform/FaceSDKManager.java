/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.face.platform;

import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * No camera model runs here: each call answers what the settings below say. Tests or a start
 * script set them; the defaults find one clear face in the frame's centre and pass every action.
 */
public class FaceSDKManager {
    /** Faces that detection returns; null means one face in the centre of each frame. */
    public static FaceInfo[] detected = null;
    /** Whether an action-liveness call reports the action as done. */
    public static boolean actionPassed = true;
    /** The silent-liveness score. */
    public static float liveScore = 0.9f;

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig config = new FaceConfig();

    public static FaceSDKManager getInstance() { return INSTANCE; }
    public FaceConfig getFaceConfig() { return config; }
    public void setFaceConfig(FaceConfig config) { this.config = config; }

    /** Detects faces. */
    public FaceInfo[] a(BDFaceImageInstance image) {
        return detected != null ? detected : new FaceInfo[] {new FaceInfo(1, image.width / 2f, image.height / 2f, 1f)};
    }

    /** Crops the face to cropWidth x cropHeight; the stand-in keeps the frame's bytes. */
    public BDFaceImageInstance a(BDFaceImageInstance image, float[] landmarks, int cropHeight, int cropWidth) {
        return new BDFaceImageInstance(image.data, cropWidth, cropHeight, BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_YUV_NV21, 0, 0);
    }

    /** Silent liveness score of the face. */
    public float a(BDFaceImageInstance image, float[] landmarks) {
        return liveScore;
    }

    /** Clears the action-liveness tracking; the stand-in keeps none. */
    public void a() {
    }

    /** Action liveness: sets result to 1 when the action is seen. */
    public void a(BDFaceSDKCommon.BDFaceActionLiveType type, BDFaceImageInstance image, FaceExtInfo face, boolean strict, AtomicInteger result) {
        result.set(actionPassed ? 1 : 0);
    }
}
