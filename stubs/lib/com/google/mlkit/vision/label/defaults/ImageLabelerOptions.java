/*
 * Stand-in for the default-model ImageLabelerOptions of ML Kit image labeling
 * (com.google.mlkit.vision.label.defaults; not served by any reachable registry): the confidence
 * threshold below which labels are left out.
 */
package com.google.mlkit.vision.label.defaults;

/**
 * Lacks ML Kit's DEFAULT_OPTIONS and setExecutor.
 */
public class ImageLabelerOptions {

    private final float mConfidenceThreshold;

    private ImageLabelerOptions(float confidenceThreshold) {
        mConfidenceThreshold = confidenceThreshold;
    }

    public float getConfidenceThreshold() {
        return mConfidenceThreshold;
    }

    public static class Builder {
        private float mConfidenceThreshold = 0.5f;

        public Builder setConfidenceThreshold(float confidenceThreshold) {
            mConfidenceThreshold = confidenceThreshold;
            return this;
        }

        public ImageLabelerOptions build() {
            return new ImageLabelerOptions(mConfidenceThreshold);
        }
    }
}
