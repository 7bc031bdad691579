package com.baidu.liantian.listener;

import com.baidu.idl.main.facesdk.FaceInfo;

/** Gets the raw faces found in each detected frame. */
public interface FaceInfoListener {
    void onFaceInfos(FaceInfo[] faceInfos);
}
