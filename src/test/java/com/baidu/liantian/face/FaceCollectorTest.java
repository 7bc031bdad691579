package com.baidu.liantian.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.main.facesdk.FaceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FaceCollectorTest {
    private final List<FaceStatusNewEnum> heard = new ArrayList<>();
    private int crops = -1;
    private int okIndex = -1;

    private FaceCollector start(FaceConfig config) {
        FaceSDKManager.getInstance().setFaceConfig(config);
        FaceCollector collector = new FaceCollector(RuntimeEnvironment.getApplication());
        collector.config = config;
        collector.configure(Arrays.asList(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth), new Rect(0, 0, 64, 48),
                new Rect(0, 0, 64, 48), (status, tip, cropImages, srcImages, index) -> {
                    heard.add(status);
                    if (status == FaceStatusNewEnum.OK) {
                        crops = cropImages.size();
                        okIndex = index;
                    }
                });
        return collector;
    }

    private static void feed(FaceCollector collector, int frames) throws InterruptedException {
        for (int i = 0; i < frames && !collector.finished; i++) {
            collector.onByteFrame(new byte[64 * 48 * 3 / 2]);
            Thread.sleep(2);
        }
    }

    @After
    public void clearSettings() {
        FaceSDKManager.detected = null;
        FaceSDKManager.actionPassed = true;
    }

    @Test
    public void framesRunCropsAndBothActionsToOk() throws Exception {
        FaceCollector collector = start(new FaceConfig());
        feed(collector, 30);
        assertEquals(FaceStatusNewEnum.OK, heard.get(heard.size() - 1));
        assertEquals(3, crops);
        assertEquals(2, okIndex);
        assertEquals(2, Collections.frequency(heard, FaceStatusNewEnum.FaceLivenessActionComplete));
        assertTrue(heard.indexOf(FaceStatusNewEnum.FaceLivenessActionTypeLiveEye)
                < heard.indexOf(FaceStatusNewEnum.FaceLivenessActionTypeLiveMouth));
    }

    @Test
    public void faceOutsideDetectAreaEndsAsTimeout() throws Exception {
        FaceConfig config = new FaceConfig();
        config.setTimeDetectModule(0);
        FaceSDKManager.detected = new FaceInfo[] {new FaceInfo(1, 500f, 500f, 1f)};
        FaceCollector collector = start(config);
        feed(collector, 10);
        assertTrue(collector.finished);
        assertEquals(FaceStatusNewEnum.DetectRemindCodeTimeout, heard.get(heard.size() - 1));
        assertFalse(heard.contains(FaceStatusNewEnum.OK));
    }
}
