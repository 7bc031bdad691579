/* Stand-in for Google Mobile Ads, not the real library: no ad ever loads. */
package com.google.android.gms.ads.rewarded;

/** Hears a shown ad; the stand-in never shows one. */
public abstract class RewardedAdCallback {
}
