/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.face.platform.model;

import com.baidu.idl.main.facesdk.FaceInfo;

public class FaceExtInfo {
    private final FaceInfo info;

    public FaceExtInfo(FaceInfo info) { this.info = info; }
    public int getFaceId() { return info.faceID; }
    public float[] getmLandmarks() { return info.landmarks; }
    public float getCenterX() { return info.centerX; }
    public float getCenterY() { return info.centerY; }
    public float getScore() { return info.score; }
    public float getBluriness() { return info.bluriness; }
    public float getOcclusion() { return info.occlusion; }
}
