/*
 * Runs face detection and quality-filtered image collection on camera frames, reporting the
 * outcome through a CollectCallback. Frames arrive through onByteFrame or onBitmapFrame, which
 * skip early frames and send one prompt status. They then run a runnable inline that builds a
 * BDFaceImageInstance, gets FaceInfo results from FaceSDKManager and passes them through detect()
 * and onDetectResult(). Non-OK statuses go to the timeout clock or the StateMachine. OK frames are
 * cropped and stored until config.getCacheImageNum() are kept, then OK is reported with the stored
 * images. finished stops all processing until reset(); config, rects, callback and rotation must
 * be set before frames arrive.
 */
package com.baidu.liantian.face;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceEnvironment;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.utils.EventTrackUtils;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;
import com.baidu.liantian.callback.CollectCallback;
import com.baidu.liantian.callback.FrameCallback;
import com.baidu.liantian.image.ImageCropper;
import com.baidu.liantian.listener.FaceInfoListener;
import com.baidu.liantian.model.DetectResult;
import com.baidu.liantian.state.StateMachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceCollector extends LivenessOwner implements FrameCallback {
    // 正在检测中的帧数
    public static volatile int actionCompleted;

    public Context context;
    public Rect previewRect;       // 视频采集区
    public Rect detectRect;        // 检测区
    /**
     * Resolved tip strings per status, filled lazily by getTipText().
     */
    public Map<FaceStatusNewEnum, String> tipsCache = new HashMap<>();
    public CollectCallback callback;
    public FaceInfoListener faceListener;
    public final QualityChecker qualityChecker;
    public final StateMachine stateHandler;
    public final ImageCropper imageCropper;
    public FaceConfig config;
    public int rotation;
    /**
     * Start of the detection timeout clock, where 0 means not started.
     */
    public long detectStartTime = 0L;

    /**
     * The first frame past the skip count is used only to report
     * DetectRemindCodeBeyondPreviewFrame and is not detected.
     */
    public boolean firstFrameSent = false;
    /**
     * Copied into stateHandler.enabled on every reportStatus() call.
     */
    public volatile boolean enabled = true;
    /**
     * Set once collection ends with OK or a timeout; later frames are ignored until reset().
     */
    public volatile boolean finished;

    /**
     * Detects one NV21 preview frame.
     */
    public class ByteArrayRunnable implements Runnable {
        public byte[] bytes;

        public ByteArrayRunnable(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public void run() {
            // 检测
            int newAngle = 360 - rotation;
            if (config.isOpenBackCamera()) {
                newAngle = 180 - rotation;
            }

            // Width and height come from previewRect, so the bytes must be an NV21 frame of that
            // size.
            BDFaceImageInstance instance = new BDFaceImageInstance(bytes,
                    previewRect.width(), previewRect.height(),
                    BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_YUV_NV21,
                    newAngle, config.getIsMirror());

            FaceInfo[] faceInfos = FaceSDKManager.getInstance().a(instance);

            if (faceListener != null) {
                faceListener.onFaceDetected(faceInfos);
            }

            DetectResult detectResult = detect(faceInfos, instance);
            onDetectResult(detectResult, instance);
            // Lowering the counter lets the next frame through the gate in onByteFrame.
            actionCompleted--;
        }
    }

    /**
     * Same flow as ByteArrayRunnable, but the image is built from a Bitmap with no rotation or
     * mirror arguments.
     */
    public class BitmapRunnable implements Runnable {
        public Bitmap bitmap;

        public BitmapRunnable(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            // 检测
            BDFaceImageInstance instance = new BDFaceImageInstance(bitmap);

            FaceInfo[] faceInfos = FaceSDKManager.getInstance().a(instance);

            if (faceListener != null) {
                faceListener.onFaceDetected(faceInfos);
            }

            DetectResult detectResult = detect(faceInfos, instance);
            onDetectResult(detectResult, instance);
            actionCompleted--;
        }
    }

    public FaceCollector(Context context) {
        this.context = context;
        this.qualityChecker = new QualityChecker();
        this.stateHandler = new StateMachine(context);
        this.imageCropper = new ImageCropper();
    }

    /**
     * Returns false for null. Otherwise the StateMachine decides, and an accepted status is
     * forwarded to the callback through notifyCompletion().
     */
    public final boolean reportStatus(FaceStatusNewEnum status) {
        boolean b = false;
        if (status != null) {
            stateHandler.enabled = enabled;

            b = stateHandler.handle(status);

            if (b) {
                notifyCompletion(status);
            }
        }

        return b;
    }

    public final void onDetectResult(DetectResult detectResult, BDFaceImageInstance instance) {
        // 上报已经结束了，不再接受新的检测
        if (finished) {
            instance.destory();
            return;
        }

        // No face found: release the frame and restart quality tracking.
        if (detectResult == null || detectResult.extInfos == null
                || detectResult.extInfos.length == 0) {
            instance.destory();
            if (qualityChecker != null) {
                qualityChecker.reset();
            }
            return;
        }

        FaceStatusNewEnum status = detectResult.status;
        FaceExtInfo faceExtInfo = detectResult.extInfos[0];

        if (status != FaceStatusNewEnum.OK) {
            // 被取消了，直接返回timeout
            if (qualityChecker.cancelled) {
                instance.destory();

                finished = true;
                notifyCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout);
                return;
            }

            switch (status) {
                case DetectRemindCodeTimeout:
                    // The timeout clock starts at the first timeout status, not at collection
                    // start. reset() clears detectStartTime.
                    if (detectStartTime == 0) {
                        detectStartTime = System.currentTimeMillis();
                    }

                    // Example: with getTimeDetectModule() at 15000 and the first timeout status at
                    // t=1000, a timeout status at t=16001 gives 15001 > 15000, so collection
                    // finishes and reports the timeout.
                    long targetTime = System.currentTimeMillis() - detectStartTime;
                    long detectTime = config.getTimeDetectModule();

                    instance.destory();

                    // 超过检测时长，结束并上报超时
                    if (targetTime > detectTime) {
                        finished = true;

                        notifyCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout);
                        return;
                    }

                    // Still within the limit: quality tracking restarts and the status goes to the
                    // StateMachine; both outcomes return.
                    qualityChecker.reset();

                    // 没有超过超时，不做cancel处理，继续走
                    if (reportStatus(status)) {
                        return;
                    }
                    return;
                default:
                    // Any other non-OK status releases the frame and is offered to the
                    // StateMachine; quality tracking restarts either way.
                    instance.destory();
                    if (reportStatus(status)) {
                        qualityChecker.reset();

                        return;
                    }
            }
            qualityChecker.reset();
            return;
        }

        // 当前检测到的人脸
        if (faceExtInfo == null) {
            return;
        }

        // 外部如果要Listener人脸，这里回调
        if (faceViewCallback != null) {
            faceViewCallback.setFaceInfo(faceExtInfo);
        }

        // 输出日志
        EventTrackUtils.saveStringToFile("成功检测到人脸 ");

        // In the crop stage each OK frame either adds an image pair or, once the target count is
        // met, moves on to completion.
        if (stage == Stage.LivenessCrop) {
            // 保存最新检测到的faceInfo
            recordFace(faceExtInfo, context);

            // 未达到目标数量
            if (cacheCount < config.getCacheImageNum()) {
                // 是否已保存图片，保存成功才计数
                boolean isLog = false;
                // 缓存累积个数
                int addNum = cacheCount;

                // 质量校验
                FaceStatusNewEnum qualityStatus = qualityChecker.check(faceExtInfo, config, detectRect);
                // 质量校验没通过
                if (qualityStatus != FaceStatusNewEnum.OK) {
                    // 输出日志
                    EventTrackUtils.saveStringToFile("人脸质量校验失败："
                            + getTipText(qualityStatus) + " ");
                    // 上报质量校验失败
                    if (callback != null) {
                        callback.onCollectCompletion(qualityStatus, getTipText(qualityStatus),
                                null, null, 0);
                    }
                } else {
                    float qualityScore = qualityChecker.qualityScore;

                    imageCropper.config = config;
                    // The crop uses the face landmarks and the configured crop height and width.
                    BDFaceImageInstance cropInstance = FaceSDKManager.getInstance().a(instance,
                            faceExtInfo.getmLandmarks(), config.getCropHeight(), config.getCropWidth());

                    if (cropInstance != null) {
                        isLog = true;
                        // 裁剪
                        ArrayList<ImageInfo> crop = imageCropper.cropFace(faceExtInfo, cropInstance);

                        if (crop != null && crop.size() > 0) {
                            // Keys combine the count, quality score and time, for example
                            // bestCropSilenceImage_2_0.87_ followed by the ms, so entries from
                            // different frames do not overwrite each other.
                            bestCropImages.put("bestCropSilenceImage_" + addNum
                                    + "_" + qualityScore + "_"
                                    + System.currentTimeMillis(), crop.get(0));
                        }
                        // 释放
                        cropInstance.destory();

                        // 原图
                        ArrayList<ImageInfo> src = imageCropper.cropSource(faceExtInfo, instance);

                        if (src != null && src.size() > 0) {
                            bestSrcImages.put("bestSrcSilenceImage_" + addNum
                                    + "_" + qualityScore + "_"
                                    + System.currentTimeMillis(), src.get(0));
                        }
                    }
                }

                // 根据isLog决定是否计数
                if (isLog) {
                    // Counted whenever a crop instance was obtained, even if the crop lists came
                    // back empty.
                    cacheCount++;
                }
            } else {
                // 输出日志
                EventTrackUtils.saveStringToFile("人脸质量校验通过 ");
                // Example: with getCacheImageNum() at 3, after three counted frames the next OK
                // frame sets LivenessOK, and the check below then reports OK with the images.
                stage = Stage.LivenessOK;
            }
        }

        if (stage == Stage.LivenessOK) {
            notifyCompletion(status);
        }

        instance.destory();
    }

    /**
     * Converts FaceInfo to FaceExtInfo, and the quality checker's evaluation against detectRect
     * becomes the status.
     */
    public final DetectResult detect(FaceInfo[] faceInfos, BDFaceImageInstance image) {
        DetectResult detectResult = new DetectResult();
        // 类型转换
        FaceExtInfo[] extInfos = imageCropper.toExtInfo(faceInfos);

        // 检测结果
        FaceStatusNewEnum status = qualityChecker.evaluate(detectRect, extInfos, faceInfos, config);
        detectResult.status = status;
        detectResult.extInfos = extInfos;

        System.currentTimeMillis();

        return detectResult;
    }

    @Override
    public void onBitmapFrame(Bitmap bitmap) {
        // Until the inherited frameSkipCount reaches 5, each frame only raises it.
        if (frameSkipCount < 5) {
            frameSkipCount++;
            return;
        }

        // 输出日志
        if (!firstFrameSent) {
            EventTrackUtils.saveStringToFile("\n当前流程：");
            firstFrameSent = true;
            reportStatus(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame);
            return;
        }

        if (finished) {
            return;
        }

        // 上一帧还在检测中
        if (actionCompleted > 0) {
            return;
        }

        actionCompleted++;

        // run() is called directly, so detection runs on the caller's thread before this method
        // returns.
        new BitmapRunnable(bitmap).run();
    }

    @Override
    public void onByteFrame(byte[] bytes) {
        // Same gating as onBitmapFrame: skip count, one prompt frame, finished and in-progress
        // checks.
        if (frameSkipCount < 5) {
            frameSkipCount++;
            return;
        }

        // 输出日志
        if (!firstFrameSent) {
            EventTrackUtils.saveStringToFile("\n当前流程：");
            firstFrameSent = true;
            reportStatus(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame);
            return;
        }

        if (finished) {
            return;
        }

        // 上一帧还在检测中
        if (actionCompleted > 0) {
            return;
        }

        actionCompleted++;

        new ByteArrayRunnable(bytes).run();
    }

    /**
     * Statuses with no tip id (id 0 or less) return an empty string and are not cached; any
     * exception also yields an empty string.
     */
    public final String getTipText(FaceStatusNewEnum status) {
        String tip = "";
        try {
            if (tipsCache.containsKey(status)) {
                tip = tipsCache.get(status);
            } else {
                int tipId = FaceEnvironment.getTipsId(status);
                if (tipId > 0) {
                    Resources resources = context.getResources();
                    tip = resources.getString(tipId);

                    tipsCache.put(status, tip);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return tip;
    }

    @Override
    public void reset() {
        // Clears per-round counts, images, flags, stage and detectStartTime. frameSkipCount is
        // left as it is.
        cacheCount = 0;
        detectStartTime = 0L;
        stage = Stage.LivenessCrop;

        if (stateHandler != null) {
            stateHandler.reset();
        }

        if (bestCropImages != null) {
            bestCropImages.clear();
        }

        if (bestSrcImages != null) {
            bestSrcImages.clear();
        }

        // Clearing firstFrameSent makes the next frame past the skip count report the prompt
        // status again.
        firstFrameSent = false;
        finished = false;
    }

    @Override
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    @Override
    public void setListener(FaceInfoListener listener) {
        faceListener = listener;
    }

    /**
     * Only the rects and callback are stored. ByteArrayRunnable reads previewRect and detect()
     * reads detectRect, so this must run before frames arrive.
     */
    @Override
    public void configure(List<LivenessTypeEnum> actions, Rect previewRect, Rect detectRect, CollectCallback callback) {
        this.previewRect = previewRect;
        this.detectRect = detectRect;
        this.callback = callback;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setAsyncEnabled(boolean enabled) {

    }

    /**
     * OK marks collection finished and sends both image maps; any other status sends null maps.
     * Both pass -1 as the last argument. With no callback nothing happens, and finished is not set
     * even for OK.
     */
    public final void notifyCompletion(FaceStatusNewEnum status) {
        if (callback != null) {
            if (status == FaceStatusNewEnum.OK) {
                finished = true;
                String tip = getTipText(status);
                callback.onCollectCompletion(status, tip,
                        bestCropImages, bestSrcImages, -1);
            } else {
                callback.onCollectCompletion(status, getTipText(status),
                        null, null, -1);
            }
        }
    }
}
