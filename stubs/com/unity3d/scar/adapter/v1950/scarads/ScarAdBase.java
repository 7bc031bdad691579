/* Stand-in for the Unity Ads SCAR adapter host, not the real library. */
package com.unity3d.scar.adapter.v1950.scarads;

import android.content.Context;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.v1950.signals.QueryInfoMetadata;

/** This version's base; the stand-in shares v1920's. */
public abstract class ScarAdBase extends com.unity3d.scar.adapter.v1920.scarads.ScarAdBase {
    public ScarAdBase(Context context, ScarAdMetadata scarAdMetadata, QueryInfoMetadata queryInfoMetadata, IAdsErrorHandler errorHandler) {
        super(context, scarAdMetadata, queryInfoMetadata, errorHandler);
    }
}
