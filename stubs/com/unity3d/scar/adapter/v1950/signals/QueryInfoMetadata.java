/* Stand-in for the Unity Ads SCAR adapter host, not the real library. */
package com.unity3d.scar.adapter.v1950.signals;

/** The signals query for this version; same as v1920's in the stand-in. */
public class QueryInfoMetadata extends com.unity3d.scar.adapter.v1920.signals.QueryInfoMetadata {
}
