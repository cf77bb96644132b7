/*
 * Stand-in for ImageLabeling of ML Kit image labeling (com.google.mlkit.vision.label; the library
 * and its model are not served by any reachable registry): makes the labeler.
 */
package com.google.mlkit.vision.label;

import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;

public class ImageLabeling {

    private ImageLabeling() {
    }

    public static ImageLabeler getClient(ImageLabelerOptions options) {
        return new ImageLabeler(options.getConfidenceThreshold());
    }
}
