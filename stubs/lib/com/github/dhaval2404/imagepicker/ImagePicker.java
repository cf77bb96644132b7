/*
 * Stand-in for the image picker library com.github.dhaval2404.imagepicker (not served by any
 * reachable registry). Only the builder chain the screens call: with(activity), cameraOnly(),
 * galleryOnly(), saveDir(dir), start(requestCode). The pick itself runs in ImagePickerActivity,
 * which hands the picked image's Uri back in the result's data.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

public class ImagePicker {

    static final String EXTRA_CAMERA = "imagepicker.extra.camera";
    static final String EXTRA_SAVE_DIR = "imagepicker.extra.save_dir";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity mActivity;
        /**
         * If neither cameraOnly nor galleryOnly is called, this stub opens the camera; the library
         * offers both.
         */
        private boolean mCamera = true;
        private File mSaveDir;

        Builder(Activity activity) {
            mActivity = activity;
        }

        /** The photo is taken with the system camera. */
        public Builder cameraOnly() {
            mCamera = true;
            return this;
        }

        /** The image is picked from the gallery (any image content). */
        public Builder galleryOnly() {
            mCamera = false;
            return this;
        }

        /** Folder the camera photo is written to; the cache folder when not set. */
        public Builder saveDir(File dir) {
            mSaveDir = dir;
            return this;
        }

        /** The activity's onActivityResult gets requestCode with the image Uri as data.getData(). */
        public void start(int requestCode) {
            Intent intent = new Intent(mActivity, ImagePickerActivity.class);
            intent.putExtra(EXTRA_CAMERA, mCamera);
            if (mSaveDir != null) {
                intent.putExtra(EXTRA_SAVE_DIR, mSaveDir.getAbsolutePath());
            }
            mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
