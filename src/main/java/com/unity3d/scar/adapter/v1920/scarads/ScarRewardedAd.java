/*
 * Wraps a Google Mobile Ads RewardedAd for one ad unit. Its load and show callbacks go through a
 * ScarRewardedAdListener, which forwards them to the supplied wrapper. loadAdInternal sets the
 * load listener before it starts the load. show displays the ad only once it reports loaded, and
 * otherwise sends an ad-not-loaded error to the error handler.
 */
package com.unity3d.scar.adapter.v1920.scarads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.IScarRewardedAdListenerWrapper;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.v1920.signals.QueryInfoMetadata;

public class ScarRewardedAd extends ScarAdBase {

    public RewardedAd rewardedAd;
    public ScarRewardedAdListener rewardedAdListener;


    public ScarRewardedAd(
            Context context,
            QueryInfoMetadata queryInfoMetadata,
            ScarAdMetadata scarAdMetadata,
            IAdsErrorHandler errorHandler,
            IScarRewardedAdListenerWrapper rewardedAdListenerWrapper) {

        super(context, scarAdMetadata, queryInfoMetadata, errorHandler);
        // The ad unit id comes from the metadata, and the listener is tied to this same RewardedAd
        // instance.
        rewardedAd = new RewardedAd(context, scarAdMetadata.getAdUnitId());
        rewardedAdListener = new ScarRewardedAdListener(rewardedAd, rewardedAdListenerWrapper);
    }

    @Override
    public void loadAdInternal(IScarLoadListener scarLoadListener, AdRequest adRequest) {
        // Set before loadAd so the load callback already has a listener to report to when it
        // fires.
        rewardedAdListener.setLoadListener(scarLoadListener);
        rewardedAd.loadAd(adRequest, rewardedAdListener.getRewardedAdLoadCallback());
    }

    @Override
    public void show(Activity activity) {
        // Showing before the load completes reports an error instead of calling show.
        if (rewardedAd.isLoaded()) {
            rewardedAd.show(activity, rewardedAdListener.getRewardedAdCallback());
        } else {
            errorHandler.handleError(GMAAdsError.AdNotLoadedError(scarAdMetadata));
        }
    }
};
