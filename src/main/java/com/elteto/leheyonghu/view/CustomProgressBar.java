/*
 * Draws percentage labels above a rounded horizontal bar made of up to three colored segments.
 * Both inputs are comma-separated fraction strings that come from the XML attributes or the
 * setters. They are stored as string arrays and parsed again on every onDraw, so a non-numeric
 * entry throws while drawing. The bar width comes from the screen width minus 40dp, not from the
 * view's measured size.
 */
package com.elteto.leheyonghu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.utils.DensityUtils;

public class CustomProgressBar extends View {
    public Context context;
    public Paint primaryPaint;
    public Paint yellowPaint;
    public Paint purplePaint;
    public Paint textPaint;
    public Paint borderPaint;
    public int barHeight = 0;
    public int barWidth = 0;
    public String[] percentages;
    public String[] positions;
    public Paint[] barPaints;
    public int barTopOffset;

    public CustomProgressBar(Context context) {
        super(context);
        this.context = context;
        initPaints();

    }

    public final void initPaints() {
        primaryPaint = new Paint();
        primaryPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        primaryPaint.setStyle(Paint.Style.FILL);
        primaryPaint.setStrokeWidth(10);
        primaryPaint.setAntiAlias(true);

        yellowPaint = new Paint();
        yellowPaint.setColor(ContextCompat.getColor(context, R.color.yellowColor));
        yellowPaint.setStyle(Paint.Style.FILL);
        yellowPaint.setStrokeWidth(10);
        yellowPaint.setAntiAlias(true);

        purplePaint = new Paint();
        purplePaint.setColor(ContextCompat.getColor(context, R.color.purpleColor));
        purplePaint.setStyle(Paint.Style.FILL);
        purplePaint.setStrokeWidth(10);
        purplePaint.setAntiAlias(true);

        borderPaint = new Paint();
        borderPaint.setColor(ContextCompat.getColor(context, R.color.textDefault));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1);
        borderPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(context, R.color.textDefault));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(12);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DensityUtils.sp(context, 15));

        barHeight = DensityUtils.dp(context, 15);
        barWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp(context, 40);

        // Entry i of percentages is drawn with barPaints[i], so percentages can hold at most three
        // values.
        barPaints = new Paint[]{
                primaryPaint, yellowPaint, purplePaint
        };
        barTopOffset = DensityUtils.dp(context, 10);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (positions != null) {
            float offsetLeft = 0;
            for (int i = 0; i < positions.length; i++) {
                // Shows the segment fraction with two decimals, so 0.3 becomes 30.00%.
                String text = String.format("%.2f", Float.parseFloat(positions[i]) * 100f) + "%";
                // Positions are per-segment widths: the label is centered by adding half this
                // segment to the sum of the earlier ones, so 0.3,0.3,0.4 puts the labels at 0.15,
                // 0.45 and 0.8 of barWidth.
                float left = barWidth * offsetLeft + Float.parseFloat(positions[i]) * barWidth / 2;
                float textWidth = textPaint.measureText(text);
                // The text is center-aligned, so raising x to at least the text width keeps the
                // label inside the left edge.
                if (left < textWidth) {
                    left = textWidth;
                }
                canvas.drawText(text, left, barHeight, textPaint);
                offsetLeft += Float.parseFloat(positions[i]);
            }
        }
        if (percentages != null) {
            // The bar starts below the label baseline at y = barHeight, with an extra 10dp gap.
            float offsetTop = barHeight + barTopOffset;
            RectF rectF2 = new RectF(0, offsetTop, barWidth, barHeight + offsetTop);
            canvas.drawRoundRect(rectF2, barHeight / 2, barHeight / 2, borderPaint);
            // Percentages are cumulative end points drawn from last to first, all starting at x =
            // 0, so shorter segments paint over longer ones; 0.3,0.6,1 gives primary up to 30%,
            // yellow from 30 to 60% and purple the rest.
            for (int i = percentages.length - 1; i >= 0; i--) {
                float rightx = Float.parseFloat(percentages[i]) * barWidth;
                RectF rectF = new RectF(0, offsetTop, rightx, barHeight + offsetTop);
                canvas.drawRoundRect(rectF, barHeight / 2, barHeight / 2, barPaints[i]);
            }
        }
    }

    public CustomProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar);
        // The setters only store arrays, so they can run before initPaints sets up the paints.
        if (array != null) {
            setPercentage(array.getString(0));
            setPositions(array.getString(1));
        }
        initPaints();
    }

    /**
     * 比例 0.1，0.1，0.1
     */
    public void setPercentage(String percentage) {
        // Empty or null input keeps the previous array, and values are split on ASCII commas only.
        if (!TextUtils.isEmpty(percentage)) {
            percentages = percentage.split(",");
        }
    }

    /**
     * 标注比例 0.1，0.1，0.1
     */
    public void setPositions(String positions) {
        if (!TextUtils.isEmpty(positions)) {
            this.positions = positions.split(",");
        }
    }

}
