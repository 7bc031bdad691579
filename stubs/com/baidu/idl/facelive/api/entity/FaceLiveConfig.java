/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.facelive.api.entity;

import com.baidu.idl.face.platform.FaceConfig;

/**
 * The app's liveness settings. The stand-in keeps the values its face calls read (strictness,
 * blur, eye and mouth occlusion, the action list); the others have no effect here.
 */
public class FaceLiveConfig extends FaceConfig {
    private LivenessValueModel livenessValueModel = new LivenessValueModel();

    public LivenessValueModel getLivenessValueModel() { return livenessValueModel; }
    public void setLivenessValueModel(LivenessValueModel model) { livenessValueModel = model; }
    public void setOcclusionLeftEyeValue(float value) { occlusionValue = value; }
    public void setOcclusionRightEyeValue(float value) { occlusionValue = value; }
    public void setOcclusionMouthValue(float value) { occlusionValue = value; }
    public void setShowResultView(boolean show) { }
    public void setBrightnessValue(float value) { }
    public void setBrightnessMaxValue(float value) { }
    public void setOcclusionNoseValue(float value) { }
    public void setOcclusionLeftContourValue(float value) { }
    public void setOcclusionRightContourValue(float value) { }
    public void setOcclusionChinValue(float value) { }
    public void setHeadPitchValue(int value) { }
    public void setHeadYawValue(int value) { }
    public void setHeadRollValue(int value) { }
    public void setOpenRecord(boolean open) { }
    public void setIsShowTimeoutDialog(boolean show) { }
    public void setOutputImageType(int type) { }
    public void setIgnoreRecordError(boolean ignore) { }
    public void setIsOpenColorLive(boolean open) { }
    public void setIsOpenActionLive(boolean open) { }
}
