/*
 * Customises the JzvdStd player for a full-screen feed. The bottom bar stays hidden, touches on
 * the player are consumed, and a tap on blank space acts on the start button. Playback events
 * become broadcasts: complete with result 0 on error, complete with result 2 once playback passes
 * 45 seconds or ends, and residue carrying the remaining whole seconds.
 */
package com.elteto.leheyonghu.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
        appContext = context;
    }

    /**
     * Context used to send the broadcasts; set in both constructors and again in init.
     */
    public Context appContext;

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        appContext = context;
        bottomContainer.setVisibility(GONE);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        bottomContainer.setVisibility(View.GONE);
    }

    @Override
    public void dissmissControlView() {
        // Controls are hidden on the next UI pass, except in states 0, 7 and 8, which leave them
        // as they are.
        if (state != 0
                && state != 8
                && state != 7) {
            post(new Runnable() {
                @Override
                public void run() {
                    hideControls();
                }
            });
        }
    }


    @Override
    public void updateStartImage() {
        // Only states 5, 7 and 8 set the start button; any other state leaves it untouched and
        // only hides the replay text.
        if (state == 5) {
            startButton.setVisibility(View.VISIBLE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == 8) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == 7) {
            startButton.setVisibility(View.VISIBLE);
            replayTextView.setVisibility(View.VISIBLE);
        } else {
            replayTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        Log.i("JZVD", "what" + what + " extra" + extra);
        Intent intent = new Intent("complete");
        intent.putExtra("result", "0");
        appContext.sendBroadcast(intent);
    }

    /**
     * Limits the 45-second broadcast to one per crossing. It clears whenever the position is back
     * at 45 s or less, for example after a seek backwards.
     */
    private boolean completeSent;

    @Override
    public void onProgress(int screen, long position, long duration) {
        super.onProgress(screen, position, duration);

        // Both values are truncated to whole seconds: position 30500 ms and duration 60000 ms give
        // 30 and 60, so residue reports 30.
        int playposition = (int) getCurrentPositionWhenPlaying() / 1000;
        int play_duration = (int) duration / 1000;

        if (playposition > 45) {
            if (!completeSent) {
                completeSent = true;
                Intent intent = new Intent("complete");
                intent.putExtra("result", "2");
                appContext.sendBroadcast(intent);
            }
        } else {
            completeSent = false;
        }

        // No residue is sent once the position reaches the duration.
        if (play_duration > playposition) {
            Intent intent = new Intent("residue");
            intent.putExtra("result", play_duration - playposition);
            appContext.sendBroadcast(intent);
        }
    }


    @Override
    public void onCompletion() {
        super.onCompletion();

        Intent intent = new Intent("complete");
        intent.putExtra("result", "2");
        appContext.sendBroadcast(intent);
    }

    private void hideControls() {
        bottomContainer.setVisibility(View.INVISIBLE);
        startButton.setVisibility(View.INVISIBLE);
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i("JZVD", "click blank");
        startButton.performClick();
        bottomContainer.setVisibility(View.GONE);
    }

    /**
     * Returning true consumes every touch here without passing it to the base class.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return true;
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        bottomContainer.setVisibility(View.INVISIBLE);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        posterImageView.setVisibility(thumbImg);
        mRetryLayout.setVisibility(retryLayout);
    }
}
