// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: ads load only while the system property csj.ecpm is set.
package com.bytedance.sdk.openadsdk;

/** What getMediationManager() of a loaded ad offers: the eCPM it was shown at (csj.ecpm). */
public interface MediationManager {
    Ecpm getShowEcpm();

    void destroy();

    interface Ecpm {
        String getEcpm();
    }
}
