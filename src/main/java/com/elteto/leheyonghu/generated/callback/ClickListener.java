/*
 * Forwards a view click to a shared ClickHandler along with a fixed source id, so one handler can
 * serve many views and tell them apart by that id.
 */
package com.elteto.leheyonghu.generated.callback;

public final class ClickListener implements android.view.View.OnClickListener {
    public final ClickHandler mHandler;
    public final int mSourceId;

    public interface ClickHandler {

        void onItemClick(int sourceId, android.view.View view);
    }

    public ClickListener(ClickHandler handler, int sourceId) {
        this.mHandler = handler;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mHandler.onItemClick(mSourceId, view);
    }

}
