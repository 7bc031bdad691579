/* Stand-in for Google Mobile Ads, not the real library: no ad ever loads. */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
