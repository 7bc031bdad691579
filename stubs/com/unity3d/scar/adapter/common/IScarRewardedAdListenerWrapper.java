/* Stand-in for the Unity Ads SCAR adapter host, not the real library. */
package com.unity3d.scar.adapter.common;

/** The ad host's listener for one rewarded ad. */
public interface IScarRewardedAdListenerWrapper {
    void onAdFailedToLoad(int errorCode, String errorMessage);
}
