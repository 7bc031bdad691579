/*
 * Turns a text or URL into a QR code bitmap and then decorates it. createQrBitmap encodes with the
 * shared ZXing hints and paints the module matrix pixel by pixel in two colors. It then passes the
 * result through overlayLogo and finally addFrame. Each step draws into a new ARGB_8888 bitmap
 * instead of editing its input, and a null from either decorator is passed on and returned.
 */
package com.elteto.leheyonghu.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.elteto.leheyonghu.MyApplication;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeHelper {
    /**
     * Shared hints for every encode: UTF-8 text, the highest error-correction level so more
     * modules can be covered by the centered logo, and zero margin so the matrix fills the
     * requested size.
     */
    public static final Map<EncodeHintType, Object> encodeHints = new EnumMap<>(EncodeHintType.class);

    static {
        encodeHints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        encodeHints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        encodeHints.put(EncodeHintType.MARGIN, 0);
    }

    /**
     * 根据边框背景色，边框类型，边框颜色，创建边框Bitmap
     *
     * @param mBitmap:原Bitmap
     * @return 新Bitmap
     */
    public static Bitmap addFrame(Bitmap mBitmap, int colorBg, int frameType, int frameColor) {
        if (mBitmap == null) {
            return mBitmap;
        }
        if (frameColor == 0) {
            frameColor = Color.parseColor("#63C99B");
        }
        int mWidth = mBitmap.getWidth();//获取位图的宽
        int mHeight = mBitmap.getHeight();//获取位图的高
        int lineWidth = DensityUtils.dp(MyApplication.getInstance(), 4f);

        // The result grows by one stroke width in each dimension; at density 2 the stroke is 8px,
        // so a 200x200 input becomes 208x208.
        Bitmap mNbmap = Bitmap.createBitmap(mWidth + lineWidth, mHeight + lineWidth, Bitmap.Config.ARGB_8888);
        Canvas canvas = null;
        try {
            canvas = new Canvas(mNbmap);
            canvas.drawColor(colorBg);//背景颜色
            // frameType 0 draws no border, 1 draws dashes of 8px with 8px gaps, and any other
            // value draws a solid line.
            if (frameType != 0) {
                Paint bgPaint = new Paint();
                bgPaint.setColor(frameColor);//画笔的颜色
                bgPaint.setStrokeWidth(lineWidth);//线框的粗细
                if (frameType == 1) {
                    DashPathEffect dashPathEffect = new DashPathEffect(new float[]{8, 8}, 0);
                    bgPaint.setPathEffect(dashPathEffect);
                }
                bgPaint.setStyle(Paint.Style.STROKE);
                // The stroke is centered on the canvas edge, so only half its width falls inside,
                // and that half matches the lineWidth/2 offset the source is drawn at below.
                canvas.drawRect(0, 0, mNbmap.getWidth(), mNbmap.getHeight(), bgPaint);
            }
            canvas.drawBitmap(mBitmap, lineWidth / 2f, lineWidth / 2f, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            mNbmap = null;
            e.printStackTrace();
        }
        return mNbmap;
    }

    public static Bitmap overlayLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null || logoBitmap == null) {
            return qrBitmap;
        }
        int mWidth = qrBitmap.getWidth();//获取位图的宽
        int mHeight = qrBitmap.getHeight();//获取位图的高
        int lineWidth = logoBitmap.getWidth();
        int lineHeight = logoBitmap.getHeight();

        // Sizes the logo to one fifth of the QR width; a 400px code and a 100px logo give 0.8, an
        // 80px logo.
        float scale = mWidth * 1.0f / 5 / lineWidth;

        //需要将获取的qr文件BitMap设置成可编辑的
        Bitmap mNbmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = null;
        try {
            canvas = new Canvas(mNbmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);

            // Scaling about the center keeps the logo, which is centered in unscaled coordinates
            // on the next line, centered after scaling.
            canvas.scale(scale, scale, mWidth / 2, mHeight / 2);

            canvas.drawBitmap(logoBitmap, (mWidth - lineWidth) / 2, (mHeight - lineHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            mNbmap = null;
            e.printStackTrace();
        }
        return mNbmap;
    }

    public static Bitmap createQrBitmap(String url, int codeSize, int codeBg, int backgroudColor, Bitmap logoBitmap, int frameType, int frameColor) {
        // Reserves 4dp per side, but addFrame adds back only one 4dp stroke in total; at density 2
        // a codeSize of 300 gives a 284px matrix and a 292px result.
        codeSize = codeSize - DensityUtils.dp(MyApplication.getInstance(), 4f) * 2;
        try {
            com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE,
                    codeSize, codeSize, encodeHints);

            int[] pixels = new int[codeSize * codeSize];

            for (int y = 0; y < codeSize; y++) {
                for (int x = 0; x < codeSize; x++) {
                    // Set modules get codeBg and unset ones get the background, stored row-major
                    // at y*codeSize+x.
                    if (bitMatrix.get(x, y)) {
                        pixels[y * codeSize + x] = codeBg;
                    } else {
                        pixels[y * codeSize + x] = backgroudColor;
                    }

                }
            }
            //生成二维码图片的格式，使用ARGB_8888
            int width = codeSize;
            int height = codeSize;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (bitmap != null) {
                bitmap = overlayLogo(bitmap, logoBitmap);
            }
            bitmap = addFrame(bitmap, backgroudColor, frameType, frameColor);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
