/* Stand-in for the Unity Ads SCAR adapter host, not the real library. */
package com.unity3d.scar.adapter.v1920.scarads;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.scar.adapter.common.IScarRewardedAdListenerWrapper;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

/** Passes the ad's load and show events on to the host's listener. */
public class ScarRewardedAdListener {
    public final RewardedAd rewardedAd;
    public final IScarRewardedAdListenerWrapper listenerWrapper;
    public IScarLoadListener loadListener;

    public ScarRewardedAdListener(RewardedAd rewardedAd, IScarRewardedAdListenerWrapper listenerWrapper) {
        this.rewardedAd = rewardedAd;
        this.listenerWrapper = listenerWrapper;
    }

    public void setLoadListener(IScarLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public RewardedAdLoadCallback getRewardedAdLoadCallback() {
        return new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                listenerWrapper.onAdFailedToLoad(errorCode, "SCAR ad failed to load, error " + errorCode);
            }
        };
    }

    public RewardedAdCallback getRewardedAdCallback() {
        return new RewardedAdCallback() {
        };
    }
}
