/*
 * Spaces grid items by column out of three. Top and bottom always get edgeSpacing, and each outer
 * column takes edgeSpacing on its outside edge and innerSpacing inside.
 */
package com.elteto.leheyonghu.impl;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 间隔修饰器
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    //边间距
    public int edgeSpacing;
    //内间距
    public int innerSpacing;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.bottom = outRect.top = edgeSpacing;
        // Assumes three columns by adapter position. Columns 0 and 2 get mirrored offsets.
        if (parent.getChildAdapterPosition(view) % 3 == 0) {
            // With edgeSpacing 16 and innerSpacing 8, column 0 gets left 16 and right 8, column 1
            // gets 8 and 8, and column 2 gets 8 and 16.
            outRect.left = edgeSpacing;
            outRect.right = innerSpacing;
        } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
            outRect.right = outRect.left = innerSpacing;
        } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
            outRect.right = edgeSpacing;
            outRect.left = innerSpacing;
        }


    }
}
