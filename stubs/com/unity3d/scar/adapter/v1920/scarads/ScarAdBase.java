/* Stand-in for the Unity Ads SCAR adapter host, not the real library. */
package com.unity3d.scar.adapter.v1920.scarads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.v1920.signals.QueryInfoMetadata;

public abstract class ScarAdBase {
    public final Context context;
    public final ScarAdMetadata scarAdMetadata;
    public final QueryInfoMetadata queryInfoMetadata;
    public final IAdsErrorHandler errorHandler;

    public ScarAdBase(Context context, ScarAdMetadata scarAdMetadata, QueryInfoMetadata queryInfoMetadata, IAdsErrorHandler errorHandler) {
        this.context = context;
        this.scarAdMetadata = scarAdMetadata;
        this.queryInfoMetadata = queryInfoMetadata;
        this.errorHandler = errorHandler;
    }

    /** What the host calls: builds the request and hands it to the ad. */
    public void loadAd(IScarLoadListener loadListener) {
        loadAdInternal(loadListener, new AdRequest());
    }

    public abstract void loadAdInternal(IScarLoadListener loadListener, AdRequest adRequest);

    public abstract void show(Activity activity);
}
