/*
 * Draws a flat progress bar: a gray track across width, overlaid by an orange fill in proportion
 * to progress, both height pixels tall. setProgress only stores values, so callers must invalidate
 * to redraw, as CustomWebView does through its handler.
 */
package com.elteto.leheyonghu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.elteto.leheyonghu.utils.DensityUtils;

public class LoadingProcessView extends View {

    public int progress;
    /**
     * Height is fixed at 20 px; width starts at the screen width until setProgressSize changes it.
     */
    public int height = 20, width;
    public Paint paint;
    public boolean isShow;

    public LoadingProcessView(Context context) {
        super(context);
        width = DensityUtils.getScreenWidth(context);
    }

    public LoadingProcessView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        width = DensityUtils.getScreenWidth(context);
    }

    public LoadingProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        width = DensityUtils.getScreenWidth(context);
    }

    public boolean getIsShow() {
        return isShow;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) paint = new Paint();

        paint.setColor(0xffBDBDBD);
        canvas.drawRect(0, 0, width, height, paint);


        paint.setColor(Color.parseColor("#DD5F37"));
        // The fill width scales linearly: with width 1080 and progress 40 it is 432 px.
        canvas.drawRect(0, 0, progress * width / 100, height, paint);
    }

    public void setProgress(int progress, boolean isShow) {
        this.progress = progress;
        this.isShow = isShow;
    }

    public void setProgressSize(int size) {
        width = size;
    }
}
