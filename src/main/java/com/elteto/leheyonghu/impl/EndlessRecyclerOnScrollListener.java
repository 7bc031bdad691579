/*
 * Calls onLoadMore when scrolling settles with the last adapter item fully visible and the most
 * recent scroll step moving down. onScrolled records that direction, and onScrollStateChanged
 * reads it.
 */
package com.elteto.leheyonghu.impl;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public boolean scrolledDown = false;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Requires a LinearLayoutManager or a subclass; any other manager throws
        // ClassCastException on the first state change.
        LinearLayoutManager linear = (LinearLayoutManager) recyclerView.getLayoutManager();

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int lastVisible = linear.findLastCompletelyVisibleItemPosition();
            int last = linear.getItemCount() - 1;

            if (lastVisible == last && scrolledDown) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Overwritten on every scroll step, so only the last step's direction counts.
        scrolledDown = dy > 0;

    }

    public abstract void onLoadMore();
}
