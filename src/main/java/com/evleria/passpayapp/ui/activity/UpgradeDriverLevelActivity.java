/*
 * Collects photos of four vehicle sides (front, back, left, right) for a driver-level upgrade and
 * submits each with its capture time and location. On start it loads the level setting through the
 * view model, and the form stays hidden until that succeeds. The setting decides whether a photo
 * must pass ML Kit image labeling. A tap on a photo view stores the side in mSelectedSide, then
 * goes through camera permission, the ImagePicker camera and a 4:3 crop, whose result is labeled
 * or accepted directly. Accepted photos are compressed into a pictures directory that is deleted
 * on finish and on destroy; submit is enabled once all four files exist.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.ImageLabeler;
import com.google.mlkit.vision.label.ImageLabeling;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevelSetting;
import com.evleria.passpayapp.data.response.driverlevel.UpgradeData;
import com.evleria.passpayapp.databinding.ActivityUpgradeDriverLevelBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.DriverLevelsIntent;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.LocationServicesIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.util.FileUtil;
import com.evleria.passpayapp.viewmodel.UserViewModel;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Handles clicks for the retry, photo, submit and info views; all four photo views share one
 * capture flow keyed by side.
 */
public class UpgradeDriverLevelActivity extends Hilt_UpgradeDriverLevelActivity<ActivityUpgradeDriverLevelBinding, UserViewModel> implements View.OnClickListener {

    @Inject
    ViewModelFactory mViewModelFactory;

    private File mDirPicture;
    private SingleButtonDialog mSingleButtonDialog;

    /**
     * Side codes 1 to 4; mSelectedSide holds one across the camera and crop activities, and
     * permissionGranted opens the camera only for a value in that range.
     */
    private final int FRONT = 1, BACK = 2, LEFT = 3, RIGHT = 4;
    private int mSelectedSide;
    /**
     * Compressed photo per side; any null keeps submit disabled, and retaking a side overwrites
     * its file.
     */
    private File mFileImageFront, mFileImageBack, mFileImageLeft, mFileImageRight;
    private DriverLevelSetting mDriverLevelSetting;
    /**
     * Capture time per side as yyyy-MM-dd HH:mm:ss in the en locale, set when the photo is
     * accepted; the back side's fields are named Behind.
     */
    private String mFrontDate, mBehindDate, mLeftDate, mRightDate;
    /**
     * Location per side at acceptance time; (0,0) when no location could be read.
     */
    private LatLng mFrontLatLng, mBehindLatLng, mLeftLatLng, mRightLatLng;
    /**
     * Created only when the setting's applyML is 1; closed and cleared in onDestroy.
     */
    private ImageLabeler mImageLabeler;

    private DriverService mDriverService;
    /**
     * Guards unbindService so it runs at most once per bind, whether from a successful submit or
     * onDestroy.
     */
    private boolean mServiceBound = false;
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Timber.e("onServiceConnected");
            // The binder comes from the service bound with DriverServiceIntent, so it is cast to
            // that service's binder type.
            DriverService.ServiceBinder binder = (DriverService.ServiceBinder) service;
            mDriverService = binder.getService();
            mServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }
    };

    /**
     * False while a crop is pending, so the back key is ignored; set back to true when the crop
     * result or a cancel arrives.
     */
    private boolean mAllowBack = true;

    @Override
    protected UserViewModel getViewModel() {
        // Uses the injected factory, so injection must happen before the view model is first
        // requested.
        return ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_upgrade_driver_level;
    }

    @Override
    protected void onCreated(Bundle saveInstanceState) {
        super.onCreated(saveInstanceState);

        // With a saved state, none of the in-memory photo state is restored here, so the activity
        // hands off to restartAppAfterAppKilledInBackground and skips the rest of setup.
        if (saveInstanceState != null) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        mSingleButtonDialog = new SingleButtonDialog(this).setDismissAfterAction(true);

        getDirectoryPictures();

        // Without consent no service is bound, mDriverService stays null and location comes only
        // from LocationManager.
        if (AppPref.isAllowedFGSConsent()) {
            bindService(new DriverServiceIntent(this), mServiceConnection, Context.BIND_AUTO_CREATE);
        }

        AppUtils.markRequiredField(mBinding.tvFront);
        AppUtils.markRequiredField(mBinding.tvBack);
        AppUtils.markRequiredField(mBinding.tvLeft);
        AppUtils.markRequiredField(mBinding.tvRight);

        // Cleared while this screen is open; finish sets it back to true.
        MainActivity.mAllowForceOnline = false;

        getDriverLevelSettingIfHasInternet();
    }

    private File getDirectoryPictures() {
        // Recreates the directory when missing, because cleanDirectoryPictures deletes it and
        // nulls the field.
        if (mDirPicture == null || !mDirPicture.exists()) {
            mDirPicture = FileUtil.getDirPictures(this, "Pictures/Documents");
        }
        return mDirPicture;
    }

    private void getDriverLevelSettingIfHasInternet() {
        // Hides the form first so it can't be used before a setting has loaded.
        mBinding.wrapperContent.setVisibility(View.GONE);

        if (isNetworkAvailable()) {
            getDriverLevelSetting();
        } else {
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
        }
    }

    private void getDriverLevelSetting() {
        showLoading(true);
        mBinding.wrapperRetry.setVisibility(View.GONE);
        // Each emission is handled; onCompleted shows the retry panel unless onSuccess ran for
        // that resource.
        mViewModel.getDriverLevelSetting().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<DriverLevelSetting>() {
                    // Per-callback flag that lets onCompleted tell success from any failure path.
                    boolean success;

                    @Override
                    public void onSuccess(DriverLevelSetting data) {
                        success = true;
                        mDriverLevelSetting = data;

                        if (data.getApplyML() == 1) {// 0 = No, 1 = Yes
                            ImageLabelerOptions.Builder builder = new ImageLabelerOptions.Builder();
                            // The same threshold is checked again per label in handleImageLabels.
                            builder.setConfidenceThreshold(data.getConfidenceThreshold());
                            mImageLabeler = ImageLabeling.getClient(builder.build());
                        }

                        mBinding.wrapperRetry.setVisibility(View.GONE);
                        mBinding.wrapperContent.setVisibility(View.VISIBLE);
                        mBinding.wrapperBtnSubmit.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        if (!success) {
                            mBinding.wrapperContent.setVisibility(View.GONE);
                            mBinding.wrapperBtnSubmit.setVisibility(View.GONE);
                            mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                        }

                        showLoading(false);
                    }
                });
            }
        });
    }

    private File resizeAndCompressImage(Uri uri) {
        // Writes a compressed copy into the pictures directory; a null result leaves the preview
        // unchanged and keeps submit disabled.
        return FileUtil.resizeAndCompressImage(uri, getContentResolver(), getDirectoryPictures(), MAX_PIXEL, MAX_SIZE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_retry:
                getDriverLevelSettingIfHasInternet();
                break;

            case R.id.iv_front:
                // Disables every photo view so a second tap can't start another capture; onResume
                // enables them again.
                setTakePictureClickable(false);
                checkIfOpenCamera(FRONT);
                break;
            case R.id.iv_back:
                setTakePictureClickable(false);
                checkIfOpenCamera(BACK);
                break;
            case R.id.iv_left:
                setTakePictureClickable(false);
                checkIfOpenCamera(LEFT);
                break;
            case R.id.iv_right:
                setTakePictureClickable(false);
                checkIfOpenCamera(RIGHT);
                break;

            case R.id.btn_submit:
                submitFormIfHasInternet();
                break;

            case R.id.btn_driver_level_info:
                startActivityJustOnce(new DriverLevelsIntent(this));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or empty result lands in the else branch and restores the back key.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SIMPLE) {
                mAllowBack = false;
                // The cropper starts after DELAY_ANIMATION_CROP_IMAGE with back blocked; if the
                // activity was destroyed or the directory cleaned in the meantime, the crop is
                // skipped and back is allowed again.
                new Handler().postDelayed(() -> {
                    if (!mDestroyed && mDirPicture != null) {
                        CropImage.activity(data.getData())
                                .setAspectRatio(4, 3)
                                .setInitialCropWindowPaddingRatio(0)
                                .start(this);
                    } else {
                        mAllowBack = true;
                    }
                }, DELAY_ANIMATION_CROP_IMAGE);
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);

                // A setting with applyML other than 0 sends the cropped photo through labeling;
                // otherwise it is accepted as is.
                if (mDriverLevelSetting != null && mDriverLevelSetting.getApplyML() != 0)  {
                    processImageLabeling(mSelectedSide, result.getUri());
                } else {
                    handleValidImage(mSelectedSide, result.getUri());
                }

                mAllowBack = true;
            }
        } else {
            mAllowBack = true;
        }
    }

    @Override
    public void permissionGranted(int requestCode) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Opens the camera only when a side from 1 to 4 was chosen before the permission
            // prompt.
            if (mSelectedSide > 0 && mSelectedSide < 5) {
                openCamera();
            }
        }
    }

    private boolean isLocationAccessible() {
        // When location services aren't fully granted, opens the location services screen and
        // reports false, so the caller keeps (0,0).
        if (!isLocationServicesFullyGranted()) {
            startActivityForResultJustOnce(new LocationServicesIntent(this, true), REQUEST_CODE_LOCATION_SERVICES_CHANGE);
            return false;
        }
        return true;
    }

    private LatLng getCurrentLatLngFromService() {
        // Returned as is when location is inaccessible or no valid fix is found.
        LatLng result = new LatLng(0, 0);

        if (isLocationAccessible()) {
            Location location = null;

            // The bound service's location is returned without the mock or zero-coordinate
            // checks applied to the fallback below.
            if (mDriverService != null) {
                location = mDriverService.getCurrentLocation();
                if (location != null) {
                    return new LatLng(location.getLatitude(), location.getLongitude());
                }
            }

            // Fallback when no service is bound or the service has no location.
            LocationManager manager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

            if (manager != null) {
                location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                // The fallback keeps only real GPS fixes with latitude and longitude both more
                // than 0.00001 from zero.
                boolean validLocation = location != null && !location.isFromMockProvider()
                        && (Math.abs(location.getLatitude()) > 0.00001 && Math.abs(location.getLongitude()) > 0.00001);

                if (validLocation) {
                    result = new LatLng(location.getLatitude(), location.getLongitude());
                }
            }
        }

        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after returning from camera, crop or permission screens, re-enabling the photo
        // views disabled on tap.
        setTakePictureClickable(true);
    }

    private void setTakePictureClickable(boolean clickable) {
        mBinding.ivLeft.setEnabled(clickable);
        mBinding.ivRight.setEnabled(clickable);
        mBinding.ivFront.setEnabled(clickable);
        mBinding.ivBack.setEnabled(clickable);
    }

    private void checkIfOpenCamera(int selectedSide) {
        mSelectedSide = selectedSide;

        if (isCameraPermissionGranted()) {
            openCamera();
        } else {
            checkCameraPermission();
        }
    }

    private void openCamera() {
        // The camera opens only when the directory exists; otherwise nothing happens and the photo
        // views stay disabled until the next onResume.
        if (getDirectoryPictures() != null && mDirPicture.exists()) {
            ImagePicker.with(this)
                    .cameraOnly()
                    .saveDir(mDirPicture)
                    .start(REQUEST_CODE_SIMPLE);
        }
    }

    private void checkIfEnableSubmitButton() {
        // Submit is enabled only when all four photo files are non-null.
        mBinding.btnSubmit.setEnabled(mFileImageFront != null
                && mFileImageBack != null
                && mFileImageLeft != null
                && mFileImageRight != null);
    }

    private void submitFormIfHasInternet() {
        if (isNetworkAvailable()) {
            submitForm();
        } else {
            // A null listener makes the button only dismiss the dialog, since it was built with
            // setDismissAfterAction(true).
            mSingleButtonDialog.setTitle(getString(R.string.no_internet_connection))
                    .setMessage(getString(R.string.message_no_internet_and_retry))
                    .setOnActionButtonClickListener(null);

            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void submitForm() {
        showLoading(true);
        // Arguments go per side in the order front, back, left, right, each as file, date,
        // location.
        mViewModel.upgradeDriverLevel(mFileImageFront, mFrontDate, mFrontLatLng,
                mFileImageBack, mBehindDate, mBehindLatLng,
                mFileImageLeft, mLeftDate, mLeftLatLng,
                mFileImageRight, mRightDate, mRightLatLng)
                .observe(this, resource -> {
                    if (resource != null) {
                        resource.handle(new Resource.OnHandleCallback<UpgradeData>() {
                            // Set by onSuccess or a 406 failure; when still false, onCompleted
                            // shows the generic error.
                            boolean success = false;

                            @Override
                            public void onSuccess(UpgradeData data) {
                                success = true;

                                // After success the service is unbound and the photo views are
                                // locked so nothing can be retaken; the non-cancelable dialog's
                                // button returns RESULT_OK and finishes.
                                doIfUnbindService();
                                mEnableIntent = false;

                                mBinding.ivFront.setEnabled(false);
                                mBinding.ivBack.setEnabled(false);
                                mBinding.ivLeft.setEnabled(false);
                                mBinding.ivRight.setEnabled(false);

                                mSingleButtonDialog.setTitle(null)
                                        .setDialogCancelable(false)
                                        .setMessage(getString(R.string.submit_successfully))
                                        .setOnActionButtonClickListener(dialog -> {
                                            setResult(RESULT_OK);
                                            finish();
                                        });

                                showDialogPreventException(mSingleButtonDialog);
                            }

                            @Override
                            public void onFailure(int responseStatus, String msg) {
                                // A 406 status shows the server's message and finishes without
                                // RESULT_OK; marking success stops onCompleted from adding the
                                // generic error dialog.
                                if (responseStatus == 406) {
                                    success = true;

                                    mSingleButtonDialog.setTitle(null)
                                            .setDialogCancelable(false)
                                            .setMessage(msg)
                                            .setOnActionButtonClickListener(dialog -> finish());

                                    showDialogPreventException(mSingleButtonDialog);
                                }
                            }

                            @Override
                            public void onCompleted() {
                                showLoading(false);
                                // Any failure other than 406 ends here with the generic retry
                                // message.
                                if (!success) {
                                    mSingleButtonDialog.setTitle(null)
                                            .setDialogCancelable(false)
                                            .setMessage(getString(R.string.something_went_wrong_try_again))
                                            .setOnActionButtonClickListener(null);

                                    showDialogPreventException(mSingleButtonDialog);
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void finish() {
        // Restores the flag cleared in onCreated and deletes the captured photos before closing.
        MainActivity.mAllowForceOnline = true;
        cleanDirectoryPictures();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a crop is pending.
        if (mAllowBack) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleans up here too in case destroy comes without finish; a second call does nothing
        // because the field is nulled.
        cleanDirectoryPictures();

        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }

        doIfUnbindService();

        if (mImageLabeler != null) {
            mImageLabeler.close();
            mImageLabeler = null;
        }

        super.onDestroy();
    }

    private void cleanDirectoryPictures() {
        if (mDirPicture != null && mDirPicture.exists()) {
            FileUtil.deleteDirPictures(mDirPicture);
            mDirPicture = null;
        }
    }

    private void doIfUnbindService() {
        // Unbinds only if bound, so calls from both submit success and onDestroy are harmless.
        if (mServiceBound) {
            unbindService(mServiceConnection);
            mServiceBound = false;
        }
    }

    private void processImageLabeling(int side, Uri uri) {
        try {
            // Reading the file may throw IOException; that, or a labeling failure, is treated as
            // an empty label list.
            InputImage image = InputImage.fromFilePath(getContext(), uri);
            mImageLabeler.process(image)
                    .addOnSuccessListener(labels -> {
                        Timber.e("Image labeling success: %d", labels.size());
                        handleImageLabels(side, labels, uri);
                    })
                    .addOnFailureListener(ex -> {
                        Timber.e("Image labeling fail: %s", ex.getMessage());
                        handleImageLabels(side, new ArrayList<>(), uri);
                    });
        } catch (IOException ex) {
            Timber.e("Image labeling exception: %s", ex.getMessage());
            handleImageLabels(side, new ArrayList<>(), uri);
        }
    }

    private void handleImageLabels(int side, List<ImageLabel> labels, Uri uri) {
        // Copied so matched entries can be removed without changing the setting's list.
        List<String> acceptedModels = new ArrayList<>(mDriverLevelSetting.getAcceptTypes());
        int found = 0;

        // Result could have more lines than models
        if (labels.size() >= acceptedModels.size()) {
            for (int i = 0; i < labels.size() && !acceptedModels.isEmpty(); i++) {
                ImageLabel label = labels.get(i);
                String text = label.getText();
                float confidence = label.getConfidence();
                int index = label.getIndex();

                Timber.e("Result %d: %s, %f, %d", i, text, confidence, index);

                // Each accepted model is matched at most once
                for (int j = 0; j < acceptedModels.size(); j++) {
                    if (text.equals(acceptedModels.get(j))
                            && label.getConfidence() >= mDriverLevelSetting.getConfidenceThreshold()) {
                        found++;
                        acceptedModels.remove(j);
                        break;
                    }
                }
            }
        } else {
            Timber.e("Result size is smaller than models");
            found = -1;
        }

        // Valid only when every accepted type matched. An empty label list therefore passes only
        // when the setting accepts no types.
        if (found == mDriverLevelSetting.getAcceptTypes().size()) {
            handleValidImage(side, uri);
        } else {
            handleInvalidImage(side);
        }
    }

    private void handleValidImage(int side, Uri uri) {
        // Each side repeats one sequence: compress, preview, timestamp, location. The location
        // lookup may open the location services screen.
        if (side == FRONT) {
            mFileImageFront = resizeAndCompressImage(uri);

            if (mFileImageFront != null) {
                mBinding.ivFront.setImageBitmap(FileUtil.getBitmapFromFile(mFileImageFront));
            }

            mFrontDate = DateUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss", "en");
            mFrontLatLng = getCurrentLatLngFromService();
        } else if (side == BACK) {
            mFileImageBack = resizeAndCompressImage(uri);

            if (mFileImageBack != null) {
                mBinding.ivBack.setImageBitmap(FileUtil.getBitmapFromFile(mFileImageBack));
            }

            mBehindDate = DateUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss", "en");
            mBehindLatLng = getCurrentLatLngFromService();
        } else if (side == LEFT) {
            mFileImageLeft = resizeAndCompressImage(uri);

            if (mFileImageLeft != null) {
                mBinding.ivLeft.setImageBitmap(FileUtil.getBitmapFromFile(mFileImageLeft));
            }

            mLeftDate = DateUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss", "en");
            mLeftLatLng = getCurrentLatLngFromService();
        } else if (side == RIGHT) {
            mFileImageRight = resizeAndCompressImage(uri);

            if (mFileImageRight != null) {
                mBinding.ivRight.setImageBitmap(FileUtil.getBitmapFromFile(mFileImageRight));
            }

            mRightDate = DateUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss", "en");
            mRightLatLng = getCurrentLatLngFromService();
        }

        // Re-evaluated after each side so submit turns on when the fourth photo exists.
        checkIfEnableSubmitButton();
    }

    private void handleInvalidImage(int side) {
        // Any side other than 1 to 3 falls through to the right-side message.
        int message = side == FRONT ? R.string.picture_vehicle_front_side
                : (side == BACK ? R.string.picture_vehicle_back_side
                : (side == LEFT ? R.string.picture_vehicle_left_side
                : R.string.picture_vehicle_right_side));

        mSingleButtonDialog.setTitle(null)
                .setDialogCancelable(false)
                .setMessage(getString(message))
                .setOnActionButtonClickListener(null);
        showDialogPreventException(mSingleButtonDialog);
    }

}
