package com.baidu.liantian.face;

import android.content.Context;
import android.graphics.Rect;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * State shared by a liveness collection: its stage, action sequencer, cached images and the view
 * that shows it. Subclasses drive it frame by frame.
 */
public abstract class LivenessOwner {
    /** Crop the best faces, score silent liveness, then for each action: tip, wait, done. */
    public enum Stage { LivenessCrop, LivenessSilent, LivenessReady, LivenessTips, LivenessOK }

    /** The face view, set by the host. */
    public interface ViewCallback {
        void setFaceInfo(FaceExtInfo face);

        void setCurrentLiveType(LivenessTypeEnum type);

        void setLiveScore(float score);

        void animStop();
    }

    public ActionSequencer sequencer;
    public ViewCallback viewCallback;
    public Stage stage = Stage.LivenessCrop;
    public int cropCount;
    public Map<String, ImageInfo> cropImages = new HashMap<>();
    public Map<String, ImageInfo> srcImages = new HashMap<>();
    public int skippedFrames;
    public boolean asyncEnabled;
    public ExecutorService executor;
    public boolean animating;
    public FaceExtInfo lastFace;

    public static void setAnimating(LivenessOwner owner, boolean animating) {
        owner.animating = animating;
    }

    /** Keeps the latest face that reached the action stages. */
    public void applyFaceInfo(FaceExtInfo face, Context context) {
        this.lastFace = face;
    }

    /** Hook on each NV21 frame before detection; the base leaves the frame as it is. */
    public void preprocessFrame(byte[] data, FaceConfig config, Rect previewRect, int rotation, Context context) {
    }

    public void resetExecutor() {
        if (this.executor != null) {
            this.executor.shutdownNow();
            this.executor = null;
        }
    }
}
