/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.main.facesdk;

public class FaceInfo {
    public int faceID;
    public float centerX;
    public float centerY;
    public float score;
    public float bluriness;
    public float occlusion;
    public float[] landmarks = new float[0];

    public FaceInfo(int faceID, float centerX, float centerY, float score) {
        this.faceID = faceID;
        this.centerX = centerX;
        this.centerY = centerY;
        this.score = score;
    }
}
