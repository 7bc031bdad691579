/*
 * Item decoration for grid and staggered-grid RecyclerViews. It spaces items by dividerSize and
 * paints a bar below and to the right of every attached child with dividerPaint. getItemOffsets
 * gets the span count from getSpanCount2. A non-negative count selects the even column split,
 * while -1 sends it to the branch that consults isLastRow and isLastColumn. The constructor calls
 * setup with a transparent color, so the gaps stay blank until setup is called again with a
 * visible color.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elteto.leheyonghu.R;

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap in pixels, used both for item offsets and for the thickness of the drawn bars.
     */
    public int dividerSize;

    public Paint dividerPaint;

    public DividerGridItemDecoration(Context context) {
        Resources resources = context.getResources();
        int verticalSpace = resources.getDimensionPixelSize(R.dimen.divider_height);

        setup(context, verticalSpace, Color.TRANSPARENT);
    }

    // 忽略其它类型的LayoutManager
    public final int getSpanCount2(RecyclerView parent) {
        // Stays -1 when the manager is neither grid kind, which getItemOffsets treats as the
        // non-grid case.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * For a GridLayoutManager with spanCount 3, positions 2, 5 and 8 count as last column. A
     * horizontal staggered grid instead takes positions at or past childCount rounded down to a
     * multiple of spanCount, so childCount 10 with span 3 marks only position 9.
     */
    public final boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // 如果是最后一列，则不需要绘制右边
            if ((pos + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                    return true;
                }
            } else {
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount)// 如果是最后一列，则不需要绘制右边
                    return true;
            }
        }
        return false;
    }

    /**
     * Mirror of isLastColumn with the axes swapped. A grid or vertical staggered grid treats
     * positions from childCount rounded down to a multiple of spanCount as the last row: 10 items
     * with span 3 mark only position 9, and 9 items mark none. A horizontal staggered grid uses
     * (pos + 1) % spanCount.
     */
    public final boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            childCount = childCount - childCount % spanCount;
            if (pos >= childCount)
                return true;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount)
                    return true;
            } else {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only stores the size and a new paint; the context argument is not read.
     */
    public final void setup(Context context, int dividerSize, int dividerColor) {
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        this.dividerSize = dividerSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount2(parent);
        if (spanCount >= 0) {// 网格
            // Each item is treated as one span wide, so its column comes from the adapter
            // position. With dividerSize 30 and spanCount 3, columns 0/1/2 get left 0/10/20 and
            // right 20/10/0, so each inner gap sums to 30, the outer edges get 0, and every item
            // loses 20 px, keeping widths equal.
            int column = pos % spanCount;
            outRect.left = column * dividerSize / spanCount;
            outRect.right = dividerSize - (column + 1) * dividerSize / spanCount;
            if (pos >= spanCount) {// 不是第一行则顶部添加偏移量
                outRect.top = dividerSize;
            }
        } else {
            // Reached only with spanCount -1, where the manager is neither grid type, so both
            // helpers return false and the item gets right and bottom offsets of dividerSize.
            int childCount = parent.getAdapter().getItemCount();
            if (isLastRow(parent, pos, spanCount, childCount)) {// 如果是最后一行，则不需要绘制底部
                outRect.set(0, 0, dividerSize, 0);
            } else if (isLastColumn(parent, pos, spanCount, childCount)) {// 如果是最后一列，则不需要绘制右边
                outRect.set(0, 0, 0, dividerSize);
            } else {
                outRect.set(0, 0, dividerSize, dividerSize);
            }
        }
    }

    /**
     * Runs before the item views are drawn, so the bars sit beneath the children; both loops cover
     * only attached children.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Horizontal bar under the child, stretched by dividerSize so it also covers the
            // corner where it meets the vertical bar.
            int left = view.getLeft() - params.leftMargin;
            int right = view.getRight() + params.rightMargin + dividerSize;
            int top = view.getBottom() + params.bottomMargin;
            int bottom = top + dividerSize;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }

        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int top = view.getTop() - params.topMargin;
            int bottom = view.getBottom() + params.bottomMargin;
            int left = view.getRight() + params.rightMargin;
            int right = left + dividerSize;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
