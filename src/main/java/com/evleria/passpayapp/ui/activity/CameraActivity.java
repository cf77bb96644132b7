/*
 * Runs a full-screen photo capture screen. It reads CameraParams from the launching Intent, colors
 * the UI with them, sizes the preview and template overlay to their ratio, and binds a CameraX
 * Preview and ImageCapture under one ViewPort. The camera is bound in onResume once the provider
 * future resolves, and unbound in onPause after the torch is turned off. A three-way flash
 * selector keeps mFlashState, the button colors and the camera's torch and flash mode in step. A
 * saved shot returns the file's Uri as an extra; the third failed shot disables this camera
 * through AppPref and closes the screen.
 */
package com.evleria.passpayapp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Rational;
import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.core.ViewPort;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModel;

import com.google.common.util.concurrent.ListenableFuture;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.local.CameraParams;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.databinding.ActivityCameraBinding;
import com.evleria.passpayapp.util.FileUtil;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class CameraActivity
        extends Hilt_CameraActivity<ActivityCameraBinding, ViewModel> {

    public static final String EXTRA_RESULT_URI = "resultUri";

    private static final String EXTRA_CAMERA_PARAMS = "cameraParams";

    /**
     * Builds the launch Intent; onCreated finishes the activity, or restarts the app, when this
     * serializable extra cannot be read.
     */
    public static Intent intent(Context context, CameraParams cameraParams) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra(EXTRA_CAMERA_PARAMS, cameraParams);
        return intent;
    }

    private CameraParams mCameraParams;

    private ProcessCameraProvider mCameraProvider;
    private Camera mCamera;
    private ImageCapture mImageCapture;
    private Preview mPreview;

    /**
     * Read by both applyFlashUi and applyFlashToCamera; the three button listeners only ever set
     * it to 1, 2 or 3.
     */
    private int mFlashState = 1; // 1 = off, 2 = on (torch), 3 = auto

    /**
     * Single background thread on which takePicture delivers its callbacks, which is why those
     * callbacks switch back with runOnUiThread.
     */
    private final Executor mCameraExecutor = Executors.newSingleThreadExecutor();
    /**
     * Counts failed captures for this activity instance and is never reset, so the third failure
     * overall triggers the fallback in onError.
     */
    private int mTotalShotError = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_camera;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // With no extras or no camera permission the app is restarted instead of showing a screen
        // that cannot work.
        if (extras == null || !isCameraPermissionGranted()) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        mCameraParams = (CameraParams) extras.getSerializable(EXTRA_CAMERA_PARAMS);
        if (mCameraParams == null) {
            Timber.e("Missing params");
            finish();
            return;
        }

        int colorInt = mCameraParams.getColorInt();

        // Theme header + bottom bar
        mBinding.wrapperTop.setBackgroundColor(colorInt);
        mBinding.wrapperBottom.setBackgroundColor(colorInt);

        mBinding.getRoot().setBackgroundColor(colorInt);

        changeStatusBarColor(colorInt, null);

        // Back camera có flash -> hiện cụm flash, camera trước thì ẩn
        if (mCameraParams.getUseFrontCamera()) {
            mBinding.wrapperFlashSetting.setVisibility(View.GONE);
        } else {
            mBinding.wrapperFlashSetting.setVisibility(View.VISIBLE);
        }

        // Insets (full screen)
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            Insets sys = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            int bottom = sys.bottom;
            int top = sys.top;

            // Padding is set only when some system bar inset is non-zero, so a dispatch with zero
            // insets keeps the earlier padding.
            if (bottom > 0 || top > 0) {
                mBinding.getRoot().setPadding(0, top, 0, bottom);
            }
            return insets;
        });

        // === ASPECT RATIO theo params ===
        float aspect = mCameraParams.getRatioX() / mCameraParams.getRatioY();
        mBinding.wrapperPreview.setAspectRatio(aspect);
        mBinding.ivTemplate.setAspectRatio(aspect);

        // Template overlay
        mBinding.setTemplateUrl(mCameraParams.getTemplateUrl());

        // Segmented corners
        mBinding.btnAuto.setClipToOutline(true);
        mBinding.btnOn.setClipToOutline(true);
        mBinding.btnOff.setClipToOutline(true);

        // FILL_CENTER matches the ViewPort scale type in bindUseCases, so the preview shows the
        // same crop the capture produces.
        mBinding.imageView.setScaleType(PreviewView.ScaleType.FILL_CENTER);

        // The UI starts at off to match mFlashState's default; the camera side is set later by
        // bindUseCases.
        applyFlashUi(1);

        // Flash toggle handlers
        mBinding.btnAuto.setOnClickListener(v -> {
            // Tapping the already active option is ignored, so no repeated UI or torch calls are
            // made.
            if (mFlashState == 3) {
                return;
            }
            mFlashState = 3;
            applyFlashUi(mFlashState);
            applyFlashToCamera();
        });

        mBinding.btnOn.setOnClickListener(v -> {
            if (mFlashState == 2) {
                return;
            }
            mFlashState = 2;
            applyFlashUi(mFlashState);
            applyFlashToCamera();
        });

        mBinding.btnOff.setOnClickListener(v -> {
            if (mFlashState == 1) {
                return;
            }
            mFlashState = 1;
            applyFlashUi(mFlashState);
            applyFlashToCamera();
        });

        mBinding.btnShot.setOnClickListener(v -> takePhoto());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isCameraPermissionGranted()) {
            // Posted to the view so it runs after layout, when getDisplay can report rotation; it
            // runs on every resume because onPause unbinds.
            mBinding.imageView.post(this::startCamera);
        }
    }

    @Override
    protected void onPause() {
        // The torch is turned off before unbinding so it is not left lit. stopCamera then clears
        // the references, so flash and capture calls do nothing until the next bind.
        forceTorchOff();
        stopCamera();
        super.onPause();
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future =
                ProcessCameraProvider.getInstance(this);

        // The listener runs on the main thread, which bindToLifecycle needs. Any failure,
        // including a bind error, is only logged and leaves the screen without a camera.
        future.addListener(() -> {
            try {
                mCameraProvider = future.get();
                bindUseCases();
            } catch (Exception e) {
                Timber.e("Start camera failure");
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void stopCamera() {
        if (mCameraProvider != null) {
            mCameraProvider.unbindAll();
        }
        mCamera = null;
        mPreview = null;
        mImageCapture = null;
    }

    private void bindUseCases() {
        if (mCameraProvider == null) {
            return;
        }

        // Clears any earlier binding so repeated resumes do not add use cases twice.
        mCameraProvider.unbindAll();

        boolean front = mCameraParams.getUseFrontCamera();
        int lensFacing = front ? CameraSelector.LENS_FACING_FRONT
                : CameraSelector.LENS_FACING_BACK;

        CameraSelector selector = new CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build();

        // Rounded to ints for Rational; for example 3.0 and 4.0 give 3/4. This is the crop shape
        // the ViewPort applies to both use cases.
        int ratioX = Math.round(mCameraParams.getRatioX());
        int ratioY = Math.round(mCameraParams.getRatioY());

        Rational rational = new Rational(ratioX, ratioY);

        // Falls back to ROTATION_0 while the view has no display.
        int rotation = (mBinding.imageView.getDisplay() != null)
                ? mBinding.imageView.getDisplay().getRotation()
                : Surface.ROTATION_0;

        ViewPort viewPort = new ViewPort.Builder(rational, rotation)
                .setScaleType(ViewPort.FILL_CENTER)
                .build();

        mPreview = new Preview.Builder()
                .setTargetRotation(rotation)
                .build();
        mPreview.setSurfaceProvider(mBinding.imageView.getSurfaceProvider());

        // MINIMIZE_LATENCY favors capture speed over image quality.
        mImageCapture = new ImageCapture.Builder()
                .setTargetRotation(rotation)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build();

        UseCaseGroup group = new UseCaseGroup.Builder()
                .setViewPort(viewPort)
                .addUseCase(mPreview)
                .addUseCase(mImageCapture)
                .build();

        // The returned Camera provides the CameraControl that applyFlashToCamera and forceTorchOff
        // use to switch the torch.
        mCamera = mCameraProvider.bindToLifecycle(this, selector, group);

        // Applies the current flash choice to the new binding, including a choice made while the
        // camera was unbound.
        applyFlashToCamera();
    }

    /**
     * State 3 highlights auto and state 2 highlights on; any other value highlights off.
     */
    private void applyFlashUi(int state) {
        int white = ContextCompat.getColor(this, R.color.colorTextWhite);
        int active = ContextCompat.getColor(this, R.color.colorPrimary);

        if (state == 3) {
            mBinding.tvAuto.setTextColor(active);
            mBinding.tvOn.setTextColor(white);
            mBinding.tvOff.setTextColor(white);
            mBinding.ivFlash.setImageResource(R.drawable.ic_flash_auto);

        } else if (state == 2) {
            mBinding.tvAuto.setTextColor(white);
            mBinding.tvOn.setTextColor(active);
            mBinding.tvOff.setTextColor(white);
            mBinding.ivFlash.setImageResource(R.drawable.ic_flash_on);

        } else {
            mBinding.tvAuto.setTextColor(white);
            mBinding.tvOn.setTextColor(white);
            mBinding.tvOff.setTextColor(active);
            mBinding.ivFlash.setImageResource(R.drawable.ic_flash_off);
        }
    }

    private void applyFlashToCamera() {
        // Before binding, or after stopCamera, only mFlashState changes here, and bindUseCases
        // applies it later.
        if (mCamera == null || mImageCapture == null) {
            return;
        }
        if (mFlashState == 1) {
            mCamera.getCameraControl().enableTorch(false);
            mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
        } else if (mFlashState == 2) {
            // "On" keeps the torch lit; capture flash itself stays off
            mCamera.getCameraControl().enableTorch(true);
            mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
        } else {
            // Auto keeps the torch off and lets each capture decide whether to fire the flash.
            mCamera.getCameraControl().enableTorch(false);
            mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
        }
    }

    /**
     * Exceptions from enableTorch are swallowed so that onPause still goes on to stopCamera.
     */
    private void forceTorchOff() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.getCameraControl().enableTorch(false);
        } catch (Exception ignored) {
        }
    }

    private void takePhoto() {
        if (mImageCapture == null) {
            return;
        }

        // Stays disabled until a capture callback enables it again, so captures cannot overlap.
        mBinding.btnShot.setEnabled(false);

        File dir = FileUtil.getDirPictures(this, "Pictures/Documents");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The current millisecond time in the name keeps successive captures from sharing a file.
        File file = new File(dir, "Capture_" + System.currentTimeMillis() + ".jpg");
        ImageCapture.OutputFileOptions options =
                new ImageCapture.OutputFileOptions.Builder(file).build();

        mImageCapture.takePicture(options, mCameraExecutor,
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        // Callbacks arrive on mCameraExecutor, so the UI and result work moves to
                        // the main thread.
                        runOnUiThread(() -> {
                            mBinding.btnShot.setEnabled(true);

                            Intent result = new Intent();
                            // The caller reads the saved JPEG's file Uri string under
                            // EXTRA_RESULT_URI.
                            result.putExtra(EXTRA_RESULT_URI, Uri.fromFile(file).toString());
                            setResult(Activity.RESULT_OK, result);
                            finish();
                        });
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        runOnUiThread(() -> {
                            mTotalShotError++;

                            toastShort(getString(R.string.something_went_wrong));

                            // The first and second failures allow a retry. On the third, AppPref
                            // records that this camera is disabled and the screen closes without
                            // setting RESULT_OK.
                            if (mTotalShotError < 3) {
                                mBinding.btnShot.setEnabled(true);
                            } else {
                                AppPref.setDisabledCustomCamera();
                                finish();
                            }
                        });
                    }
                });
    }
}
