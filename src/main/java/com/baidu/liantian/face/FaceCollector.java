/*
 * Runs face liveness collection over camera preview frames, taking either Bitmaps or NV21 byte
 * arrays through onBitmapFrame and onByteFrame. After a short warm-up, each accepted frame runs
 * synchronously through a detect task, which finds faces with FaceSDKManager and builds a
 * DetectResult carrying a quality status. onDetectResult then drives a stage machine: LivenessCrop
 * caches cropped images, LivenessSilent computes the live score, and LivenessReady and
 * LivenessTips step through the actions held by the sequencer until LivenessOK finishes or
 * advances. Statuses reach the CollectCallback through dispatchStatus, which StateMachine gates,
 * and through notifyCompletion. configure and the config field must be set before frames arrive,
 * and reset restores a fresh run.
 */
package com.baidu.liantian.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceEnvironment;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.manager.TimeManager;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.utils.EventTrackUtils;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;
import com.baidu.liantian.callback.CollectCallback;
import com.baidu.liantian.callback.FrameCallback;
import com.baidu.liantian.crop.ImageCropper;
import com.baidu.liantian.listener.FaceInfoListener;
import com.baidu.liantian.result.DetectResult;
import com.baidu.liantian.state.StateMachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class FaceCollector extends LivenessOwner implements FrameCallback {
    public int rotation;
    public StateMachine stateHandler = null;
    /**
     * Static, so one count is shared by every collector; a value above zero means a frame is being
     * processed, and new frames are dropped.
     */
    public static volatile int pendingFrames;
    public Map<FaceStatusNewEnum, String> tipsCache = new HashMap<>();
    public boolean firstFrameSent;
    public Rect previewRect;
    public Rect detectRect;
    /**
     * Once set, later frames are ignored and any image handed to onDetectResult is destroyed; only
     * reset clears it.
     */
    public volatile boolean finished;
    public FaceInfoListener faceListener;
    public FaceConfig config;
    public volatile boolean enabled = true;
    public Context context;
    public QualityChecker qualityChecker;
    public float liveScore;
    public CollectCallback callback;
    public ImageCropper imageCropper;
    /**
     * Zero means no run of no-face frames is being timed; any frame with a usable face sets it
     * back to zero.
     */
    public long detectStartTime = 0L;
    public boolean timeoutScheduled;
    /**
     * Set after an action finishes, so a short loss of the face right after it is tolerated
     * instead of restarting the flow.
     */
    public boolean actionCompleted;
    public Handler mainHandler;

    public class BitmapDetectTask implements Runnable {
        public Bitmap bitmap;

        public BitmapDetectTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            // A recycled bitmap is skipped, but the pending count is still decremented so later
            // frames are not blocked.
            if (!bitmap.isRecycled()) {
                BDFaceImageInstance instance = new BDFaceImageInstance(bitmap);
                FaceInfo[] faceInfos = FaceSDKManager.getInstance().a(instance);
                if (faceListener != null) {
                    faceListener.onFaceInfos(faceInfos);
                }
                DetectResult result = buildDetectResult(faceInfos);
                onDetectResult(result, instance);
            }

            --pendingFrames;
        }
    }

    public class ByteDetectTask implements Runnable {
        public byte[] data;

        public ByteDetectTask(byte[] data) {
            this.data = data;
        }

        @Override
        public void run() {
            // The frame is preprocessed before the image instance wraps it, so detection sees the
            // prepared buffer.
            FaceCollector.this.preprocessFrame(this.data, config, previewRect, rotation, context);
            int imageRotation;
            // Converts the display rotation into the image rotation the SDK expects, for example
            // rotation 90 gives 90 for the back camera and 270 for the front camera.
            if (config.isOpenBackCamera()) {
                imageRotation = 180 - rotation;
            } else {
                imageRotation = 360 - rotation;
            }

            BDFaceImageInstance instance = new BDFaceImageInstance(this.data, previewRect.width(), previewRect.height(), BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_YUV_NV21, imageRotation, config.getIsMirror());
            FaceInfo[] faceInfos = FaceSDKManager.getInstance().a(instance);
            if (faceListener != null) {
                faceListener.onFaceInfos(faceInfos);
            }

            DetectResult result = buildDetectResult(faceInfos);
            onDetectResult(result, instance);
            --pendingFrames;
        }
    }

    /**
     * Converts the raw SDK faces to FaceExtInfo and lets the quality checker judge them against
     * detectRect, so onDetectResult gets both the faces and a single status.
     */
    public final DetectResult buildDetectResult(FaceInfo[] faceInfos) {
        FaceExtInfo[] faces = imageCropper.convert(faceInfos);
        DetectResult result = new DetectResult();
        result.faces = faces;
        result.status = qualityChecker.check(detectRect, faces, faceInfos, this.config);
        System.currentTimeMillis();
        return result;
    }

    @Override
    public void setAsyncEnabled(boolean asyncEnabled) {
        this.asyncEnabled = asyncEnabled;
        // The executor is created lazily and only once, on the first enable; disabling keeps the
        // existing executor.
        if (this.asyncEnabled && this.executor == null) {
            this.executor = Executors.newSingleThreadExecutor();
        }

    }

    /**
     * Consumes one detection result and owns the image instance, destroying it on every path that
     * does something with it. Non-OK statuses are reported and reset quality and action timing,
     * while an OK face advances the stage machine. Exit paths set finished for timeouts and report
     * through notifyCompletion.
     */
    public final void onDetectResult(DetectResult result, BDFaceImageInstance instance) {
        if (finished) {
            instance.destory();
        } else {
            FaceExtInfo[] faces = result.faces;
            if (faces != null && faces.length != 0) {
                FaceStatusNewEnum status = result.status;
                FaceExtInfo face = faces[0];
                if (status != FaceStatusNewEnum.OK) {
                    if (this.qualityChecker.timedOut) {
                        instance.destory();
                        this.finished = true;
                        this.notifyCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout);
                        return;
                    }

                    // For no-face frames, timing starts at the first such frame; the flow ends
                    // with a timeout once the gap exceeds the configured detect time.
                    if (status == FaceStatusNewEnum.DetectRemindCodeNoFaceDetected) {
                        if (this.detectStartTime == 0L) {
                            this.detectStartTime = System.currentTimeMillis();
                        }

                        if (System.currentTimeMillis() - this.detectStartTime > this.config.getTimeDetectModule()) {
                            instance.destory();
                            this.finished = true;
                            this.notifyCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout);
                            return;
                        }

                        // Right after an action has completed, a gap shorter than the continuous
                        // no-face limit is dropped silently, without resetting quality state or
                        // reporting.
                        if (this.actionCompleted && this.detectStartTime != 0L && System.currentTimeMillis() - this.detectStartTime < FaceEnvironment.TIME_DETECT_NO_FACE_CONTINUOUS) {
                            instance.destory();
                            return;
                        }

                        this.actionCompleted = false;
                        instance.destory();
                        this.qualityChecker.reset();
                        this.sequencer.courseStartTime = 0L;
                        this.dispatchStatus(status, null);
                    } else {
                        instance.destory();
                        this.dispatchStatus(status, face);
                        this.qualityChecker.reset();
                        this.sequencer.courseStartTime = 0L;
                    }
                } else {
                    if (face == null) {
                        return;
                    }

                    if (this.viewCallback != null) {
                        this.viewCallback.setFaceInfo(face);
                    }

                    EventTrackUtils.saveStringToFile("成功检测到人脸 ");
                    // Crops are gathered until cacheImageNum frames have been cropped. With
                    // cacheImageNum 3, the fourth OK frame moves to LivenessSilent and, in the
                    // switch below, computes the live score in that same frame.
                    if (this.stage == Stage.LivenessCrop) {
                        if (this.cropCount < this.config.getCacheImageNum()) {
                            int cropIndex = this.cropCount;
                            FaceStatusNewEnum qualityStatus = this.qualityChecker.check(face, this.config, this.detectRect);
                            boolean cropped;
                            // A frame failing the finer quality check is reported to the callback
                            // with no images and does not count toward the crop total.
                            if (qualityStatus != FaceStatusNewEnum.OK) {
                                EventTrackUtils.saveStringToFile("人脸质量校验失败：" + this.getTipText(qualityStatus) + " ");
                                if (this.callback != null) {
                                    this.callback.onCollectCompletion(qualityStatus, this.getTipText(qualityStatus), null, null, 0);
                                }
                                cropped = false;
                            } else {
                                float qualityScore = this.qualityChecker.qualityScore;
                                this.imageCropper.config = this.config;
                                BDFaceImageInstance cropInstance = FaceSDKManager.getInstance().a(instance, face.getmLandmarks(), this.config.getCropHeight(), this.config.getCropWidth());
                                if (cropInstance != null) {
                                    ArrayList cropList = this.imageCropper.cropFace(face, cropInstance);
                                    if (cropList != null && cropList.size() > 0) {
                                        ((HashMap) this.cropImages).put("bestCropActionImage_" + cropIndex + "_" + qualityScore + "_" + System.currentTimeMillis(), cropList.get(0));
                                    }

                                    // The aligned crop instance is destroyed here once cropped,
                                    // while the source instance is still needed for the source
                                    // crop and later stages.
                                    cropInstance.destory();
                                    ArrayList srcList = this.imageCropper.cropSource(face, instance);
                                    if (srcList != null && srcList.size() > 0) {
                                        ((HashMap) this.srcImages).put("bestSrcActionImage_" + cropIndex + "_" + qualityScore + "_" + System.currentTimeMillis(), srcList.get(0));
                                    }

                                    cropped = true;
                                } else {
                                    cropped = false;
                                }
                            }

                            if (cropped) {
                                this.cropCount++;
                            }
                        } else {
                            EventTrackUtils.saveStringToFile("人脸质量校验通过 ");
                            this.stage = Stage.LivenessSilent;
                        }
                    }

                    Stage currentStage = this.stage;
                    Stage readyStage = Stage.LivenessReady;
                    // Only while prompting or tracking an action is the face fed to the sequencer,
                    // after applyFaceInfo has passed it the face data.
                    if (currentStage == readyStage || this.stage == Stage.LivenessTips) {
                        this.applyFaceInfo(face, this.context);
                        // In strict mode, eye and mouth actions need the face to pass an extra
                        // quality check; on failure, the sequence restarts from its first step and
                        // the frame is dropped.
                        if (this.config.isActiveStrict() && (this.sequencer.getCurrentTip() == FaceStatusNewEnum.FaceLivenessActionTypeLiveEye || this.sequencer.getCurrentTip() == FaceStatusNewEnum.FaceLivenessActionTypeLiveMouth)) {
                            FaceStatusNewEnum strictStatus = this.qualityChecker.check(face, this.config);
                            if (strictStatus != FaceStatusNewEnum.OK) {
                                this.sequencer.reset();
                                FaceSDKManager.getInstance().a();
                                if (this.callback != null) {
                                    this.callback.onCollectCompletion(strictStatus, this.getTipText(strictStatus), null, null, 0);
                                }

                                instance.destory();
                                return;
                            }
                        }

                        this.sequencer.processFrame(face, instance, this.config.isActiveStrict());
                    }

                    this.detectStartTime = 0L;
                    switch (this.stage) {
                        case LivenessSilent:
                            this.liveScore = FaceSDKManager.getInstance().a(instance, face.getmLandmarks());
                            this.stage = readyStage;
                            break;
                        case LivenessReady:
                            // LivenessReady moves to LivenessTips only once the state machine lets
                            // the current action's tip through.
                            if (this.dispatchStatus(this.sequencer.getCurrentTip(), face)) {
                                this.stage = Stage.LivenessTips;
                            }
                            break;
                        case LivenessTips:
                            if (this.sequencer.isCurrentPassed()) {
                                EventTrackUtils.saveStringToFile("第" + this.sequencer.getStepNumber() + "个动作识别成功：" + EventTrackUtils.a(this.sequencer.getCurrentTip()) + " ");
                                this.stage = Stage.LivenessOK;
                            } else {
                                this.dispatchStatus(this.sequencer.getCurrentTip(), face);
                                // timeoutScheduled makes the action timeout fire only once. It
                                // stays set until TimeoutTask or reset() clears it. The delay
                                // example: 2000 ms animation time gives 3000 ms.
                                if (this.sequencer.isCourseTimeout(this.config) && !this.timeoutScheduled) {
                                    if (this.viewCallback != null) {
                                        this.viewCallback.setCurrentLiveType(this.sequencer.current);
                                    }

                                    this.notifyCompletion(FaceStatusNewEnum.FaceLivenessActionCodeTimeout);
                                    if (this.mainHandler != null) {
                                        this.mainHandler.postDelayed(new TimeoutTask(this), TimeManager.getInstance().getActiveAnimTime() + 1000L);
                                    }

                                    this.timeoutScheduled = true;
                                }

                                // An overall timeout in the sequencer ends the whole flow, unlike
                                // the per-action timeout above, which reports and waits.
                                if (this.sequencer.timedOut) {
                                    instance.destory();
                                    this.finished = true;
                                    this.notifyCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout);
                                    return;
                                }
                            }
                            break;
                        case LivenessOK:
                            // Completion is handled only once the state machine lets the complete
                            // notice through; otherwise the stage stays LivenessOK and is retried
                            // on the next frame.
                            if (this.dispatchStatus(FaceStatusNewEnum.FaceLivenessActionComplete, face)) {
                                if (!this.actionCompleted) {
                                    this.actionCompleted = true;
                                }

                                boolean hasNextAction;
                                // With 3 actions and index 1, 2 < 3 so the sequencer advances; at
                                // index 2, 3 < 3 is false, and success is reported only if every
                                // action passed.
                                if (this.sequencer.index + 1 < this.sequencer.actions.size()) {
                                    hasNextAction = true;
                                } else {
                                    hasNextAction = false;
                                }

                                if (hasNextAction) {
                                    this.sequencer.advance();
                                    this.stage = readyStage;
                                } else if (this.sequencer.allPassed()) {
                                    this.notifyCompletion(FaceStatusNewEnum.OK);
                                }
                            }
                            break;
                        default:
                            break;
                    }

                    instance.destory();
                }
            } else {
                // No faces at all: the quality state resets, but no status is dispatched and no
                // timeout is timed.
                instance.destory();
                QualityChecker checker = this.qualityChecker;
                if (checker != null) {
                    checker.reset();
                }

            }
        }
    }

    /**
     * Copies the enabled flag into the state machine before asking whether this status should be
     * shown now; returns false for a null status or a suppressed one, and callers use the result
     * to decide stage changes.
     */
    public final boolean dispatchStatus(FaceStatusNewEnum status, FaceExtInfo face) {
        boolean notified = false;
        if (status != null) {
            this.stateHandler.enabled = this.enabled;
            notified = this.stateHandler.shouldNotify(status);
            if (notified) {
                this.notifyCompletion(status);
            }
        }

        return notified;
    }

    @Override
    public void onBitmapFrame(Bitmap bitmap) {
        // The first five preview frames are skipped
        if (this.skippedFrames < 5) {
            ++this.skippedFrames;
        } else if (!this.firstFrameSent) {
            EventTrackUtils.saveStringToFile("\n当前流程：");
            this.firstFrameSent = true;
            this.dispatchStatus(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame, null);
        } else if (!this.finished) {
            // The task runs on the calling thread; the counter is raised before the run and
            // lowered at its end, so a frame arriving mid-detection is dropped.
            if (pendingFrames <= 0) {
                ++pendingFrames;
                (new BitmapDetectTask(bitmap)).run();
            }
        }
    }

    @Override
    public void onByteFrame(byte[] data) {
        // The first five preview frames are skipped
        if (this.skippedFrames < 5) {
            ++this.skippedFrames;
        } else if (!this.firstFrameSent) {
            EventTrackUtils.saveStringToFile("\n当前流程：");
            this.firstFrameSent = true;
            this.dispatchStatus(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame, null);
        } else if (!this.finished) {
            // Same gating as the Bitmap path: one frame in flight across all collectors, with
            // later frames dropped, not queued.
            if (pendingFrames <= 0) {
                ++pendingFrames;
                (new ByteDetectTask(data)).run();
            }
        }
    }

    @Override
    public void configure(List<LivenessTypeEnum> actions, Rect previewRect, Rect detectRect, CollectCallback callback) {
        ActionSequencer sequencer = this.sequencer;
        // A null or empty action list keeps the sequencer's previous actions; otherwise, the first
        // action becomes current and progress restarts.
        if (actions != null && actions.size() > 0) {
            sequencer.actions = actions;
            sequencer.current = actions.get(0);
            sequencer.reset();
        }
        this.previewRect = previewRect;
        this.detectRect = detectRect;
        this.callback = callback;
    }

    public FaceCollector(Context context) {
        this.context = context;
        this.qualityChecker = new QualityChecker();
        this.sequencer = new ActionSequencer();
        this.imageCropper = new ImageCropper();
        this.stateHandler = new StateMachine(context);
        // Bound to the main looper so delayed timeout tasks run on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Sets the flag on the given collector and returns the same value.
     */
    public static boolean setTimeoutScheduled(FaceCollector collector, boolean scheduled) {
        collector.timeoutScheduled = scheduled;
        return scheduled;
    }

    /**
     * Looks up the localized tip for a status and caches it per status; a non-positive resource id
     * yields an empty string that is not cached, and any lookup exception also yields an empty
     * string.
     */
    public final String getTipText(FaceStatusNewEnum status) {
        String text = "";

        try {
            if (this.tipsCache.containsKey(status)) {
                text = this.tipsCache.get(status);
            } else {
                int tipsId = FaceEnvironment.getTipsId(status);
                if (tipsId > 0) {
                    text = this.context.getResources().getString(tipsId);
                    this.tipsCache.put(status, text);
                }
            }
            return text;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Pending timeout tasks on mainHandler are removed here, and the handler stays for later use.
     * skippedFrames is not reset, so the next frame goes straight to the preview notice.
     */
    @Override
    public void reset() {
        FaceSDKManager.getInstance().a();
        if (this.sequencer != null) {
            this.sequencer.reset();
        }

        if (this.cropImages != null) {
            this.cropImages.clear();
        }

        if (this.srcImages != null) {
            this.srcImages.clear();
        }

        if (this.stateHandler != null) {
            this.stateHandler.reset();
        }

        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
        this.timeoutScheduled = false;

        this.cropCount = 0;
        // Returning to LivenessCrop with a zero crop count makes the next run collect a fresh set
        // of images.
        this.stage = Stage.LivenessCrop;
        this.actionCompleted = false;
        this.detectStartTime = 0L;
        if (this.qualityChecker != null) {
            this.qualityChecker.reset();
        }
        // Clearing firstFrameSent makes the next accepted frame resend the preview notice before
        // detection resumes.
        this.firstFrameSent = false;
        this.finished = false;
        // The executor is rebuilt only when async mode is on.
        if (this.asyncEnabled) {
            this.resetExecutor();
        }

    }

    @Override
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    @Override
    public void setListener(FaceInfoListener listener) {
        this.faceListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Reports a status to the callback with the current images and step count. OK also marks the
     * flow finished and passes the live score to the view. OK and action-complete report
     * getStepNumber, and every other status reports one less; for example, a failure on step 2
     * reports 1.
     */
    public final void notifyCompletion(FaceStatusNewEnum status) {
        if (status == FaceStatusNewEnum.OK) {
            Log.e("f", "processUICompletion");
            this.finished = true;
            if (this.viewCallback != null) {
                this.viewCallback.setLiveScore(this.liveScore);
            }

            if (this.callback != null) {
                this.callback.onCollectCompletion(status, this.getTipText(status), this.cropImages, this.srcImages, this.sequencer.getStepNumber());
            }
        } else if (status == FaceStatusNewEnum.FaceLivenessActionComplete) {
            if (this.callback != null) {
                this.callback.onCollectCompletion(status, this.getTipText(status), this.cropImages, this.srcImages, this.sequencer.getStepNumber());
            }
        } else if (this.callback != null) {
            this.callback.onCollectCompletion(status, this.getTipText(status), this.cropImages, this.srcImages, this.sequencer.getStepNumber() - 1);
        }

    }
}
