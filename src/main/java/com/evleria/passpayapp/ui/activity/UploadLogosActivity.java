/*
 * Lets the user fill a list of required photos, one per item fetched from the server, and submit
 * them together. On creation it binds to the driver service when consent allows, fetches the
 * channels first if no main channel is stored, then loads the logo settings into the adapter.
 * Tapping an item checks camera permission and opens either a template camera or the stock camera
 * followed by a crop step. The captured image is optionally checked with on-device image labeling,
 * then resized, stamped with time and location, and stored in the item. Submit is enabled once the
 * adapter reports every image taken. Finishing or destroying deletes the picture folder and
 * unbinds the service.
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
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.ImageLabeler;
import com.google.mlkit.vision.label.ImageLabeling;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.channel.ChannelsData;
import com.evleria.passpayapp.data.response.logo.ImageSettings;
import com.evleria.passpayapp.data.response.logo.LogoSetting;
import com.evleria.passpayapp.data.response.logo.SideImage;
import com.evleria.passpayapp.databinding.ActivityUploadLogosBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.adapter.LogosAdapter;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.DriverLevelsIntent;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.LocationServicesIntent;
import com.evleria.passpayapp.ui.intent.WebViewIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.util.FileUtil;
import com.evleria.passpayapp.util.PermissionResultCallback;
import com.evleria.passpayapp.viewmodel.ContentViewModel;
import com.evleria.passpayapp.viewmodel.UserViewModel;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class UploadLogosActivity extends Hilt_UploadLogosActivity<ActivityUploadLogosBinding, UserViewModel> implements View.OnClickListener, PermissionResultCallback {

    /**
     * Set by the members injector; getViewModel uses it to build both view models.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    private ContentViewModel mContentViewModel;

    private LogosAdapter mLogosAdapter;

    /**
     * Cached folder for camera shots and resized copies; getDirectoryPictures recreates it lazily,
     * and finish and onDestroy delete it with its contents.
     */
    private File mDirPicture;
    /**
     * Crop aspect ratio for the stock camera path, saved in openCamera and read when the crop
     * screen opens after the camera returns.
     */
    private int mRatioX;
    private int mRatioY;

    private SingleButtonDialog mSingleButtonDialog;

    /**
     * Guard against starting a second capture while one is in progress; cleared on item tap and
     * restored when the flow ends, fails or is cancelled.
     */
    private boolean mAllowSelection = true;
    /**
     * Adapter index of the item being photographed, -1 until the first tap; onActivityResult and
     * permissionGranted bounds-check it before use.
     */
    private int mSelectedPosition = -1;

    /**
     * True only between a connect and an unbind or disconnect; doIfUnbindService reads it so
     * unbinding happens at most once per bind.
     */
    private boolean mServiceBound = false;

    /**
     * Null until connected; getCurrentLatLngFromService falls back to the last GPS fix while it is
     * null.
     */
    private DriverService mDriverService;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // We've bound to DriverService, cast the IBinder and get the DriverService instance
            Timber.e("onServiceConnected");
            DriverService.ServiceBinder binder = (DriverService.ServiceBinder) service;
            mDriverService = binder.getService();
            mServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared, so doIfUnbindService skips unbinding; mDriverService keeps
            // its last value.
            mServiceBound = false;
        }
    };

    @Override
    protected UserViewModel getViewModel() {
        // Assigned here as a side effect, alongside the returned user view model; getChannels
        // reads it.
        mContentViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);

        return ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated(Bundle saveInstanceState) {
        super.onCreated(saveInstanceState);

        // Nothing below runs in this case, so the dialog, adapter and service binding stay unset.
        if (saveInstanceState != null) {
            //the app was killed in background
            restartAppAfterAppKilledInBackground();

            return;
        }

        mSingleButtonDialog = new SingleButtonDialog(this).setDismissAfterAction(true);

        getDirectoryPictures();

        // Without foreground service consent the service is never bound, mDriverService stays null
        // and location comes from the last GPS fix.
        if (AppPref.isAllowedFGSConsent()) {
            bindService(new DriverServiceIntent(this), mServiceConnection, Context.BIND_AUTO_CREATE);
        }

        // Cleared while this screen is open and set back to true in finish.
        MainActivity.mAllowForceOnline = false;

        mLogosAdapter = new LogosAdapter(new LogosAdapter.OnItemActionListener() {
            @Override
            public void onItemClicked(LogoSetting logoSettings, int location) {
                // Taps are ignored while the inherited mEnableIntent is false.
                if (!mEnableIntent) return;

                // Clearing the flag first stops a second tap from starting another capture until a
                // result or a failure restores it.
                if (mAllowSelection) {
                    mAllowSelection = false;

                    mSelectedPosition = location;

                    if (isCameraPermissionGranted()) {
                        openCameraBySetting(logoSettings);
                    } else {
                        // Selection is reopened at once because the capture continues in
                        // permissionGranted, which reads the mSelectedPosition saved above.
                        checkCameraPermission();

                        mAllowSelection = true;
                    }
                }
            }

            @Override
            public void onInfoClicked(String url) {
                startActivityJustOnce(new WebViewIntent(getContext(), null, url, true));
            }
        });

        mBinding.rvImageList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvImageList.setAdapter(mLogosAdapter);

        getChannelsOrLogoSettings();
    }

    /**
     * An empty stored main channel means channels are fetched first and getChannels chains into
     * getLogoSettings on success; the retry button also comes through here, so it repeats the same
     * choice.
     */
    private void getChannelsOrLogoSettings() {
        if(TextUtils.isEmpty(AppPref.getMainChannel())) {
            getChannelsIfHasInternet();
        } else {
            getLogoSettingsIfHasInternet();
        }
    }

    private void getChannelsIfHasInternet() {
        if (AppUtils.isNetworkAvailable()) {
            getChannels();
        } else {
            // INVISIBLE keeps the content's layout space while the retry panel is shown in its
            // place.
            mBinding.wrapperContent.setVisibility(View.INVISIBLE);
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
        }
    }

    private void getChannels() {
        showLoading(true);
        mBinding.wrapperRetry.setVisibility(View.GONE);

        mContentViewModel.getChannels(AppPref.getCompany())
                .observe(this, new Observer<Resource<ChannelsData>>() {
                    @Override
                    public void onChanged(Resource<ChannelsData> resource) {
                        if (resource != null) {
                            resource.handle(new Resource.OnHandleCallback<ChannelsData>() {
                                // Read by onCompleted; only onSuccess sets it, so any other
                                // outcome shows the retry panel.
                                boolean success = false;

                                @Override
                                public void onSuccess(ChannelsData data) {
                                    success = true;
                                    // Loading stays on here; getLogoSettings shows it again and
                                    // its onCompleted hides it.
                                    getLogoSettings();
                                }

                                @Override
                                public void onCompleted() {
                                    if (!success) {
                                        mBinding.wrapperContent.setVisibility(View.INVISIBLE);
                                        mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                                        mBinding.wrapperRetry.setVisibility(View.VISIBLE);

                                        // Hidden only on failure, since on success the settings
                                        // request takes over the spinner.
                                        showLoading(false);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    private void getLogoSettingsIfHasInternet() {
        if (isNetworkAvailable()) {
            getLogoSettings();
        } else {
            mBinding.wrapperContent.setVisibility(View.INVISIBLE);
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
        }
    }

    private void getLogoSettings() {
        showLoading(true);
        mBinding.wrapperRetry.setVisibility(View.GONE);

        mViewModel.getLogoSettings().observe(this, new Observer<Resource<List<LogoSetting>>>() {
            @Override
            public void onChanged(Resource<List<LogoSetting>> resource) {
                if (resource != null) {
                    resource.handle(new Resource.OnHandleCallback<List<LogoSetting>>() {
                        // Defaults to false and is set only in onSuccess.
                        boolean success;

                        @Override
                        public void onSuccess(List<LogoSetting> data) {
                            success = true;
                            mLogosAdapter.addAllNewItems(data);

                            mBinding.wrapperRetry.setVisibility(View.GONE);
                            mBinding.wrapperContent.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onCompleted() {
                            if (!success) {
                                mBinding.wrapperContent.setVisibility(View.INVISIBLE);
                                mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                                mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                            }

                            // Unlike the channel step, loading is hidden on both outcomes because
                            // this is the last request in the chain.
                            showLoading(false);
                        }
                    });
                }
            }
        });
    }

    private File getDirectoryPictures() {
        // The folder is fetched again when it was never made or has been deleted, for example by
        // cleanDirectoryPictures; openCamera treats a null result as unavailable.
        if (mDirPicture == null || !mDirPicture.exists()) {
            mDirPicture = FileUtil.getDirPictures(this, "Pictures/Documents");
        }

        return mDirPicture;
    }

    private File resizeAndCompressImage(Uri uri, ImageSettings cameraParams) {
        // The output file is written into the picture folder, limited by the item's max size and
        // max file size settings.
        return FileUtil.resizeAndCompressImage(uri, getContentResolver(), getDirectoryPictures(), cameraParams.getMaxSize(), cameraParams.getMaxFileSize());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_driver_level_info:
                startActivityJustOnce(new DriverLevelsIntent(this));
                break;

            case R.id.btn_submit:
                uploadLogosIfHasInternet();
                break;

            case R.id.btn_retry://if the data could not be loaded
                getChannelsOrLogoSettings();
                break;
        }
    }

    /**
     * False only between the stock camera result and the crop screen opening, so back cannot
     * finish the activity while the delayed crop launch is pending.
     */
    private boolean mAllowBack = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or empty result goes to the else branch, which restores back and usually
        // selection.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_TAKE_PICTURE) {//Result from camera
                //open the crop screen after a short delay
                mAllowBack = false;
                // The delayed task checks mDestroyed and the folder again because the activity may
                // have closed or cleaned up in the meantime; in that case only back is restored.
                new Handler().postDelayed(() -> {
                    if (!mDestroyed && mDirPicture != null) {
                        // The crop uses the ratio saved by openCamera, and a padding ratio of zero
                        // starts the crop window over the whole image.
                        CropImage.activity(data.getData())
                                .setAspectRatio(mRatioX, mRatioY)
                                .setInitialCropWindowPaddingRatio(0)
                                .start(this);
                    } else {
                        mAllowBack = true;
                    }
                }, DELAY_ANIMATION_CROP_IMAGE);
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {//Result from crop image
                CropImage.ActivityResult result = CropImage.getActivityResult(data);

                // Both guards are released before validation, though processImageLabeling closes
                // selection again until labeling completes.
                mAllowSelection = true;
                mAllowBack = true;

                // The bounds check keeps an unset index of -1 or one past the adapter's end from
                // reaching getItem.
                if (mSelectedPosition >= 0 && mLogosAdapter != null && mSelectedPosition < mLogosAdapter.getItemCount()) {
                    LogoSetting logoSetting = mLogosAdapter.getItem(mSelectedPosition);

                    // An applyML value of 0 stores the cropped image directly; any other value
                    // runs labeling first.
                    if (logoSetting.getImageSettings().getApplyML() == 0) {
                        handleValidImage(result.getUri());
                    } else {//validate the image taken by the camera
                        processImageLabeling(result.getUri(), logoSetting.getImageSettings());
                    }
                }

            }else if (requestCode == REQUEST_CODE_TAKE_CUSTOM_PHOTO) {//Result from custom camera
                mAllowSelection = true;
                mAllowBack = true;

                // The custom camera returns its file as a string extra rather than the result uri,
                // and this image skips the crop step.
                Uri uri = Uri.parse(data.getStringExtra("resultUri"));

                if (mSelectedPosition >= 0 && mLogosAdapter != null && mSelectedPosition < mLogosAdapter.getItemCount()) {
                    LogoSetting logoSetting = mLogosAdapter.getItem(mSelectedPosition);

                    if (logoSetting.getImageSettings().getApplyML() == 0) {
                        handleValidImage(uri);
                    } else {//validate the image taken by the camera
                        processImageLabeling(uri, logoSetting.getImageSettings());
                    }
                }
            }

        } else {
            mAllowBack = true;
            // A denied camera permission request while download permission is granted leaves
            // selection as it was; every other cancelled result reopens it.
            if (requestCode != REQUEST_CODE_CAMERA || !isDownloadImagesGranted()) {
                mAllowSelection = true;
            }
        }
    }

    private boolean isLocationAccessible() {
        // Missing location access opens the location services screen as a side effect and reports
        // false, so the caller returns 0,0.
        if (!isLocationServicesFullyGranted()) {
            startActivityForResultJustOnce(new LocationServicesIntent(this, true), REQUEST_CODE_LOCATION_SERVICES_CHANGE);

            return false;
        }

        return true;
    }

    private LatLng getCurrentLatLngFromService() {
        // These zeros are returned when location is not accessible or no usable fix is found.
        double lat = 0, lng = 0;
        if (isLocationAccessible()) {
            // The service fix is preferred; a null service or null location drops to the last GPS
            // fix below.
            if (mDriverService != null) {
                Location location = mDriverService.getCurrentLocation();
                if (location != null) {
                    return new LatLng(location.getLatitude(), location.getLongitude());
                }
            }

            //get last known location
            LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                // Only the GPS provider's last fix is read here; other providers are not
                // consulted.
                Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                // Mock fixes and fixes at or near zero are rejected; the latitude and longitude
                // must each be more than 0.00001 from zero.
                if (lastKnownLocation != null && !lastKnownLocation.isFromMockProvider() && Math.abs(lastKnownLocation.getLatitude()) > 0.00001 && Math.abs(lastKnownLocation.getLongitude()) > 0.00001) {
                    // Example: a latitude of 0.000005 fails the 0.00001 bound, so this return is
                    // skipped and the method yields 0,0.
                    return new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                }
            }
        }

        return new LatLng(lat, lng);
    }


    @Override
    public void permissionGranted(int requestCode) {
        // Only the camera request continues the flow; the saved position is checked again because
        // the grant arrives after the tap has already reopened selection.
        if (requestCode == REQUEST_CODE_CAMERA) {
            int position = mSelectedPosition;
            if (position >= 0 && mLogosAdapter != null && position < mLogosAdapter.getItemCount()) {
                // Selection is closed again because onItemClicked reopened it when permission was
                // missing.
                mAllowSelection = false;
                openCameraBySetting(mLogosAdapter.getItem(position));
            }
        }
    }

    @Override
    public void neverAskAgain(int requestCode) {
        super.neverAskAgain(requestCode);
    }

    private void openCameraBySetting(LogoSetting logoSetting) {
        // Items with no template url, or with the custom camera disabled in preferences, use the
        // stock camera plus crop; the rest open CameraActivity with the item's camera params, and
        // its result returns under REQUEST_CODE_TAKE_CUSTOM_PHOTO.
        if (TextUtils.isEmpty(logoSetting.getTemplateUrl()) || AppPref.isDisabledCustomCamera()) {
            openCamera(logoSetting.getRatioWidth(), logoSetting.getRatioHeight());
        } else {
            Intent cameraIntent = CameraActivity.intent(getContext(), logoSetting.getCameraParams());
            startActivityForResultJustOnce(cameraIntent, REQUEST_CODE_TAKE_CUSTOM_PHOTO);
        }
    }

    private void openCamera(float widthRatio, float heightRatio) {
        if (getDirectoryPictures() != null && mDirPicture.exists()) {
            // Float ratios are truncated, so 1.5 by 1 becomes a 1:1 crop and any ratio below 1
            // becomes 0.
            mRatioX = (int) widthRatio;
            mRatioY = (int) heightRatio;
            // Shots are saved into the picture folder so cleanDirectoryPictures removes them
            // later.
            ImagePicker.with(this)
                    .cameraOnly()
                    .saveDir(mDirPicture)
                    .start(REQUEST_CODE_TAKE_PICTURE);
        } else {
            // Without a folder no capture starts, so selection is reopened at once.
            mAllowSelection = true;
        }
    }

    private void checkIfEnableSubmitButton() {
        // Re-evaluated after each accepted image; a rejected image never reaches this call.
        mBinding.btnSubmit.setEnabled(mLogosAdapter.isAllImagesWasTaken());
    }

    private void uploadLogosIfHasInternet() {
        if (isNetworkAvailable()) {
            uploadLogos();
        } else {
            // A null listener means the button only dismisses, since the dialog was built to
            // dismiss after its action.
            mSingleButtonDialog
                    .setTitle(getString(R.string.no_internet_connection))
                    .setMessage(getString(R.string.message_no_internet_and_retry))
                    .setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void uploadLogos() {
        showLoading(true);

        // The side images collected by the adapter are sent in a single request.
        mViewModel.uploadLogos(mLogosAdapter.getSideImages()).observe(this, new Observer<Resource<Meta>>() {
            @Override
            public void onChanged(Resource<Meta> metaResource) {
                if (metaResource != null) {
                    metaResource.handle(new Resource.OnHandleCallback<Meta>() {
                        // Read by onCompleted; both success and a 406 set it so the generic error
                        // dialog is skipped.
                        boolean success = false;

                        @Override
                        public void onSuccess(Meta data) {
                            success = true;

                            // Unbinds before the dialog is dismissed; the later call in finish
                            // then finds the flag cleared and does nothing.
                            doIfUnbindService();

                            // Blocks further item taps while the non-cancelable success dialog is
                            // shown.
                            mAllowSelection = false;

                            mSingleButtonDialog
                                    .setTitle(null)
                                    .setDialogCancelable(false)
                                    .setMessage(getString(R.string.submit_successfully))
                                    .setOnActionButtonClickListener(dialog -> {
                                        // RESULT_OK is set only on this path, so the caller can
                                        // tell a completed upload from a 406 close or a back
                                        // press.
                                        setResult(RESULT_OK);
                                        finish();
                                    });
                            showDialogPreventException(mSingleButtonDialog);
                        }

                        @Override
                        public void onFailure(int status, String message) {
                            // A 406 shows the server's message and closes the screen without
                            // RESULT_OK; other failures fall through to the generic dialog in
                            // onCompleted.
                            if (status == 406) {
                                success = true;

                                mSingleButtonDialog
                                        .setTitle(null)
                                        .setDialogCancelable(false)
                                        .setMessage(message)
                                        .setOnActionButtonClickListener(dialog -> finish());
                                showDialogPreventException(mSingleButtonDialog);
                            }
                        }

                        @Override
                        public void onCompleted() {
                            showLoading(false);

                            // The listener is reset to null because the dialog is reused, so a
                            // finish action set by an earlier call would otherwise fire.
                            if (!success) {
                                mSingleButtonDialog
                                        .setTitle(null)
                                        .setDialogCancelable(false)
                                        .setMessage(getString(R.string.something_went_wrong_try_again))
                                        .setOnActionButtonClickListener(null);
                                showDialogPreventException(mSingleButtonDialog);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void finish() {
        // Restores the flag cleared in onCreated; finish runs on back, after a successful upload
        // and after a 406.
        MainActivity.mAllowForceOnline = true;

        // Running this again in onDestroy does nothing, because cleanDirectoryPictures nulls
        // mDirPicture after the first delete.
        cleanDirectoryPictures();
        doIfUnbindService();

        super.finish();
    }

    @Override
    public void onBackPressed() {
        //back is blocked while a taken image is being opened for cropping
        if (mAllowBack) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        cleanDirectoryPictures();

        if (mSingleButtonDialog != null) {
            // Dismissed and dropped so the destroyed activity keeps no dialog window.
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }

        doIfUnbindService();

        super.onDestroy();
    }

    private void cleanDirectoryPictures() {
        // After deletion the field is null, so a later getDirectoryPictures creates the folder
        // anew.
        if (mDirPicture != null && mDirPicture.exists()) {
            FileUtil.deleteDirPictures(mDirPicture);
            mDirPicture = null;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_upload_logos;
    }

    private void doIfUnbindService() {
        // The flag makes repeated calls harmless; this is called on upload success, in finish and
        // in onDestroy.
        if (mServiceBound) {
            unbindService(mServiceConnection);
            mServiceBound = false;
        }
    }

    /**
     * Runs image labeling on the taken image.
     *
     * @param filePath uri of the local image
     * @param imageSettings settings of the image returned by the server
     */
    private void processImageLabeling(Uri filePath, ImageSettings imageSettings) {
        try {
            // Selection stays blocked until labeling finishes, either in the listener or in the
            // catch.
            mAllowSelection = false;
            ImageLabelerOptions.Builder builder = new ImageLabelerOptions.Builder();
            // The same threshold filters labels inside ML Kit and is checked again for each label
            // in handleImageLabels.
            builder.setConfidenceThreshold(imageSettings.getConfidenceThreshold());
            ImageLabelerOptions options = builder.build();
            ImageLabeler labeler = ImageLabeling.getClient(options);
            // Reading the file may throw IOException, which the catch treats as a run with no
            // labels.
            InputImage image = InputImage.fromFilePath(getContext(), filePath);
            labeler.process(image)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful() && task.getResult() != null) {
                            List<ImageLabel> labels = task.getResult();
                            Timber.e("Image labeling completed: %s labels", labels.size());
                            handleImageLabels(labels, filePath, imageSettings);
                        } else {
                            Exception e = task.getException();
                            Timber.e("Image labeling failed: %s", e != null ? e.getMessage() : "Unknown error");
                            // A failed run counts as zero labels, so an item with any accept types
                            // is rejected, while one with an empty list still passes.
                            handleImageLabels(new ArrayList<>(), filePath, imageSettings);
                        }
                        // The labeler is closed in both branches once its single run is done.
                        labeler.close();
                        mAllowSelection = true;
                    });

        } catch (IOException e) {
            Timber.e("Image labeling exception: %s", e.getMessage());
            // Same outcome as a failed run: rejection unless the item has no accept types.
            handleImageLabels(new ArrayList<>(), filePath, imageSettings);
            mAllowSelection = true;
        }
    }

    /**
     * Checks the detected labels against the accepted types of the image settings.
     *
     * @param labels detected labels
     * @param filePath uri of the local image
     * @param imageSettings settings of the image returned by the server
     */
    private void handleImageLabels(List<ImageLabel> labels, Uri filePath, ImageSettings imageSettings) {
        int valid = 0;

        // Create a copy of the accepted types
        List<String> acceptableTypes = new ArrayList<>(imageSettings.getAcceptTypes());

        boolean isLabelExist = (labels.size() >= acceptableTypes.size());

        // If the number of labels is smaller than the number of acceptable type, mark image as invalid
        if (isLabelExist) {
            // Example: accept types [A, B] and labels [A, C, B] above the threshold pass the size
            // check 3 >= 2; A matches, C matches nothing, B matches, so valid ends at 2 and the
            // image is accepted.
            for (int i = 0; i < labels.size(); i++) {

                // Break the loop if we've found all the required labels
                if (acceptableTypes.isEmpty()) {
                    break;
                }

                ImageLabel label = labels.get(i);
                String text = label.getText();
                float confidence = label.getConfidence();
                int index = label.getIndex();

                Timber.e("Result %d: %s, %f, %d", i, text, confidence, index);

                // If the label matches any acceptable type and meets the confidence threshold
                for (int j = 0; j < acceptableTypes.size(); j++) {
                    // The comparison is exact and case-sensitive on the label text.
                    if (text.equals(acceptableTypes.get(j)) && (label.getConfidence() >= imageSettings.getConfidenceThreshold())) {
                        // Found a matching label
                        valid++;

                        // Removing the matched type stops a later label with the same text from
                        // being counted twice.
                        acceptableTypes.remove(j);

                        break;
                    }
                }
            }
        } else {
            // -1 can never equal a list size, so this path always ends in rejection.
            valid = -1;
            Timber.e("Result size is smaller than models");
        }

        // Image determined to be valid if the number of acceptable type labels found matches the total acceptable type
        if (valid == imageSettings.getAcceptTypes().size()) {
            // Handle valid image processing
            handleValidImage(filePath);
        } else {
            // Handle invalid image processing
            handleInvalidImage();
        }
    }

    /**
     * Stores the accepted image with its date and location in the selected item.
     *
     * @param fileUri uri of the local image
     */
    private void handleValidImage(Uri fileUri) {
        // Relies on the index checks done in onActivityResult before either path reaches here.
        SideImage sideImage = mLogosAdapter.getSideImage(mSelectedPosition);

        // The stored file is the resized copy in the picture folder, not the captured or cropped
        // original.
        sideImage.setImage(resizeAndCompressImage(fileUri, mLogosAdapter.getItem(mSelectedPosition).getImageSettings()));
        // Capture time is the moment of acceptance, in 24-hour form with an English locale so
        // digits and layout stay fixed.
        sideImage.setDate(DateUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss", "en"));

        // May open the location services screen and yield 0,0 when location is not granted; the
        // image is stored either way.
        LatLng latLng = getCurrentLatLngFromService();
        sideImage.setLat(latLng.latitude);
        sideImage.setLng(latLng.longitude);

        mLogosAdapter.notifyItemChanged(mSelectedPosition);

        checkIfEnableSubmitButton();
    }

    /**
     * Shows the description of the selected item when the image is rejected.
     */
    private void handleInvalidImage() {
        // Actions for invalid image
        mSingleButtonDialog
                .setTitle(null)
                .setDialogCancelable(false)
                .setMessage(mLogosAdapter.getItem(mSelectedPosition).getDescription())
                .setOnActionButtonClickListener(null);
        // The item's own description is shown and the button only closes the dialog, leaving the
        // item's stored image unchanged so the user can tap it again.
        showDialogPreventException(mSingleButtonDialog);
    }

}
