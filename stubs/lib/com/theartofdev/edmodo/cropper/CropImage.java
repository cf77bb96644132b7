/*
 * Stand-in for the image cropper library com.theartofdev.edmodo.cropper (not served by any
 * reachable registry). Only what the screens call: activity(uri) with setAspectRatio,
 * setInitialCropWindowPaddingRatio and start(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE, and
 * getActivityResult(data).getUri(). The crop runs in CropImageActivity.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    /** Request code that start(activity) uses; the result comes back under it. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String EXTRA_SOURCE = "cropimage.extra.source";
    static final String EXTRA_ASPECT_X = "cropimage.extra.aspect_x";
    static final String EXTRA_ASPECT_Y = "cropimage.extra.aspect_y";
    static final String EXTRA_PADDING_RATIO = "cropimage.extra.padding_ratio";
    static final String EXTRA_RESULT = "cropimage.extra.result";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result of the crop screen, or null when data holds none. */
    public static ActivityResult getActivityResult(Intent data) {
        return data != null && data.hasExtra(EXTRA_RESULT)
                ? new ActivityResult(data.<Uri>getParcelableExtra(EXTRA_RESULT)) : null;
    }

    public static final class ActivityBuilder {
        private final Uri mSource;
        private int mAspectX;
        private int mAspectY;
        private float mPaddingRatio;

        ActivityBuilder(Uri source) {
            mSource = source;
        }

        /** Width to height of the cropped image; without it the whole image is kept. */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            mAspectX = aspectRatioX;
            mAspectY = aspectRatioY;
            return this;
        }

        /** Share of the width and height left out on each side of the crop window. */
        public ActivityBuilder setInitialCropWindowPaddingRatio(float ratio) {
            // No range check here; the library rejects ratios below 0 or from 0.5 up, while this
            // stub only shrinks the window to at least one pixel.
            mPaddingRatio = ratio;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, mSource);
            intent.putExtra(EXTRA_ASPECT_X, mAspectX);
            intent.putExtra(EXTRA_ASPECT_Y, mAspectY);
            intent.putExtra(EXTRA_PADDING_RATIO, mPaddingRatio);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri mUri;

        ActivityResult(Uri uri) {
            mUri = uri;
        }

        /** Uri of the cropped image file. */
        public Uri getUri() {
            return mUri;
        }
    }
}
