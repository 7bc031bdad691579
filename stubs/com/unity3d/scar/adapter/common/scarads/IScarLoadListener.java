/* Stand-in for the Unity Ads SCAR adapter host, not the real library. */
package com.unity3d.scar.adapter.common.scarads;

/** Told when an ad has loaded; the stand-in never loads one. */
public interface IScarLoadListener {
}
