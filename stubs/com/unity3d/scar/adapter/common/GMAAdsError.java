/* Stand-in for the Unity Ads SCAR adapter host, not the real library. */
package com.unity3d.scar.adapter.common;

import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

public class GMAAdsError {
    public final String message;

    public GMAAdsError(String message) {
        this.message = message;
    }

    public static GMAAdsError AdNotLoadedError(ScarAdMetadata metadata) {
        return new GMAAdsError("Cannot show ad that is not loaded for ad unit " + metadata.getAdUnitId());
    }

    @Override
    public String toString() {
        return message;
    }
}
