/*
 * Runs a step-by-step liveness action course over a list of actions, holding the index of the
 * active action, a pass flag per action and two timers. A caller sets actions and calls reset(),
 * which fills results with false and picks the first action. Each camera frame then goes to
 * processFrame(), which checks the current action and records a pass. isCurrentPassed() and
 * advance() walk through the list, while timedOut and isCourseTimeout() report the two time
 * limits. Both timers start lazily at first use, where 0 means not started.
 */
package com.baidu.liantian.face;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ActionSequencer {
    /**
     * Face id of the latest frame given to processFrame; -1 before any frame.
     */
    public long lastFaceId;
    /**
     * After clearResults() there is exactly one entry per distinct action, false until that action
     * passes.
     */
    public HashMap<LivenessTypeEnum, Boolean> results;
    /**
     * Position of current within actions; getStepNumber() exposes it 1-based.
     */
    public volatile int index = 0;
    /**
     * Must be set before reset(), clearResults() or processFrame(), which iterate or query it.
     */
    public List<LivenessTypeEnum> actions;
    /**
     * Set by processFrame once the per-stage window has elapsed; only reset() clears it.
     */
    public boolean timedOut = false;
    /**
     * The action being checked; null until reset() or advance() assigns it.
     */
    public volatile LivenessTypeEnum current = null;
    /**
     * Start of the per-stage window. It is cleared when isCurrentPassed() or allPassed() returns
     * true, and by reset(), so the next stage gets a fresh window.
     */
    public long stageStartTime = 0;
    /**
     * Start of the window read by isCourseTimeout(); advance() and reset() clear it, so it
     * restarts at each step.
     */
    public long courseStartTime = 0;

    public ActionSequencer() {
        this.lastFaceId = -1;
        this.results = new HashMap<>();
        this.index = 0;
        this.courseStartTime = 0;
    }

    /**
     * For example, index 0 gives step 1.
     */
    public int getStepNumber() {
        return index + 1;
    }

    /**
     * Frames must be fed in order for the current action; current must be non-null, because
     * switching on a null enum throws NullPointerException.
     */
    public void processFrame(FaceExtInfo faceExtInfo, BDFaceImageInstance image, boolean frameReady) {
        if (stageStartTime == 0) {
            stageStartTime = System.currentTimeMillis();
        }

        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // Elapsed stage time in ms. For example, with getTimeDetectModule() at 10000 and 10001 ms
        // since the stage began, timedOut is set and the frame is not checked.
        long targetTime = System.currentTimeMillis() - stageStartTime;
        long livenessTime = config.getTimeDetectModule();

        if (targetTime > livenessTime) {
            timedOut = true;
            return;
        }

        if (faceExtInfo.getFaceId() != lastFaceId) {
            lastFaceId = faceExtInfo.getFaceId();
        }

        // Starts at 0 and is handed to the SDK call for the current action; afterwards a value of
        // 1 is read as a pass.
        AtomicInteger integer = new AtomicInteger();
        switch (current) {
            case Eye:
                //眨眼
                FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFace_ACTION_LIVE_BLINK,
                        image, faceExtInfo, frameReady, integer);
                break;
            case Mouth:
                //张闭口
                FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_OPEN_MOUTH,
                        image, faceExtInfo, frameReady, integer);
                break;
            case HeadUp:
                //抬头
                FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_LOOK_UP,
                        image, faceExtInfo, frameReady, integer);
                break;
            case HeadDown:
                //点头
                FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_NOD,
                        image, faceExtInfo, frameReady, integer);
                break;
            case HeadLeft:
                //左摇头
                int mirror = config.getIsMirror();
                if (mirror == 1) {
                    FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_LEFT,
                            image, faceExtInfo, frameReady, integer);
                } else {
                    FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_RIGHT,
                            image, faceExtInfo, frameReady, integer);
                }
                break;
            case HeadRight:
                //右摇头
                mirror = config.getIsMirror();
                if (mirror == 1) {
                    FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_RIGHT,
                            image, faceExtInfo, frameReady, integer);
                } else {
                    FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_LEFT,
                            image, faceExtInfo, frameReady, integer);
                }
                break;
            case HeadShake:
                //摇头
                FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_SHAKE_HEAD,
                        image, faceExtInfo, frameReady, integer);
                break;
            case HeadUpDown:
                //上下点头
                FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_UP_DOWN,
                        image, faceExtInfo, frameReady, integer);
                break;
            default:
                break;
        }

        // In each block below, the first branch writes only when the action is listed but has no
        // entry yet. Once an entry exists, only the current action can be written, and only as
        // true, so a pass is never turned back to false. Example: actions [Eye, Mouth] with
        // current Eye and a result of 1 gives {Eye=true, Mouth=false}. A later Mouth frame with 0
        // leaves both unchanged.
        int last = integer.get();

        // 眨眼
        if (actions.contains(LivenessTypeEnum.Eye)
                && !results.containsKey(LivenessTypeEnum.Eye)) {
            results.put(LivenessTypeEnum.Eye, integer.get() == 1);
        } else if (current == LivenessTypeEnum.Eye && last == 1) {
            // After clearResults() every listed action already has an entry, so this is the branch
            // that normally records a pass.
            results.put(LivenessTypeEnum.Eye, integer.get() == 1);
        }
        // 张嘴
        if (actions.contains(LivenessTypeEnum.Mouth)
                && !results.containsKey(LivenessTypeEnum.Mouth)) {
            results.put(LivenessTypeEnum.Mouth, integer.get() == 1);
        } else if (current == LivenessTypeEnum.Mouth && last == 1) {
            results.put(LivenessTypeEnum.Mouth, integer.get() == 1);
        }

        // 抬头
        if (actions.contains(LivenessTypeEnum.HeadUp)
                && !results.containsKey(LivenessTypeEnum.HeadUp)) {
            results.put(LivenessTypeEnum.HeadUp, integer.get() == 1);
        } else if (current == LivenessTypeEnum.HeadUp && last == 1) {
            results.put(LivenessTypeEnum.HeadUp, integer.get() == 1);
        }

        // 点头
        if (actions.contains(LivenessTypeEnum.HeadDown)
                && !results.containsKey(LivenessTypeEnum.HeadDown)) {
            results.put(LivenessTypeEnum.HeadDown, integer.get() == 1);
        } else if (current == LivenessTypeEnum.HeadDown && last == 1) {
            results.put(LivenessTypeEnum.HeadDown, integer.get() == 1);
        }

        // 左摇头
        if (actions.contains(LivenessTypeEnum.HeadLeft)
                && !results.containsKey(LivenessTypeEnum.HeadLeft)) {
            results.put(LivenessTypeEnum.HeadLeft, integer.get() == 1);
        } else if (current == LivenessTypeEnum.HeadLeft && last == 1) {
            results.put(LivenessTypeEnum.HeadLeft, integer.get() == 1);
        }

        // 右摇头
        if (actions.contains(LivenessTypeEnum.HeadRight)
                && !results.containsKey(LivenessTypeEnum.HeadRight)) {
            results.put(LivenessTypeEnum.HeadRight, integer.get() == 1);
        } else if (current == LivenessTypeEnum.HeadRight && last == 1) {
            results.put(LivenessTypeEnum.HeadRight, integer.get() == 1);
        }

        // 摇头
        if (actions.contains(LivenessTypeEnum.HeadShake)
                && !results.containsKey(LivenessTypeEnum.HeadShake)) {
            results.put(LivenessTypeEnum.HeadShake, integer.get() == 1);
        } else if (current == LivenessTypeEnum.HeadShake && last == 1) {
            results.put(LivenessTypeEnum.HeadShake, integer.get() == 1);
        }

        // 上下点头
        if (actions.contains(LivenessTypeEnum.HeadUpDown)
                && !results.containsKey(LivenessTypeEnum.HeadUpDown)) {
            results.put(LivenessTypeEnum.HeadUpDown, integer.get() == 1);
        } else if (current == LivenessTypeEnum.HeadUpDown && last == 1) {
            results.put(LivenessTypeEnum.HeadUpDown, integer.get() == 1);
        }
    }

    /**
     * The first call starts the clock and returns false. For example, with getTimeLivenessCourse()
     * at 20000, it returns true once more than 20000 ms have passed since that call, until
     * advance() or reset() restarts it.
     */
    public boolean isCourseTimeout(FaceConfig config) {
        if (courseStartTime == 0) {
            courseStartTime = System.currentTimeMillis();
        }

        return System.currentTimeMillis() - courseStartTime > config.getTimeLivenessCourse();
    }

    /**
     * Maps the current action to the status used as its prompt; returns null while current is
     * null.
     */
    public FaceStatusNewEnum getCurrentTip() {
        if (current != null) {
            switch (current) {
                case Eye:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLiveEye;
                case Mouth:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLiveMouth;
                case HeadUp:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLivePitchUp;
                case HeadDown:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLivePitchDown;
                case HeadLeft:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLiveYawLeft;
                case HeadRight:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLiveYawRight;
                case HeadShake:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLiveYaw;
                case HeadUpDown:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLivePitch;
            }
        }

        return null;
    }

    /**
     * A missing entry counts as not passed. A pass clears stageStartTime, so the next processFrame
     * opens a fresh stage window.
     */
    public boolean isCurrentPassed() {
        boolean b = results.containsKey(current) ? results.get(current) : false;
        if (b) {
            stageStartTime = 0;
        }

        return b;
    }

    /**
     * True when no entry is false, which includes an empty map; a true result also clears
     * stageStartTime.
     */
    public boolean allPassed() {
        String str = "";
        boolean ok = true;
        for (Map.Entry<LivenessTypeEnum, Boolean> entry : results.entrySet()) {
            if (!entry.getValue()) {
                ok = false;
                str = entry.getKey().name();
                break;
            }
        }

        if (ok) {
            stageStartTime = 0;
        }

        return ok;
    }

    /**
     * index is zeroed before the lookup so current becomes the first action. With an empty list,
     * current keeps its previous value.
     */
    public void reset() {
        index = 0;
        clearResults();

        if (actions != null && index < actions.size()) {
            current = actions.get(index);
        }

        courseStartTime = 0;
        timedOut = false;
        stageStartTime = 0;
    }

    /**
     * The caller must ensure a next action exists; List.get throws IndexOutOfBoundsException past
     * the end. stageStartTime is not touched here, because isCurrentPassed() clears it on a pass.
     */
    public void advance() {
        index++;

        current = actions.get(index);

        courseStartTime = 0;
    }

    /**
     * Duplicate actions collapse into one map key.
     */
    public final void clearResults() {
        results.clear();

        for (int i = 0; i < actions.size(); i++) {
            results.put(actions.get(i), false);
        }
    }
}
