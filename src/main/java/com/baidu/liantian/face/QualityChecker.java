package com.baidu.liantian.face;

import android.graphics.Rect;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.main.facesdk.FaceInfo;

/** Judges each frame's face against the detect area and the config's quality limits. */
public class QualityChecker {
    /** Set by the host to cancel; the collector then ends the session as a timeout. */
    public volatile boolean timedOut;
    /** Score of the last face that passed the crop check. */
    public float qualityScore;

    /** The first face counts only with its centre inside detectRect; else no face is detected. */
    public FaceStatusNewEnum check(Rect detectRect, FaceExtInfo[] faces, FaceInfo[] faceInfos, FaceConfig config) {
        if (faces == null || faces.length == 0
                || !detectRect.contains((int) faces[0].getCenterX(), (int) faces[0].getCenterY())) {
            return FaceStatusNewEnum.DetectRemindCodeNoFaceDetected;
        }
        return FaceStatusNewEnum.OK;
    }

    /** A face blurrier than the config allows fails; a passing face's score is kept. */
    public FaceStatusNewEnum check(FaceExtInfo face, FaceConfig config, Rect detectRect) {
        if (face.getBluriness() > config.getBlurnessValue()) {
            return FaceStatusNewEnum.DetectRemindCodeImageBlured;
        }
        this.qualityScore = face.getScore();
        return FaceStatusNewEnum.OK;
    }

    /** Strict eye and mouth actions: eyes or mouth covered beyond the config's limit fail. */
    public FaceStatusNewEnum check(FaceExtInfo face, FaceConfig config) {
        return face.getOcclusion() > config.getOcclusionValue() ? FaceStatusNewEnum.DetectRemindCodeOcclusion : FaceStatusNewEnum.OK;
    }

    public void reset() {
        this.qualityScore = 0f;
    }
}
