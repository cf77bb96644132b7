/*
 * Shows one vehicle ID card document and lets the user submit new photos, an ID and, for expirable
 * documents, an expiry date. The document arrives as an intent extra and is later replaced by the
 * results of a fetch, a successful upload or a pull-to-refresh, and displayVehicleIdCard redraws
 * the screen for each status. Edit mode is a single flag, mEditing, set only by
 * displayUIStateEdit. That flag decides whether image taps pick a photo or preview the stored one,
 * and whether broadcasts trigger a refresh. A picked image goes from ImagePicker to a delayed crop
 * and then a resize, and lands in mFrontImage or mBackImage according to mCurrentChoice. The
 * picture directory is deleted in finish and onDestroy.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.docs.AdditionalDocs;
import com.evleria.passpayapp.data.response.docs.Document;
import com.evleria.passpayapp.databinding.ActivityVehicleIdCardBinding;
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
 * Holds per-screen editing state in fields rather than a saved bundle. A recreated instance does
 * not rebuild it and instead calls restartAppAfterAppKilledInBackground.
 */
@AndroidEntryPoint
public class VehicleIdCardActivity extends Hilt_VehicleIdCardActivity<ActivityVehicleIdCardBinding, UserViewModel> implements View.OnClickListener {

    /**
     * Used only by getViewModel to build the UserViewModel that serves both the fetch and the
     * upload.
     */
    @Inject
    ViewModelFactory mViewModelFactory;
    private DatePickerDialog mDatePickerDialog;
    private ImageChoiceDialog mImageChoiceDialog;
    private SingleButtonDialog mSingleButtonDialog;

    /**
     * Cached picture directory. getDirectoryPictures recreates it when it is null or gone from
     * disk, and cleanDirectoryPictures deletes it and sets it back to null.
     */
    private File mDirPicture;
    /**
     * Last non-null document shown. checkIfEnableSubmitButton, onClick, uploadDocument and
     * loadImageIntoViews read it without a null check, so they expect a card to have been
     * displayed first.
     */
    private Document mVehicleIdCard;

    /**
     * Cropped and resized files waiting to be uploaded. Submit needs both. They are cleared only
     * after a successful upload, so cancelling edit mode keeps them and the next edit shows them
     * again.
     */
    private File mFrontImage;
    private File mBackImage;
    /**
     * Side that the next crop result fills. It is set on an image tap in edit mode, and any value
     * other than FRONT writes the back image.
     */
    private int mCurrentChoice;
    private int mCornerRadius;
    private boolean mEditing = false;

    /**
     * Set when the resubmit screen returns RESULT_OK. The next successful fetch consumes it by
     * opening edit mode, but only if updates are allowed, so otherwise it stays set.
     */
    private boolean mToResubmit;

    /**
     * Refreshes only when the action matches, the activity is alive, the user is not editing and
     * the broadcast's document type equals the card's. Skipping while editing keeps the refetched
     * card from closing the form.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null &&
                "com.evleria.passpayapp.receiver.documentUpdated".equals(intent.getAction()) && !mDestroyed) {
                if (!mEditing) {
                    if (mVehicleIdCard != null) {
                        // A missing extra reads as 0. A broadcast without the extra therefore
                        // still refreshes a card whose type is 0.
                        final int documentType = intent.getIntExtra("extra_document_type", 0);
                        if (mVehicleIdCard.getDocumentType() == documentType) {
                            getAdditionalDocsIfHasInternet();
                        }
                    }
                }
            }
        }
    };
    /**
     * Values for mCurrentChoice.
     */
    private static final int FRONT = 1;
    private static final int BACK = 2;

    @Override
    protected UserViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        // Setup runs only on a fresh start. The receiver, dialog and listeners are never created
        // for a recreated instance, which is restarted instead.
        if (savedInstanceState == null) {

            // Kept false while this screen is open. finish sets it back to true, or onDestroy does
            // if finish never ran.
            MainActivity.mAllowForceOnline = false;

            // Must be set before displayVehicleIdCard, because every Glide call there crops with
            // this radius.
            mCornerRadius = getResources().getDimensionPixelSize(R.dimen.dp10);

            mSingleButtonDialog = new SingleButtonDialog(this);

            final Document vehicleIdCard = (Document) getIntent().getSerializableExtra("extra_vehicle_id_card");
            // A null extra displays nothing and leaves mVehicleIdCard null.
            displayVehicleIdCard(vehicleIdCard);

            // Creates the directory up front so that the camera and the gallery have somewhere to
            // save files.
            getDirectoryPictures();

            mBinding.etDocumentId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // Re-evaluated on every edit, because the trimmed ID is one of the submit
                    // conditions.
                    checkIfEnableSubmitButton();
                }
            });

            // displayUIStateEdit disables this in edit mode.
            mBinding.swipeRefreshLayout.setOnRefreshListener(this::getAdditionalDocsIfHasInternet);

            // The flag overload exists from API 33. RECEIVER_EXPORTED lets the broadcast arrive
            // from senders outside the app as well.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.documentUpdated"), RECEIVER_EXPORTED);
            } else {
                registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.documentUpdated"));
            }
        } else {
            restartAppAfterAppKilledInBackground();
        }
    }

    /**
     * Returns the cached directory, or asks FileUtil for it again under "Pictures/Documents".
     * Callers still check for null before using it.
     */
    private File getDirectoryPictures() {
        if (mDirPicture == null || !mDirPicture.exists()) {
            mDirPicture = FileUtil.getDirPictures(this, "Pictures/Documents");
        }
        return mDirPicture;
    }

    /**
     * Builds the date dialog lazily on the first tap and reuses it afterwards.
     */
    private void doIfInitializeDatePickerDialog() {
        if (mDatePickerDialog == null) {
            mDatePickerDialog = new DatePickerDialog(this, date -> {
                mBinding.tvPickedDate.setText(date);
                checkIfEnableSubmitButton();
            });
            // expiry date -> true -> 10 years available to choose
            final long now = System.currentTimeMillis();
            // The long literal keeps the product from overflowing int: 3653 × 86,400,000 =
            // 315,619,200,000 ms, about 147 times Integer.MAX_VALUE. 3653 days is ten years of 365
            // days plus three leap days.
            final long milliseconds = 3653L * 24 * 60 * 60 * 1000;
            mDatePickerDialog.setMinDate(now - milliseconds);
            mDatePickerDialog.setMaxDate(now + milliseconds);
        }
    }

    private void doIfInitializeImageChoiceDialog() {
        if (mImageChoiceDialog == null) {
            // The camera needs permission. When it is missing, checkCameraPermission asks for it,
            // and permissionGranted later opens the camera.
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
     * The date is required only when isExpirable is 1. A value of 0 skips it, and any other value
     * leaves the date condition false, so the button stays disabled. For example, isExpirable 1
     * with no date picked gives false even with an ID and both images present. A whitespace-only
     * ID counts as empty because it is trimmed.
     */
    private void checkIfEnableSubmitButton() {
        final boolean expirableDateSelected = (!mBinding.tvPickedDate.getText().toString().isEmpty() && mVehicleIdCard.isExpirable() == 1) || mVehicleIdCard.isExpirable() == 0;
        final boolean enable = expirableDateSelected &&
            !mBinding.etDocumentId.getText().toString().trim().isEmpty() &&
            mFrontImage != null && mBackImage != null;

        mBinding.btnSubmit.setEnabled(enable);
    }

    /**
     * A null card is ignored and the previous one is kept. An unknown status stores the card but
     * changes no view. Picked files and typed inputs are not touched here.
     */
    private void displayVehicleIdCard(Document vehicleIdCard) {
        if (vehicleIdCard != null) {
            mVehicleIdCard = vehicleIdCard;

            switch (vehicleIdCard.getStatus()) {
                // A card with no data opens straight into edit mode with sample front and back
                // art. Edit is hidden, so there is no cancel.
                case "NO_DATA":
                    GlideUtils.loadDrawableCrop(mBinding.ivFrontView, R.drawable.img_vehicle_id_front, mCornerRadius);
                    GlideUtils.loadDrawableCrop(mBinding.ivBackView, R.drawable.img_vehicle_id_back, mCornerRadius);
                    displayUIStateEdit(true);
                    mBinding.btnEdit.setVisibility(View.INVISIBLE);
                    break;
                // The status label reads invalid unless the card is expirable and has an expiry
                // date, in which case it reads expired and the date is shown.
                case "INVALID":
                    displayUIStateEdit(false);
                    mBinding.btnEdit.setVisibility(vehicleIdCard.isAllowUpdate() == 1 ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btnEdit.setText(R.string.edit);
                    mBinding.tvDocumentId.setText(vehicleIdCard.getDocumentId());
                    mBinding.tvExpireOn.setVisibility(View.GONE);
                    mBinding.tvStatus.setText(R.string.invalid);
                    if (vehicleIdCard.isExpirable() == 1 && !TextUtils.isEmpty(vehicleIdCard.getExpiryDate())) {
                        mBinding.tvExpireOn.setText(getString(R.string.expire_on_s, vehicleIdCard.getExpiryDate()));
                        mBinding.tvExpireOn.setVisibility(View.VISIBLE);
                        mBinding.tvStatus.setText(R.string.expired);
                    }
                    mBinding.tvStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_textview_status_rejected));
                    mBinding.btnRejectedInfo.setVisibility(View.GONE);
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.btnEdit.setVisibility(View.VISIBLE);

                    loadImageIntoViews();
                    break;
                // A non-expirable card hides the whole status wrapper. Otherwise only the expiry
                // line appears, when a date exists, and the status label and rejected-info button
                // are hidden either way.
                case "VALID":
                    displayUIStateEdit(false);
                    mBinding.btnEdit.setVisibility(vehicleIdCard.isAllowUpdate() == 1 ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btnEdit.setText(R.string.edit);
                    if (mVehicleIdCard.isExpirable() == 0) {
                        mBinding.wrapperStatus.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(vehicleIdCard.getExpiryDate())) {
                            mBinding.tvExpireOn.setText(getString(R.string.expire_on_s, vehicleIdCard.getExpiryDate()));
                            mBinding.tvExpireOn.setVisibility(View.VISIBLE);
                            mBinding.tvStatus.setVisibility(View.GONE);
                            mBinding.btnRejectedInfo.setVisibility(View.GONE);
                        }
                    }
                    mBinding.tvDocumentId.setText(vehicleIdCard.getDocumentId());
                    mBinding.tvStatus.setVisibility(View.GONE);
                    mBinding.btnRejectedInfo.setVisibility(View.GONE);

                    loadImageIntoViews();
                    break;
                // btn_rejected_info shown here opens the screen listing the rejection reasons.
                case "REJECTED":
                    mBinding.btnEdit.setVisibility(vehicleIdCard.isAllowUpdate() == 1 ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btnEdit.setText(R.string.edit);
                    mBinding.tvDocumentId.setText(vehicleIdCard.getDocumentId());
                    mBinding.tvStatus.setText(R.string.rejected);
                    mBinding.tvStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_textview_status_rejected));
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.tvExpireOn.setVisibility(View.GONE);
                    mBinding.btnRejectedInfo.setVisibility(View.VISIBLE);
                    displayUIStateEdit(false);

                    loadImageIntoViews();
                    break;
                // Both pending states share one layout and differ only in the label. Edit stays
                // hidden while a review is pending.
                case "REQUESTED":
                case "CHECKING":
                    mBinding.btnEdit.setVisibility(View.INVISIBLE);
                    mBinding.tvDocumentId.setText(vehicleIdCard.getDocumentId());
                    mBinding.tvStatus.setText(vehicleIdCard.getStatus().equals("REQUESTED") ?
                        R.string.waiting_for_review : R.string.in_review);
                    mBinding.tvStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_textview_status_other));
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.tvExpireOn.setVisibility(View.GONE);
                    mBinding.btnRejectedInfo.setVisibility(View.GONE);
                    displayUIStateEdit(false);

                    mBinding.btnEdit.setVisibility(View.INVISIBLE);
                    loadImageIntoViews();
                    break;
            }

        }
    }

    /**
     * Shows the stored server images, with the take-photo drawable as a placeholder. It reads
     * mVehicleIdCard, so displayVehicleIdCard assigns that field first.
     */
    private void loadImageIntoViews() {
        GlideUtils.loadImageUrlCrop(mBinding.ivFrontView, mVehicleIdCard.getFrontViewUrl(), R.drawable.bg_take_photo, mCornerRadius);
        GlideUtils.loadImageUrlCrop(mBinding.ivBackView, mVehicleIdCard.getBackViewUrl(), R.drawable.bg_take_photo, mCornerRadius);
    }

    /**
     * Sole writer of mEditing. Turning refresh off in edit mode matters: a refresh calls
     * displayVehicleIdCard, which leaves edit mode for any status other than NO_DATA and would
     * drop the form.
     */
    private void displayUIStateEdit(boolean edit) {
        mEditing = edit;
        if (edit) {
            mBinding.swipeRefreshLayout.setEnabled(false);
            
            mBinding.wrapperBtnSubmit.setVisibility(View.VISIBLE);
            mBinding.wrapperInputs.setVisibility(View.VISIBLE);
            // The date input appears only for expirable cards.
            mBinding.wrapperInputDate.setVisibility(mVehicleIdCard.isExpirable() == 1 ? View.VISIBLE : View.GONE);
            mBinding.wrapperStatus.setVisibility(View.GONE);
            mBinding.wrapperDocumentId.setVisibility(View.GONE);
        } else {
            mBinding.swipeRefreshLayout.setEnabled(true);

            mBinding.wrapperBtnSubmit.setVisibility(View.GONE);
            mBinding.wrapperInputs.setVisibility(View.GONE);
            mBinding.wrapperStatus.setVisibility(View.VISIBLE);
            mBinding.wrapperDocumentId.setVisibility(View.VISIBLE);
            
            // The hints are shown only over images picked locally, so view mode hides them.
            mBinding.ivFrontViewHint.setVisibility(View.INVISIBLE);
            mBinding.ivBackViewHint.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * With no network, the shared dialog is reset to a plain message with no action, and nothing
     * is fetched.
     */
    private void getAdditionalDocsIfHasInternet() {
        if (isNetworkAvailable()) {
            getAdditionalDocs();
        } else {
            mSingleButtonDialog.setMessage(getString(R.string.message_no_internet_and_retry))
                .setDismissAfterAction(true)
                .setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * Skips the loading overlay when the swipe spinner is already showing, so that only one
     * indicator appears.
     */
    private void getAdditionalDocs() {
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            showLoading(true);
        }

        mViewModel.getAdditionalDocs().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<AdditionalDocs>() {
                    // onCompleted uses this flag to tell failure from success, which relies on
                    // onSuccess running before onCompleted.
                    private boolean success = false;
                    @Override
                    public void onSuccess(AdditionalDocs data) {
                        success = true;

                        // A null card in the response is ignored by displayVehicleIdCard, which
                        // keeps the old one.
                        displayVehicleIdCard(data.getVehicleIdCard());

                        if (mToResubmit && mVehicleIdCard.isAllowUpdate() == 1) {
                            mToResubmit = false;
                            // For any status other than NO_DATA, displayVehicleIdCard has just
                            // left edit mode, so this simulated tap opens the form rather than
                            // cancelling it.
                            onClick(mBinding.btnEdit);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (!success) {
                            mSingleButtonDialog
                                .setMessage(getString(R.string.something_went_wrong_try_again))
                                .setDismissAfterAction(true)
                                .setOnActionButtonClickListener(null);
                            showDialogPreventException(mSingleButtonDialog);
                        }

                        if (mBinding.swipeRefreshLayout.isRefreshing()) {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        }
                        if (isShowingLoading()) {
                            // Clears whichever indicator started this request, swipe or overlay.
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
            case R.id.tv_picked_date:
                doIfInitializeDatePickerDialog();
                showDialogPreventException(mDatePickerDialog);
                break;
            case R.id.iv_front_view:
                // In edit mode a tap picks a replacement image. Otherwise it previews the stored
                // image, and does nothing when there is no URL.
                if (mEditing) {
                    // Set before the dialog opens so that the crop result later lands on the
                    // tapped side.
                    mCurrentChoice = FRONT;
                    doIfInitializeImageChoiceDialog();
                    showDialogPreventException(mImageChoiceDialog);
                } else {
                    if (!TextUtils.isEmpty(mVehicleIdCard.getFrontViewUrl())) {
                        startActivityJustOnce(new DocImagePreviewIntent(this, mVehicleIdCard.getFrontViewUrl()));
                    }
                }
                break;
            case R.id.iv_back_view:
                if (mEditing) {
                    mCurrentChoice = BACK;
                    doIfInitializeImageChoiceDialog();
                    showDialogPreventException(mImageChoiceDialog);
                } else {
                    if (!TextUtils.isEmpty(mVehicleIdCard.getBackViewUrl())) {
                        startActivityJustOnce(new DocImagePreviewIntent(this, mVehicleIdCard.getBackViewUrl()));
                    }
                }
                break;
            case R.id.btn_submit:
                uploadDocumentIfHasInternet();
                break;
            case R.id.btn_edit:
                // Entering edit mode shows files picked earlier, which survive a cancel, or the
                // sample art. The same button then reads as cancel.
                if (!mEditing) {
                    displayUIStateEdit(true);
                    mBinding.btnEdit.setText(R.string.to_cancel);
                    if (mFrontImage != null) {
                        GlideUtils.loadFileImageCrop(mBinding.ivFrontView, mFrontImage, mCornerRadius);
                        mBinding.ivFrontViewHint.setVisibility(View.VISIBLE);
                    } else {
                        GlideUtils.loadDrawableCrop(mBinding.ivFrontView, R.drawable.img_vehicle_id_front, mCornerRadius);
                        mBinding.ivFrontViewHint.setVisibility(View.INVISIBLE);
                    }
                    if (mBackImage != null) {
                        GlideUtils.loadFileImageCrop(mBinding.ivBackView, mBackImage, mCornerRadius);
                        mBinding.ivBackViewHint.setVisibility(View.VISIBLE);
                    } else {
                        GlideUtils.loadDrawableCrop(mBinding.ivBackView, R.drawable.img_vehicle_id_back, mCornerRadius);
                        mBinding.ivBackViewHint.setVisibility(View.INVISIBLE);
                    }
                    checkIfEnableSubmitButton();
                } else {
                    // Cancelling redraws the current card, which leaves edit mode. Picked files
                    // and typed text are kept for the next edit.
                    hideKeyboard();
                    displayVehicleIdCard(mVehicleIdCard);
                }
                break;
            case R.id.btn_rejected_info:
                // A RESULT_OK from this screen sets mToResubmit and refetches the card in
                // onActivityResult.
                startActivityForResultJustOnce(new ResubmitDocIntent(this,
                    mVehicleIdCard.getReasons(), mVehicleIdCard.getDocumentType()), REQUEST_CODE_RESUBMIT);
                break;
        }
    }

    private void uploadDocumentIfHasInternet() {
        if (isNetworkAvailable()) {
            uploadDocument();
        } else {
            mSingleButtonDialog.setMessage(getString(R.string.message_no_internet_and_retry))
                .setDismissAfterAction(true)
                .setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * A non-expirable card sends an empty expiry string. The ID is trimmed, matching the check
     * that enabled the button.
     */
    private void uploadDocument() {
        showLoading(true);
        final String expiryDate = mVehicleIdCard.isExpirable() == 0 ? "" :
            mBinding.tvPickedDate.getText().toString();
        final String documentId = mBinding.etDocumentId.getText().toString().trim();

        mViewModel.uploadDocument(mFrontImage, mBackImage, mVehicleIdCard.getDocumentType(), documentId, expiryDate)
            .observe(this, new Observer<Resource<Document>>() {
                @Override
                public void onChanged(Resource<Document> resource) {
                    if (resource != null) {
                        resource.handle(new Resource.OnHandleCallback<Document>() {
                            boolean success = false;
                            @Override
                            public void onSuccess(Document data) {
                                success = true;

                                // Clearing the inputs fires the TextWatcher, which re-runs the
                                // submit check against the old card. The files are cleared before
                                // the redraw so the next edit starts from the sample art.
                                mBinding.tvPickedDate.setText("");
                                mBinding.etDocumentId.setText("");
                                mFrontImage = null;
                                mBackImage = null;

                                displayVehicleIdCard(data);
                                mSingleButtonDialog
                                        .setMessage(getString(R.string.submit_successfully))
                                        .setDismissAfterAction(true)
                                        .setOnActionButtonClickListener(null);
                                showDialogPreventException(mSingleButtonDialog);
                            }

                            @Override
                            public void onCompleted() {
                                // The overlay is hidden on success and on failure alike, before
                                // any error dialog is shown.
                                showLoading(false);
                                if (!success) {
                                    mSingleButtonDialog
                                            .setMessage(getString(R.string.something_went_wrong_try_again))
                                            .setDismissAfterAction(true)
                                            .setOnActionButtonClickListener(null);
                                    showDialogPreventException(mSingleButtonDialog);
                                }
                            }
                        });
                    }
                }
            });
    }

    /**
     * Does nothing if the directory cannot be obtained. Saving into mDirPicture keeps the photos
     * inside the folder that finish deletes.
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
     * Writes a copy limited by MAX_PIXEL and MAX_SIZE into the picture directory. A null return is
     * handled by the caller, which then leaves the image unchanged.
     */
    private File resizeAndCompressImage(Uri uri) {
        return FileUtil.resizeAndCompressImage(uri, getContentResolver(),
            getDirectoryPictures(), MAX_PIXEL, MAX_SIZE);
    }

    private void openGallery() {
        if (getDirectoryPictures() != null && mDirPicture.exists()) {
            ImagePicker.with(this)
                    .galleryOnly()
                    .saveDir(mDirPicture)
                    .start(REQUEST_CODE_SIMPLE);
        }
    }

    /**
     * Records that finish already restored MainActivity.mAllowForceOnline, so onDestroy does not
     * do it a second time.
     */
    private boolean mAlreadySet = false;
    /**
     * False from the picker result until the crop result, so back presses are ignored while the
     * delayed crop launch is pending.
     */
    private boolean mAllowBack = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            // Checked before the null-intent test, because the resubmit result needs no data.
            if (requestCode == REQUEST_CODE_RESUBMIT) {
                mToResubmit = true;
                getAdditionalDocsIfHasInternet();
                return;
            } else if (intent == null) {
                mAllowBack = true;
                return;
            }
            if (requestCode == REQUEST_CODE_SIMPLE) {
                mAllowBack = false;
                // The activity or its directory may be gone when the delay ends, so both are
                // re-checked, and back is re-enabled if the crop is not started. Aspect 16:10 with
                // zero padding makes the crop window start at the full allowed area.
                new Handler().postDelayed(() -> {
                    if (!mDestroyed && mDirPicture != null) {
                        CropImage.activity(intent.getData())
                                .setAspectRatio(16, 10)
                                .setInitialCropWindowPaddingRatio(0F)
                                .start(this);
                    } else {
                        mAllowBack = true;
                    }
                }, DELAY_ANIMATION_CROP_IMAGE);
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                final Uri uri = CropImage.getActivityResult(intent).getUri();
                final File imageResized = resizeAndCompressImage(uri);
                if (imageResized != null) {
                    // Any choice other than FRONT, including the initial 0, fills the back image.
                    if (mCurrentChoice == FRONT) {
                        mFrontImage = imageResized;
                        GlideUtils.loadFileImageCrop(mBinding.ivFrontView, mFrontImage, mCornerRadius);
                        mBinding.ivFrontViewHint.setVisibility(View.VISIBLE);
                    } else {
                        mBackImage = imageResized;
                        GlideUtils.loadFileImageCrop(mBinding.ivBackView, mBackImage, mCornerRadius);
                        mBinding.ivBackViewHint.setVisibility(View.VISIBLE);
                    }
                    checkIfEnableSubmitButton();
                }
                // Back is re-enabled whether or not the resize produced a file.
                mAllowBack = true;
            }

        } else {
            // Cancelled or failed results, from any request, re-enable back.
            mAllowBack = true;
        }

    }

    @Override
    public void permissionGranted(int requestCode) {
        // Only the camera request reopens the camera. Other permission results are ignored here.
        if (requestCode == REQUEST_CODE_CAMERA) {
            openCamera();
        }
    }

    @Override
    public void finish() {
        // Deletes the temporary photos before leaving, and sets the flag so onDestroy does not
        // restore MainActivity.mAllowForceOnline a second time.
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
        // A press made while mAllowBack is false is ignored, not deferred.
        if (mAllowBack)
            finish();
    }

    @Override
    protected void onDestroy() {
        // Does nothing if finish already deleted the directory, because that sets mDirPicture to
        // null. Dismissing the dialogs keeps their windows from outliving the activity.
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
        if (!mAlreadySet)
            MainActivity.mAllowForceOnline = true;
        // The receiver was registered only on a fresh start.
        tryUnregisterReceiver(mBroadcastReceiver);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_vehicle_id_card;
    }
}
