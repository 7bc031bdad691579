package com.baidu.liantian.callback;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.liantian.listener.FaceInfoListener;

import java.util.List;

/**
 * What the camera side calls: it configures a collection, then hands over preview frames.
 */
public interface FrameCallback {
    void configure(List<LivenessTypeEnum> actions, Rect previewRect, Rect detectRect, CollectCallback callback);

    void onBitmapFrame(Bitmap bitmap);

    /** An NV21 preview frame of previewRect's size. */
    void onByteFrame(byte[] data);

    void setRotation(int rotation);

    void setListener(FaceInfoListener listener);

    void setEnabled(boolean enabled);

    void setAsyncEnabled(boolean asyncEnabled);

    void reset();
}
