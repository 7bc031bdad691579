/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.main.facesdk.model;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** An image handed to the SDK: its bytes (NV21, or JPEG for a Bitmap) and size. */
public class BDFaceImageInstance {
    public final byte[] data;
    public final int width;
    public final int height;

    public BDFaceImageInstance(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        this.data = out.toByteArray();
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public BDFaceImageInstance(byte[] data, int width, int height, BDFaceSDKCommon.BDFaceImageType type, int rotation, int mirror) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    /** Releases the native image; the stand-in holds none. */
    public void destory() {
    }
}
