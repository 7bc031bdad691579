/* Stand-in for the Unity Ads SCAR adapter host, not the real library. */
package com.unity3d.scar.adapter.common.scarads;

public class ScarAdMetadata {
    private final String adUnitId;

    public ScarAdMetadata(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
