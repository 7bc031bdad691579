/* Stand-in for the Unity Ads SCAR adapter host, not the real library. */
package com.unity3d.scar.adapter.v1920.signals;

/** The signals query an ad request is built from; the stand-in carries none. */
public class QueryInfoMetadata {
}
