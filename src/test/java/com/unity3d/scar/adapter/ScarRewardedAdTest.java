package com.unity3d.scar.adapter;

import static org.junit.Assert.assertEquals;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.IScarRewardedAdListenerWrapper;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScarRewardedAdTest {
    @Test
    public void bothVersionsReportTheLoadErrorAndRefuseToShow() {
        List<String> heard = new ArrayList<>();
        IScarRewardedAdListenerWrapper listener = (code, message) -> heard.add("load failed " + code);
        IAdsErrorHandler errors = error -> heard.add(error.message);
        ScarAdMetadata metadata = new ScarAdMetadata("unit-1");

        com.unity3d.scar.adapter.v1920.scarads.ScarRewardedAd v1920 = new com.unity3d.scar.adapter.v1920.scarads.ScarRewardedAd(
                null, new com.unity3d.scar.adapter.v1920.signals.QueryInfoMetadata(), metadata, errors, listener);
        v1920.loadAd(new IScarLoadListener() { });
        v1920.show(null);
        com.unity3d.scar.adapter.v1950.scarads.ScarRewardedAd v1950 = new com.unity3d.scar.adapter.v1950.scarads.ScarRewardedAd(
                null, new com.unity3d.scar.adapter.v1950.signals.QueryInfoMetadata(), metadata, errors, listener);
        v1950.loadAd(new IScarLoadListener() { });
        v1950.show(null);

        String notLoaded = "Cannot show ad that is not loaded for ad unit unit-1";
        assertEquals(Arrays.asList("load failed 3", notLoaded, "load failed 3", notLoaded), heard);
    }
}
