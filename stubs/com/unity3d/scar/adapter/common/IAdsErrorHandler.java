/* Stand-in for the Unity Ads SCAR adapter host, not the real library. */
package com.unity3d.scar.adapter.common;

public interface IAdsErrorHandler {
    void handleError(GMAAdsError error);
}
