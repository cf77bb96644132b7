/*
 * Stand-in for the crop screen of the image cropper library com.theartofdev.edmodo.cropper.
 * Without a crop window to drag, it takes the largest centred part of the image with the asked
 * aspect ratio (the whole image when none is asked), leaves out the padding ratio on each side,
 * saves it as a JPEG in the cache folder and returns its Uri (RESULT_OK), or RESULT_CANCELED when
 * the image can't be read or written.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        Uri cropped = source != null ? crop(source,
                intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0),
                intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0),
                intent.getFloatExtra(CropImage.EXTRA_PADDING_RATIO, 0f)) : null;
        if (cropped != null) {
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, cropped));
        } else {
            // Failures give RESULT_CANCELED here, unlike the library, which returns its own error
            // result code with the exception.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Uri crop(Uri source, int aspectX, int aspectY, float paddingRatio) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            // Decoded without EXIF rotation, unlike the library, which turns the image upright
            // before cropping.
            bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
        } catch (IOException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            // The widest window of aspectX:aspectY that fits inside the image
            if ((long) width * aspectY > (long) height * aspectX) {
                width = Math.round((float) height * aspectX / aspectY);
            } else {
                height = Math.round((float) width * aspectY / aspectX);
            }
        }
        int padX = Math.round(width * paddingRatio);
        int padY = Math.round(height * paddingRatio);
        width = Math.max(1, width - 2 * padX);
        height = Math.max(1, height - 2 * padY);
        int left = (bitmap.getWidth() - width) / 2;
        int top = (bitmap.getHeight() - height) / 2;
        Bitmap result = Bitmap.createBitmap(bitmap, left, top, width, height);

        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!result.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }
}
