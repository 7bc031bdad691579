/* Stand-in for the Unity Ads SCAR adapter host, not the real library. */
package com.unity3d.scar.adapter.v1950.scarads;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.scar.adapter.common.IScarRewardedAdListenerWrapper;

/** This version's listener; the stand-in shares v1920's. */
public class ScarRewardedAdListener extends com.unity3d.scar.adapter.v1920.scarads.ScarRewardedAdListener {
    public ScarRewardedAdListener(RewardedAd rewardedAd, IScarRewardedAdListenerWrapper listenerWrapper) {
        super(rewardedAd, listenerWrapper);
    }
}
