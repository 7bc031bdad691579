// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: ads never load.
package com.bytedance.sdk.openadsdk;

/** What getMediationManager() of a loaded ad offers; no ad loads in the stand-in. */
public interface MediationManager {
    Ecpm getShowEcpm();

    void destroy();

    interface Ecpm {
        String getEcpm();
    }
}
