// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: ads load only while the system property csj.ecpm is set.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * With the system property csj.ecpm set, each load hands the listener a plain ad that reports
 * that eCPM; unset, the listener's failure callback says that no ad is available.
 */
public class TTAdNative {
    public static final int NO_AD = 20001;
    public static final String NO_AD_MSG = "no ad";
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        if (System.getProperty("csj.ecpm") == null) {
            listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG));
            return;
        }
        SplashAd ad = new SplashAd(context);
        listener.onSplashLoadSuccess(ad);
        listener.onSplashRenderSuccess(ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (System.getProperty("csj.ecpm") == null) {
            listener.onError(NO_AD, NO_AD_MSG);
            return;
        }
        listener.onRewardVideoAdLoad(new RewardVideoAd());
    }

    /** A loaded ad's mediation manager, reporting the eCPM of csj.ecpm. */
    static class Ad implements MediationManager, MediationManager.Ecpm {
        private final String ecpm = System.getProperty("csj.ecpm");

        public MediationManager getMediationManager() {
            return this;
        }

        public Ecpm getShowEcpm() {
            return this;
        }

        public String getEcpm() {
            return ecpm;
        }

        public void destroy() {
        }
    }

    /** Shown, it plays through on the main looper: show, video end, a valid reward, close. */
    public static class RewardVideoAd extends Ad implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        public void showRewardVideoAd(Activity activity) {
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(true, 0, "", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
                listener.onAdClose();
            });
        }
    }

    /** Its view is a grey placeholder; once on screen, it closes itself after 3 s (count-down over). */
    public static class SplashAd extends Ad implements CSJSplashAd {
        private SplashAdListener listener;
        private final View view;

        SplashAd(Context context) {
            view = new View(context) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    listener.onSplashAdShow(SplashAd.this);
                    postDelayed(() -> listener.onSplashAdClose(SplashAd.this, 2), 3000);
                }
            };
            view.setBackgroundColor(Color.LTGRAY);
        }

        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        public View getSplashView() {
            return view;
        }
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
