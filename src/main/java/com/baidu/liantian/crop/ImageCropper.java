package com.baidu.liantian.crop;

import android.util.Base64;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;

import java.util.ArrayList;

/** Turns SDK faces and images into the forms the callback hands out. */
public class ImageCropper {
    public FaceConfig config;

    public FaceExtInfo[] convert(FaceInfo[] faceInfos) {
        if (faceInfos == null) {
            return null;
        }
        FaceExtInfo[] faces = new FaceExtInfo[faceInfos.length];
        for (int i = 0; i < faceInfos.length; i++) {
            faces[i] = new FaceExtInfo(faceInfos[i]);
        }
        return faces;
    }

    /** The face image the SDK cropped, as Base64. */
    public ArrayList<ImageInfo> cropFace(FaceExtInfo face, BDFaceImageInstance cropInstance) {
        return encode(cropInstance);
    }

    /** The whole source frame, as Base64. */
    public ArrayList<ImageInfo> cropSource(FaceExtInfo face, BDFaceImageInstance instance) {
        return encode(instance);
    }

    private static ArrayList<ImageInfo> encode(BDFaceImageInstance image) {
        ArrayList<ImageInfo> list = new ArrayList<>();
        list.add(new ImageInfo(Base64.encodeToString(image.data, Base64.NO_WRAP)));
        return list;
    }
}
