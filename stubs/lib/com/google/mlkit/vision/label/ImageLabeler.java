/*
 * Stand-in for ImageLabeler of ML Kit image labeling (com.google.mlkit.vision.label; the library
 * and its model are not served by any reachable registry). With no model to run, the labels of an
 * image are the ones named by the system property "stub.mlkit.labels", as comma-separated
 * text:confidence:index entries (e.g. "Car:0.9:0,Person:0.8:1"); unset means no labels. As the
 * labeler does, it answers through a Task with the labels whose confidence reaches its
 * threshold, and fails once it is closed.
 */
package com.google.mlkit.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public class ImageLabeler {

    public static final String LABELS_PROPERTY = "stub.mlkit.labels";

    private final float mConfidenceThreshold;
    private boolean mClosed;

    ImageLabeler(float confidenceThreshold) {
        mConfidenceThreshold = confidenceThreshold;
    }

    public Task<List<ImageLabel>> process(InputImage image) {
        if (mClosed) {
            return Tasks.forException(new IllegalStateException("The labeler is closed"));
        }
        List<ImageLabel> labels = new ArrayList<>();
        String setting = System.getProperty(LABELS_PROPERTY, "");
        // A malformed number in the property throws from process itself; ML Kit reports its
        // failures through the returned Task instead.
        for (String entry : setting.split(",")) {
            String[] parts = entry.trim().split(":");
            if (parts.length < 3) {
                continue;
            }
            float confidence = Float.parseFloat(parts[1].trim());
            if (confidence >= mConfidenceThreshold) {
                labels.add(new ImageLabel(parts[0].trim(), confidence, Integer.parseInt(parts[2].trim())));
            }
        }
        return Tasks.forResult(labels);
    }

    public void close() {
        mClosed = true;
    }
}
