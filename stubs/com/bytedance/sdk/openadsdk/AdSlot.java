// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: ads load only while the system property csj.ecpm is set.
package com.bytedance.sdk.openadsdk;

/** An ad request; the stand-in only keeps what the callers set. */
public class AdSlot {
    public String codeId;
    public int width, height, orientation;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
