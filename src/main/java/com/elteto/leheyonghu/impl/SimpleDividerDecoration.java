/*
 * Spaces a vertical list by giving every item except the last adapter item a bottom offset of
 * dividerHeight. onDraw then fills those gaps with dividerPaint across the parent's width minus
 * its horizontal padding. Both constructors go through setup. The one-argument form reads
 * R.dimen.divider_height with a transparent color, so it leaves blank gaps.
 */
package com.elteto.leheyonghu.impl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.R;

/**
 * 简单实现一个分割线
 */
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {


    public Paint dividerPaint;
    public int dividerHeight;


    public SimpleDividerDecoration(Context c) {
        Resources resources = c.getResources();
        int verticalSpace = resources.getDimensionPixelSize(R.dimen.divider_height);
        setup(c, verticalSpace, Color.TRANSPARENT);
    }

    public SimpleDividerDecoration(Context c, int dividerHeight, int dividerColor) {
        setup(c, dividerHeight, dividerColor);
    }


    /**
     * The context is unused; each call replaces the paint.
     */
    public final void setup(Context c, int dividerHeight, int dividerColor) {
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // With 5 items lastItemPos is 4, so positions 0 to 3 get the bottom gap and position 4
        // sits flush.
        int position = parent.getChildAdapterPosition(view);
        int lastItemPos = parent.getAdapter().getItemCount() - 1;

        if (position < lastItemPos) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();

        int startX = parent.getPaddingLeft();
        int endX = parent.getWidth() - parent.getPaddingRight();

        //同时绘制 childCount -1 条分割线
        for (int index = 0; index < childCount - 1; index++) {
            // Loops over attached children, so the last visible child gets no bar whatever its
            // adapter position. Each bar starts at the child's bottom and covers the gap added in
            // getItemOffsets.
            View child = parent.getChildAt(index);
            int startY = child.getBottom();
            int endY = child.getBottom() + dividerHeight;

            c.drawRect(startX, startY, endX, endY, dividerPaint);
        }
    }
}
