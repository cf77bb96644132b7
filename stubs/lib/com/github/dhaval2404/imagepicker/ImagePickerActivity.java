/*
 * Stand-in for the picker screen of the image picker library com.github.dhaval2404.imagepicker.
 * Starts the system camera (ACTION_IMAGE_CAPTURE into a file of the save folder) or the gallery
 * (ACTION_GET_CONTENT image/*) and returns RESULT_OK with the image's Uri as data, or
 * RESULT_CANCELED when nothing was picked.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

/**
 * Only the camera and save-folder extras are read; the library's picker screen also applies its
 * crop, compression and size options, which this stub never does.
 */
public class ImagePickerActivity extends Activity {

    private static final int REQUEST_PICK = 1;
    private static final String STATE_CAMERA_FILE = "camera_file";

    private File mCameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            mCameraFile = path != null ? new File(path) : null;
            return;
        }

        Intent pick;
        if (getIntent().getBooleanExtra(ImagePicker.EXTRA_CAMERA, true)) {
            String dir = getIntent().getStringExtra(ImagePicker.EXTRA_SAVE_DIR);
            File saveDir = dir != null ? new File(dir) : getCacheDir();
            saveDir.mkdirs();
            mCameraFile = new File(saveDir, "IMG_" + System.currentTimeMillis() + ".jpg");
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            pick.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
        }
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, mCameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera writes into the given file and may return no data; the gallery returns the
        // picked content's Uri as data.
        Uri uri = null;
        if (resultCode == RESULT_OK) {
            uri = mCameraFile != null ? Uri.fromFile(mCameraFile) : (data != null ? data.getData() : null);
        }
        if (uri != null) {
            setResult(RESULT_OK, new Intent().setData(uri));
        } else {
            if (mCameraFile != null) {
                mCameraFile.delete();
            }
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
