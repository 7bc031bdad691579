package com.baidu.liantian.callback;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.Map;

/**
 * Hears every status of a collection. OK ends it and carries the face crops and source images,
 * keyed by cache index, quality score and time; the last argument is the action's index.
 */
public interface CollectCallback {
    void onCollectCompletion(FaceStatusNewEnum status, String tip, Map<String, ImageInfo> cropImages,
                             Map<String, ImageInfo> srcImages, int index);
}
