/*
 * Stand-in for ImageLabel of ML Kit image labeling (com.google.mlkit.vision.label; the library
 * and its model are not served by any reachable registry): one label found in an image.
 */
package com.google.mlkit.vision.label;

public class ImageLabel {

    private final String mText;
    private final float mConfidence;
    private final int mIndex;

    public ImageLabel(String text, float confidence, int index) {
        mText = text;
        mConfidence = confidence;
        mIndex = index;
    }

    public String getText() {
        return mText;
    }

    public float getConfidence() {
        return mConfidence;
    }

    public int getIndex() {
        return mIndex;
    }
}
