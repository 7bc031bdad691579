/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.face.platform;

public class FaceConfig {
    public boolean openBackCamera;
    public int isMirror = 1;
    public long timeDetectModule = 15000L;
    public long timeLivenessCourse = 10000L;
    public int cacheImageNum = 3;
    public int cropHeight = 640;
    public int cropWidth = 480;
    public boolean activeStrict;
    public float blurnessValue = 0.7f;
    public float occlusionValue = 0.5f;

    public boolean isOpenBackCamera() { return openBackCamera; }
    public int getIsMirror() { return isMirror; }
    public long getTimeDetectModule() { return timeDetectModule; }
    public void setTimeDetectModule(long time) { timeDetectModule = time; }
    public long getTimeLivenessCourse() { return timeLivenessCourse; }
    public int getCacheImageNum() { return cacheImageNum; }
    public int getCropHeight() { return cropHeight; }
    public int getCropWidth() { return cropWidth; }
    public boolean isActiveStrict() { return activeStrict; }
    public void setActiveStrict(boolean strict) { activeStrict = strict; }
    public float getBlurnessValue() { return blurnessValue; }
    public void setBlurnessValue(float value) { blurnessValue = value; }
    /** The eye and mouth occlusion limit that strict actions check. */
    public float getOcclusionValue() { return occlusionValue; }
}
