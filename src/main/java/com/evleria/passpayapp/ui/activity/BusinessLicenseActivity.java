/*
 * Shows one business-license document, lets the user read its review status and, while editing,
 * attach a cropped photo, an id and an expiry date and upload them. The document passed in the
 * intent is drawn by displayBusinessLicense, which switches on its status and calls
 * displayUIStateEdit to flip between the read-only block and the input form. A photo comes from
 * ImagePicker, goes to the cropper via onActivityResult, is resized into mImageFile and, with the
 * inputs, unlocks the submit button. Submitting uploads through UserViewModel and redraws the
 * returned document, while pull-to-refresh, a document-updated broadcast or a returning resubmit
 * screen refetch it. Temporary pictures are deleted and the MainActivity.mAllowForceOnline flag
 * restored when the screen finishes or is destroyed.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.docs.AdditionalDocs;
import com.evleria.passpayapp.data.response.docs.Document;
import com.evleria.passpayapp.databinding.ActivityBusinessLicenseBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.dialog.DatePickerDialog;
import com.evleria.passpayapp.ui.dialog.ImageChoiceDialog;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.DocImagePreviewIntent;
import com.evleria.passpayapp.ui.intent.ResubmitDocIntent;
import com.evleria.passpayapp.util.FileUtil;
import com.evleria.passpayapp.util.GlideUtils;
import com.evleria.passpayapp.viewmodel.UserViewModel;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * onClick dispatches by view id among the edit button, image, date text, submit button and
 * rejected-info button.
 */
@AndroidEntryPoint
public class BusinessLicenseActivity extends Hilt_BusinessLicenseActivity<ActivityBusinessLicenseBinding, UserViewModel> implements View.OnClickListener {

    /**
     * True while the input form is shown; the receiver ignores broadcasts then so a refresh cannot
     * replace what the user is typing, and the edit button uses it to choose between cancel and
     * enter edit.
     */
    private boolean mEditing = false;
    /**
     * Pixel size of the dp10 dimension, passed to every Glide load so placeholder, server image
     * and local file share the same rounding.
     */
    private int mCornerRadius;
    /**
     * The three dialogs are created lazily or in onCreated and are dismissed and nulled in
     * onDestroy.
     */
    private DatePickerDialog mDatePickerDialog;
    private ImageChoiceDialog mImageChoiceDialog;
    private SingleButtonDialog mSingleButtonDialog;
    /**
     * mDirPicture holds captured, picked and cropped images and is deleted on finish and destroy,
     * then recreated by getDirectoryPictures; mImageFile is the resized crop and must be non-null
     * before submit is enabled.
     */
    private File mDirPicture, mImageFile;
    /**
     * Set when the resubmit screen returns OK, and cleared only after a fetch shows the license
     * may be updated.
     */
    private boolean mToResubmit;
    /**
     * Refetches only if the activity is alive, not editing, a license is loaded and the broadcast
     * type matches; a missing extra reads as type 0.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if ("com.evleria.passpayapp.receiver.documentUpdated".equals(intent.getAction())) {
                    if (!mDestroyed) {
                        if (!mEditing && mBusinessLicense != null) {
                            int documentType = intent.getIntExtra("extra_document_type", 0);
                            // For example a broadcast for type 3 while this license is type 5 is
                            // ignored.
                            if (mBusinessLicense.getDocumentType() == documentType) {
                                getAdditionalDocsIfHasInternet();
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Set by finish() once it has restored the MainActivity flag, so onDestroy does not restore it
     * a second time.
     */
    private boolean mAlreadySet = false;
    /**
     * False from the picker result until the cropper is launched; onBackPressed ignores back while
     * it is false.
     */
    private boolean mAllowBack = true;

    @Inject
    ViewModelFactory mViewModelFactory;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_business_license;
    }

    @Override
    protected UserViewModel getViewModel() {
        // The view model is scoped to this activity and built by the injected factory.
        return ViewModelProviders.of(BusinessLicenseActivity.this, mViewModelFactory).get(UserViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {

        // A saved state means the system recreated the screen after the process was killed; the
        // app is restarted and nothing below runs, so the receiver is not registered.
        if (savedInstanceState != null) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        // Cleared while this screen is open and set back to true in finish or onDestroy.
        MainActivity.mAllowForceOnline = false;

        mCornerRadius = getResources().getDimensionPixelSize(R.dimen.dp10);
        mSingleButtonDialog = new SingleButtonDialog(this);

        // A null extra leaves mBusinessLicense unset and no status is drawn.
        displayBusinessLicense((Document) getIntent().getSerializableExtra("extra_business_license"));

        // Each change to the id field re-evaluates whether submit can be enabled.
        mBinding.etDocumentId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkIfEnableSubmitButton();
            }
        });

        // Pull-to-refresh refetches the license; it is enabled only outside edit mode.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::getAdditionalDocsIfHasInternet);

        // From Android 13 a runtime-registered receiver must declare whether it is exported;
        // RECEIVER_EXPORTED lets broadcasts from other apps reach it as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.documentUpdated"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.documentUpdated"));
        }
    }

    /**
     * Recreates the directory when it was never made or has been deleted by
     * cleanDirectoryPictures; callers check the result for null.
     */
    private File getDirectoryPictures() {
        if (mDirPicture == null || !mDirPicture.exists()) {
            mDirPicture = FileUtil.getDirPictures(this, "Pictures/Documents");
        }
        return mDirPicture;
    }

    /**
     * The date callback writes the chosen text into tvPickedDate and rechecks the submit button.
     */
    private void doIfInitializeDatePickerDialog() {
        if (mDatePickerDialog == null) {
            mDatePickerDialog = new DatePickerDialog(this, date -> {
                mBinding.tvPickedDate.setText(date);
                checkIfEnableSubmitButton();
            });
            long currentTimeMillis = System.currentTimeMillis();
            // The range is fixed once, at creation, around the current time; 315619200000 ms is
            // 3653 days.
            mDatePickerDialog.setMinDate(currentTimeMillis - 315619200000L);//10 years ago
            mDatePickerDialog.setMaxDate(currentTimeMillis + 315619200000L);//10 years later
        }
    }

    private void doIfInitializeImageChoiceDialog() {
        if (mImageChoiceDialog == null) {
            // Camera goes through a permission check; if it is missing, checkCameraPermission asks
            // and permissionGranted opens the camera later.
            mImageChoiceDialog = new ImageChoiceDialog(this, new ImageChoiceDialog.OnOptionSelectedListener() {
                @Override
                public void onCameraSelected() {
                    if (isCameraPermissionGranted()) {
                        openCamera();
                    } else {
                        checkCameraPermission();
                    }
                }

                @Override
                public void onGallerySelected() {
                    openGallery();
                }
            });
        }
    }

    /**
     * Enabled when (a date is picked and the license is expirable, or it is not expirable) and the
     * trimmed id is non-empty and an image is chosen; e.g. isExpirable 1 with no date keeps it
     * disabled, and an isExpirable value other than 0 or 1 always does.
     */
    private void checkIfEnableSubmitButton() {
        mBinding.btnSubmit.setEnabled(((!mBinding.tvPickedDate.getText().toString().isEmpty() && mBusinessLicense.isExpirable() == 1) || mBusinessLicense.isExpirable() == 0) &&
                !mBinding.etDocumentId.getText().toString().trim().isEmpty() &&
                mImageFile != null);
    }

    /**
     * The last non-null document drawn; onClick, uploads and the receiver all read it.
     */
    private Document mBusinessLicense;

    /**
     * Redrawing the stored document is also how onClick cancels editing, since every status branch
     * sets the mode again; a status outside the five cases only updates mBusinessLicense.
     */
    private void displayBusinessLicense(Document businessLicense) {

        if (businessLicense != null) {

            mBusinessLicense = businessLicense;

            switch (businessLicense.getStatus()) {

                // Nothing submitted yet: placeholder image, straight into edit mode, with the edit
                // button hidden so editing cannot be cancelled.
                case "NO_DATA":
                    GlideUtils.loadDrawableCrop(mBinding.imageView, R.drawable.img_vehicle_business_license, mCornerRadius);
                    displayUIStateEdit(true);
                    mBinding.btnEdit.setVisibility(View.INVISIBLE);
                    break;

                // Waiting for or in review: read-only with no edit button, the label chosen by
                // which of the two statuses it is.
                case "REQUESTED":
                case "CHECKING":
                    mBinding.btnEdit.setVisibility(View.INVISIBLE);
                    mBinding.tvDocumentId.setText(businessLicense.getDocumentId());
                    mBinding.tvStatus.setText(businessLicense.getStatus().equals("REQUESTED") ? R.string.waiting_for_review : R.string.in_review);
                    mBinding.tvStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_textview_status_other));
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.tvExpireOn.setVisibility(View.GONE);
                    mBinding.btnRejectedInfo.setVisibility(View.GONE);
                    displayUIStateEdit(false);
                    mBinding.btnEdit.setVisibility(View.INVISIBLE);
                    loadImageIntoViews();
                    break;

                // Rejected: edit appears only when isAllowUpdate is 1, and the rejected-info
                // button opens the reasons screen.
                case "REJECTED":
                    mBinding.btnEdit.setVisibility(businessLicense.isAllowUpdate() == 1 ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btnEdit.setText(R.string.edit);
                    mBinding.tvDocumentId.setText(businessLicense.getDocumentId());
                    mBinding.tvStatus.setText(R.string.rejected);
                    mBinding.tvStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_textview_status_rejected));
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.tvExpireOn.setVisibility(View.GONE);
                    mBinding.btnRejectedInfo.setVisibility(View.VISIBLE);
                    displayUIStateEdit(false);
                    loadImageIntoViews();
                    break;

                // The label is "invalid" unless the license is expirable and has an expiry date,
                // in which case it reads "expired" and the expiry line is shown.
                case "INVALID":
                    displayUIStateEdit(false);
                    mBinding.btnEdit.setVisibility(businessLicense.isAllowUpdate() == 1 ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btnEdit.setText(R.string.edit);
                    mBinding.tvDocumentId.setText(businessLicense.getDocumentId());
                    mBinding.tvExpireOn.setVisibility(View.GONE);
                    mBinding.tvStatus.setText(R.string.invalid);
                    if (businessLicense.isExpirable() == 1 && !TextUtils.isEmpty(businessLicense.getExpiryDate())) {
                        mBinding.tvExpireOn.setText(getString(R.string.expire_on_s, businessLicense.getExpiryDate()));
                        mBinding.tvExpireOn.setVisibility(View.VISIBLE);
                        mBinding.tvStatus.setText(R.string.expired);
                    }
                    mBinding.tvStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_textview_status_rejected));
                    mBinding.btnRejectedInfo.setVisibility(View.GONE);
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.btnEdit.setVisibility(View.VISIBLE);
                    loadImageIntoViews();
                    break;

                // Valid: a non-expirable license hides the whole status block; otherwise the
                // expiry line is shown when a date exists.
                case "VALID":
                    displayUIStateEdit(false);
                    mBinding.btnEdit.setVisibility(businessLicense.isAllowUpdate() == 1 ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btnEdit.setText(R.string.edit);
                    if (mBusinessLicense.isExpirable() == 0) {
                        mBinding.wrapperStatus.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(businessLicense.getExpiryDate())) {
                            mBinding.tvExpireOn.setText(getString(R.string.expire_on_s, businessLicense.getExpiryDate()));
                            mBinding.tvExpireOn.setVisibility(View.VISIBLE);
                            mBinding.tvStatus.setVisibility(View.GONE);
                            mBinding.btnRejectedInfo.setVisibility(View.GONE);
                        }
                    }
                    mBinding.tvDocumentId.setText(businessLicense.getDocumentId());
                    mBinding.tvStatus.setVisibility(View.GONE);
                    mBinding.btnRejectedInfo.setVisibility(View.GONE);
                    loadImageIntoViews();
                    break;

            }
        }
    }

    /**
     * bg_take_photo is the placeholder while the server image loads or when it fails.
     */
    private void loadImageIntoViews() {
        GlideUtils.loadImageUrlCrop(mBinding.imageView, mBusinessLicense.getImageUrl(), R.drawable.bg_take_photo, mCornerRadius);
    }

    /**
     * Records the mode in mEditing and toggles the form against the read-only block; the date
     * input appears only for expirable licenses.
     */
    private void displayUIStateEdit(boolean toEdit) {

        mEditing = toEdit;

        if (toEdit) {
            // Refresh is disabled while editing so a fetch cannot redraw the document mid-edit.
            mBinding.swipeRefreshLayout.setEnabled(false);

            mBinding.wrapperBtnSubmit.setVisibility(View.VISIBLE);
            mBinding.wrapperInputs.setVisibility(View.VISIBLE);
            mBinding.wrapperInputDate.setVisibility(mBusinessLicense.isExpirable() == 1 ? View.VISIBLE : View.GONE);

            mBinding.wrapperStatus.setVisibility(View.GONE);
            mBinding.wrapperDocumentId.setVisibility(View.GONE);

        } else {

            mBinding.swipeRefreshLayout.setEnabled(true);

            mBinding.wrapperBtnSubmit.setVisibility(View.GONE);
            mBinding.wrapperInputs.setVisibility(View.GONE);

            mBinding.wrapperStatus.setVisibility(View.VISIBLE);
            mBinding.wrapperDocumentId.setVisibility(View.VISIBLE);

            // The hint over the image is hidden in read-only mode; onClick and onActivityResult
            // show it again when a local file is displayed.
            mBinding.imageViewHint.setVisibility(View.INVISIBLE);
            
        }
    }

    /**
     * Offline, a retry message is shown whose button only dismisses it.
     */
    private void getAdditionalDocsIfHasInternet() {
        if (isNetworkAvailable()) {
            getAdditionalDocs();
        } else {
            mSingleButtonDialog.setMessage(getString(R.string.message_no_internet_and_retry))
                    .setDismissAfterAction(true).setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * The results arrive through an observer bound to this activity's lifecycle.
     */
    private void getAdditionalDocs() {

        // The full-screen loading is skipped when the swipe indicator is already spinning, so only
        // one indicator shows.
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            showLoading(true);
        }

        mViewModel.getAdditionalDocs().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<AdditionalDocs>() {
                    // One flag per callback instance; onCompleted reads it to decide whether to
                    // show the error dialog.
                    private boolean success = false;

                    @Override
                    public void onSuccess(AdditionalDocs data) {
                        success = true;

                        // A null license in the response makes displayBusinessLicense do nothing.
                        displayBusinessLicense(data.getBusinessLicense());

                        //auto tap to edit when returning from "btn_rejected_info" to resubmit
                        if (mToResubmit) {
                            // If updates are not allowed the flag stays set for the next fetch;
                            // otherwise the simulated edit tap enters edit mode because the redraw
                            // above left editing off.
                            if (mBusinessLicense.isAllowUpdate() == 1) {
                                mToResubmit = false;
                                onClick(mBinding.btnEdit);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (!success) {
                            mSingleButtonDialog.setMessage(getString(R.string.something_went_wrong_try_again))
                                    .setDismissAfterAction(true).setOnActionButtonClickListener(null);
                            showDialogPreventException(mSingleButtonDialog);
                        }

                        // Both indicators are cleared, whichever one started the fetch.
                        if (mBinding.swipeRefreshLayout.isRefreshing()) {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        }

                        if (isShowingLoading()) {
                            showLoading(false);
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_edit:
                // Cancelling redraws the stored document; a chosen mImageFile is kept, so entering
                // edit again shows that photo.
                if (mEditing) {
                    hideKeyboard();
                    displayBusinessLicense(mBusinessLicense);
                } else {
                    displayUIStateEdit(true);
                    mBinding.btnEdit.setText(R.string.to_cancel);
                    // A photo picked before a cancel is shown again along with its hint.
                    if (mImageFile != null) {
                        GlideUtils.loadFileImageCrop(mBinding.imageView, mImageFile, mCornerRadius);
                        mBinding.imageViewHint.setVisibility(View.VISIBLE);
                    } else {
                        GlideUtils.loadDrawableCrop(mBinding.imageView, R.drawable.img_vehicle_business_license, mCornerRadius);
                        mBinding.imageViewHint.setVisibility(View.INVISIBLE);
                    }
                    checkIfEnableSubmitButton();
                }
                break;

            case R.id.image_view:
                if (mEditing) {
                    doIfInitializeImageChoiceDialog();
                    showDialogPreventException(mImageChoiceDialog);
                } else {
                    // In read-only mode the tap opens a full preview, only when an image URL
                    // exists.
                    if (!TextUtils.isEmpty(mBusinessLicense.getImageUrl())) {
                        startActivityJustOnce(new DocImagePreviewIntent(BusinessLicenseActivity.this, mBusinessLicense.getImageUrl()));
                    }
                }
                break;

            case R.id.tv_picked_date:
                doIfInitializeDatePickerDialog();
                showDialogPreventException(mDatePickerDialog);
                break;

            case R.id.btn_submit:
                uploadDocumentIfHasInternet();
                break;

            case R.id.btn_rejected_info:
                // The screen gets the rejection reasons and the document type; an OK result
                // triggers a refetch and the automatic edit in getAdditionalDocs.
                startActivityForResultJustOnce(new ResubmitDocIntent(this, mBusinessLicense.getReasons(), mBusinessLicense.getDocumentType()), REQUEST_CODE_RESUBMIT);
                break;

        }
    }

    /**
     * Same network guard and retry message as the fetch.
     */
    private void uploadDocumentIfHasInternet() {
        if (isNetworkAvailable()) {
            uploadDocument();
        } else {
            mSingleButtonDialog.setMessage(getString(R.string.message_no_internet_and_retry))
                    .setDismissAfterAction(true).setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void uploadDocument() {

        showLoading(true);

        //initialize with empty string value if document none expirable
        String expireDate = mBusinessLicense.isExpirable() == 0 ? "" : mBinding.tvPickedDate.getText().toString();
        String documentId = mBinding.etDocumentId.getText().toString().trim();

        // Uploads the cropped file with the document type, trimmed id and expiry text.
        mViewModel.uploadDocument(mImageFile, mBusinessLicense.getDocumentType(), documentId, expireDate)
                .observe(this, resource -> {
                    if (resource != null) {
                        resource.handle(new Resource.OnHandleCallback<Document>() {
                            boolean success = false;

                            @Override
                            public void onSuccess(Document data) {
                                success = true;

                                // Clearing the inputs fires the id watcher, and dropping the file
                                // leaves the next edit session blank with submit disabled.
                                mBinding.tvPickedDate.setText("");
                                mBinding.etDocumentId.setText("");
                                mImageFile = null;


                                // The returned document replaces the stored one, and its status
                                // decides which view is drawn.
                                displayBusinessLicense(data);
                                mSingleButtonDialog.setMessage(getString(R.string.submit_successfully))
                                        .setDismissAfterAction(true)
                                        .setOnActionButtonClickListener(null);
                                showDialogPreventException(mSingleButtonDialog);
                            }

                            @Override
                            public void onCompleted() {
                                // Unlike the fetch, the loading is hidden unconditionally, since
                                // only showLoading was used here.
                                showLoading(false);

                                if (!success) {
                                    mSingleButtonDialog.setMessage(getString(R.string.something_went_wrong_try_again))
                                            .setDismissAfterAction(true).setOnActionButtonClickListener(null);
                                    showDialogPreventException(mSingleButtonDialog);
                                }

                            }
                        });
                    }
                });
    }

    /**
     * Opens the camera only when the picture directory exists; the photo comes back as
     * REQUEST_CODE_SIMPLE.
     */
    private void openCamera() {
        if (getDirectoryPictures() != null && mDirPicture.exists()) {
            ImagePicker.with(this)
                    .cameraOnly()
                    .saveDir(mDirPicture)
                    .start(REQUEST_CODE_SIMPLE);
        }
    }

    /**
     * Scales the crop down to MAX_PIXEL and MAX_SIZE into the picture directory; a null result
     * leaves the previous image in place.
     */
    private File resizeAndCompressImage(Uri imageUri) {
        return FileUtil.resizeAndCompressImage(imageUri, getContentResolver(), getDirectoryPictures(),
                MAX_PIXEL, MAX_SIZE);
    }

    /**
     * Same as openCamera but picks from the gallery into the same directory and request code.
     */
    private void openGallery() {
        if (getDirectoryPictures() != null && mDirPicture.exists()) {
            ImagePicker.with(this)
                    .galleryOnly()
                    .saveDir(mDirPicture)
                    .start(REQUEST_CODE_SIMPLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results chain: picker image, then the delayed cropper at a 7:10 ratio, then resizing
        // into mImageFile, with back blocked in between.
        if (resultCode == RESULT_OK) {
            // The resubmit result needs no intent data, so it is handled before the null check.
            if (requestCode == REQUEST_CODE_RESUBMIT) {
                mToResubmit = true;
                getAdditionalDocsIfHasInternet();
                return;
            }
            if (data != null) {
                if (requestCode == REQUEST_CODE_SIMPLE) {

                    //block back navigation until the cropper is launched after a short delay
                    mAllowBack = false;
                    // If the activity was destroyed or the directory deleted during the delay, the
                    // cropper is skipped and back is re-enabled.
                    new Handler().postDelayed(() -> {
                        if (!mDestroyed && mDirPicture != null) {
                            CropImage.activity(data.getData())
                                    .setAspectRatio(7, 10)
                                    .setInitialCropWindowPaddingRatio(0)
                                    .start(this);
                        } else {
                            mAllowBack = true;
                        }
                    }, DELAY_ANIMATION_CROP_IMAGE);


                } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    // The cropper's output URI is resized; a failed resize keeps any earlier
                    // image.
                    File file = resizeAndCompressImage(CropImage.getActivityResult(data).getUri());
                    if (file != null) {

                        mImageFile = file;

                        GlideUtils.loadFileImageCrop(mBinding.imageView, mImageFile, mCornerRadius);
                        mBinding.imageViewHint.setVisibility(View.VISIBLE);

                        checkIfEnableSubmitButton();
                    }
                    // Back is re-enabled once the cropper has returned, whether or not the resize
                    // worked.
                    mAllowBack = true;
                }
            } else {
                mAllowBack = true;
            }
        } else {
            // A cancelled picker or cropper also re-enables back, so it is never left blocked.
            mAllowBack = true;
        }
    }

    @Override
    public void permissionGranted(int requestCode) {
        // Called after the camera permission request from onCameraSelected is granted.
        if (requestCode == REQUEST_CODE_CAMERA) {
            openCamera();
        }
    }

    /**
     * Temporary pictures are deleted before finishing, and the flag restored here lets onDestroy
     * skip that step.
     */
    @Override
    public void finish() {

        cleanDirectoryPictures();

        super.finish();

        mAlreadySet = true;

        MainActivity.mAllowForceOnline = true;
    }

    private void cleanDirectoryPictures() {
        if (mDirPicture != null && mDirPicture.exists()) {
            FileUtil.deleteDirPictures(mDirPicture);
            mDirPicture = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while the picker-to-cropper handoff is in progress.
        if (mAllowBack) {
            finish();
        }
    }

    /**
     * Also covers destruction without finish(): the pictures are deleted, dialogs dismissed so no
     * window outlives the activity, and the flag restored if finish did not.
     */
    @Override
    protected void onDestroy() {

        cleanDirectoryPictures();

        super.onDestroy();

        if (mDatePickerDialog != null) {
            mDatePickerDialog.dismiss();
            mDatePickerDialog = null;
        }

        if (mImageChoiceDialog != null) {
            mImageChoiceDialog.dismiss();
            mImageChoiceDialog = null;
        }

        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }

        if (!mAlreadySet) {
            MainActivity.mAllowForceOnline = true;
        }

        // The receiver may never have been registered if onCreated returned early for a saved
        // state.
        tryUnregisterReceiver(mBroadcastReceiver);
    }

}
