package com.baidu.liantian.result;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.FaceExtInfo;

/** One frame's faces and the status the quality checker gave them. */
public class DetectResult {
    public FaceExtInfo[] faces;
    public FaceStatusNewEnum status;
}
