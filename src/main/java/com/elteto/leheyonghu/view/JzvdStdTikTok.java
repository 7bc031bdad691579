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

    public Context appContext;

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context;
    }

    @Override
    public void o(Context context) {
        super.o(context);
        appContext = context;
        r.setVisibility(GONE);
        k0.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void X() {
        super.X();
        r.setVisibility(View.GONE);
    }

    @Override
    public void k0() {
        if (a != 0
                && a != 8
                && a != 7) {
            post(new Runnable() {
                @Override
                public void run() {
                    hideControls();
                }
            });
        }
    }


    @Override
    public void y0() {
        if (a == 5) {
            k.setVisibility(View.VISIBLE);
            p0.setVisibility(View.GONE);
        } else if (a == 8) {
            k.setVisibility(View.INVISIBLE);
            p0.setVisibility(View.GONE);
        } else if (a == 7) {
            k.setVisibility(View.VISIBLE);
            p0.setVisibility(View.VISIBLE);
        } else {
            p0.setVisibility(View.GONE);
        }
    }

    @Override
    public void q(int what, int extra) {
        super.q(what, extra);
        Log.i("JZVD", "what" + what + " extra" + extra);
        Intent intent = new Intent("complete");
        intent.putExtra("result", "0");
        appContext.sendBroadcast(intent);
    }

    @Override
    public void t(int screen, long position, long duration) {
        super.t(screen, position, duration);

        int playposition = (int) getCurrentPositionWhenPlaying() / 1000;
        int play_duration = (int) duration / 1000;

        if (playposition > 45) {
            Intent intent = new Intent("complete");
            intent.putExtra("result", "2");
            appContext.sendBroadcast(intent);
        }

        if (play_duration > playposition) {
            Intent intent = new Intent("residue");
            intent.putExtra("result", play_duration - playposition);
            appContext.sendBroadcast(intent);
        }
    }


    @Override
    public void p() {
        super.p();

        Intent intent = new Intent("complete");
        intent.putExtra("result", "2");
        appContext.sendBroadcast(intent);
    }

    private void hideControls() {
        r.setVisibility(View.INVISIBLE);
        k.setVisibility(View.INVISIBLE);
        if (r0 != null) {
            r0.dismiss();
        }
    }

    @Override
    public void u0() {
        super.u0();
        Log.i("JZVD", "click blank");
        k.performClick();
        r.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return true;
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        r.setVisibility(View.INVISIBLE);
        k.setVisibility(startBtn);
        i0.setVisibility(loadingPro);
        k0.setVisibility(thumbImg);
        t0.setVisibility(retryLayout);
    }
}
