/*
 * Declares the single method that injects dependencies into CameraActivity.
 */
package com.evleria.passpayapp.ui.activity;

public interface CameraActivity_GeneratedInjector {
    void injectCameraActivity(CameraActivity cameraActivity);
}
