/*
 * Shows the state of one vehicle technical certificate document and lets the user submit a new
 * image, document ID and optional expiry date for it. The document arrives as an intent extra, and
 * displayBusinessLicense picks the layout for its status, switching between a read-only view and
 * an edit form through displayUIStateEdit. In edit mode, an image goes from the picker to the
 * cropper and is then resized into mImageFile; submitting uploads it through the view model, and
 * the returned document is rendered again. Pull-to-refresh, a returning resubmit screen and a
 * matching document-updated broadcast all reload the documents and re-render. The temporary
 * picture directory is created lazily and deleted in both finish and onDestroy.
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
import com.evleria.passpayapp.databinding.ActivityVehicleTechCertificateBinding;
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
 * Click handling for the edit, date, submit, image and rejected-info views goes through onClick,
 * which dispatches on the view ID.
 */
@AndroidEntryPoint
public class VehicleTechCertificateActivity extends Hilt_VehicleTechCertificateActivity<ActivityVehicleTechCertificateBinding, UserViewModel> implements View.OnClickListener {

    /**
     * Injected before use; getViewModel builds the UserViewModel from it, so the view model cannot
     * be obtained without it.
     */
    @Inject
    ViewModelFactory mViewModelFactory;
    /**
     * The document being displayed, set only by displayBusinessLicense when it gets a non-null
     * document. checkIfEnableSubmitButton, onClick and uploadDocument read it without a null
     * check, so a document must have been delivered first.
     */
    private Document mVehicleTechCert;
    /**
     * Changed only through displayUIStateEdit. It decides whether btn_edit enters or cancels
     * editing, whether tapping the image opens the chooser or the preview, and whether broadcasts
     * trigger a reload.
     */
    private boolean mEditing = false;
    private DatePickerDialog mDatePickerDialog;
    private int mCornerRadius;
    /**
     * The cropped and resized image waiting for upload. It stays null until a crop result is
     * processed and is cleared after a successful upload; submit stays disabled while it is null.
     */
    private File mImageFile;
    private SingleButtonDialog mSingleButtonDialog;
    private ImageChoiceDialog mImageChoiceDialog;
    /**
     * Set when the resubmit screen returns OK. After the next successful reload it is cleared, and
     * edit mode is opened automatically if the document allows updates.
     */
    private boolean mToResubmit;
    /**
     * Resolved lazily by getDirectoryPictures and reset to null by cleanDirectoryPictures once the
     * directory is deleted.
     */
    private File mDirPicture;

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "com.evleria.passpayapp.receiver.documentUpdated".equals(intent.getAction())) {
                // A reload while editing would call displayBusinessLicense, which can close the
                // form and drop what the user is entering, so updates are ignored during editing.
                if (mDestroyed || mEditing)
                    return;
                if (mVehicleTechCert != null) {
                    // A missing extra reads as 0, and a reload happens only when the type matches
                    // the displayed document's type.
                    int documentType = intent.getIntExtra("extra_document_type", 0);
                    if (mVehicleTechCert.getDocumentType() == documentType) {
                        getAdditionalDocsIfHasInternet();
                    }
                }
            }
        }
    };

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
        // A non-null bundle means the activity is being recreated after process death; setup is
        // skipped entirely, so none of the fields below are initialised on this path.
        if (savedInstanceState != null) {
            restartAppAfterAppKilledInBackground();
            return;
        }
        // Cleared while this screen is open; finish or onDestroy sets it back to true.
        MainActivity.mAllowForceOnline = false;
        mCornerRadius = getResources().getDimensionPixelSize(R.dimen.dp10);
        mSingleButtonDialog = new SingleButtonDialog(this);
        Intent intent = getIntent();
        // If the extra is missing, displayBusinessLicense does nothing and mVehicleTechCert stays
        // null.
        Document vehicleTechCert = (Document) intent.getSerializableExtra("extra_vehicle_certificate");
        displayBusinessLicense(vehicleTechCert);

        getDirectoryPictures();

        mBinding.etDocumentId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit rule depends on the document ID, so it is re-evaluated after every
                // edit.
                checkIfEnableSubmitButton();
            }
        });

        mBinding.swipeRefreshLayout.setOnRefreshListener(this::getAdditionalDocsIfHasInternet);

        // On API level 33 and above, the receiver is registered with an explicit export flag;
        // older versions take no flag. onDestroy unregisters it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.documentUpdated"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.documentUpdated"));
        }
    }

    /**
     * The directory is recreated if it was never resolved or has been deleted from disk. Callers
     * still check for null before using it.
     */
    private File getDirectoryPictures() {
        if (mDirPicture == null || !mDirPicture.exists()) {
            mDirPicture = FileUtil.getDirPictures(this, "Pictures/Documents");
        }
        return mDirPicture;
    }

    /**
     * Created once and reused. The callback writes the picked date into tv_picked_date and
     * re-checks the submit rule, because an expirable document needs a date.
     */
    private void doIfInitializeDatePickerDialog() {
        if (mDatePickerDialog == null) {
            mDatePickerDialog = new DatePickerDialog(this, date -> {
                mBinding.tvPickedDate.setText(date);
                checkIfEnableSubmitButton();
            });
            long now = System.currentTimeMillis();
            // Allow roughly ten years before and after today
            mDatePickerDialog.setMinDate(now - 315619200000L);
            mDatePickerDialog.setMaxDate(now + 315619200000L);
        }
    }

    /**
     * Choosing the camera asks for permission when it is missing; permissionGranted then opens the
     * camera for REQUEST_CODE_CAMERA.
     */
    private void doIfInitializeImageChoiceDialog() {
        if (mImageChoiceDialog == null) {
            mImageChoiceDialog = new ImageChoiceDialog(this, new ImageChoiceDialog.OnOptionSelectedListener() {
                @Override
                public void onCameraSelected() {
                    if (isCameraPermissionGranted()) openCamera();
                    else checkCameraPermission();
                }

                @Override
                public void onGallerySelected() {
                    openGallery();
                }
            });
        }
    }

    /**
     * The date is required only when isExpirable() is 1 and ignored when it is 0; any other value
     * keeps the button disabled. For example, with isExpirable 1, an empty date, ID "A1" and an
     * image set, the result is false. Because the ID is trimmed, an ID of only spaces also
     * disables submit.
     */
    private void checkIfEnableSubmitButton() {
        mBinding.btnSubmit.setEnabled(
                ((!mBinding.tvPickedDate.getText().toString().isEmpty() && mVehicleTechCert.isExpirable() == 1) || mVehicleTechCert.isExpirable() == 0) &&
                        !mBinding.etDocumentId.getText().toString().trim().isEmpty() && mImageFile != null
        );
    }

    /**
     * Updates mVehicleTechCert, then lays out the screen for its status. A null document changes
     * nothing, and a status not listed here updates the field but leaves the views as they were.
     */
    private void displayBusinessLicense(Document vehicleTechCert) {
        if (vehicleTechCert != null) {
            mVehicleTechCert = vehicleTechCert;
            switch (vehicleTechCert.getStatus()) {
                // With no document on file there is nothing to cancel back to, so the form opens
                // directly and the edit button is hidden.
                case "NO_DATA":
                    GlideUtils.loadDrawableCrop(mBinding.imageView, R.drawable.img_vehicle_tech_cert, mCornerRadius);
                    displayUIStateEdit(true);
                    mBinding.btnEdit.setVisibility(View.INVISIBLE);
                    break;
                case "REQUESTED":
                case "CHECKING":
                    mBinding.btnEdit.setVisibility(View.INVISIBLE);
                    mBinding.tvDocumentId.setText(vehicleTechCert.getDocumentId());
                    // Both pending statuses share one layout and differ only in the label:
                    // REQUESTED reads as waiting for review, CHECKING as in review.
                    mBinding.tvStatus.setText(vehicleTechCert.getStatus().equals("REQUESTED") ? R.string.waiting_for_review : R.string.in_review);
                    mBinding.tvStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_textview_status_other));
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.tvExpireOn.setVisibility(View.GONE);
                    mBinding.btnRejectedInfo.setVisibility(View.GONE);
                    displayUIStateEdit(false);
                    mBinding.btnEdit.setVisibility(View.INVISIBLE);
                    loadImageIntoViews();
                    break;
                case "REJECTED":
                    // Editing a rejected document is offered only when isAllowUpdate() is 1; the
                    // rejected-info button stays visible so the reasons can be viewed either way.
                    mBinding.btnEdit.setVisibility(vehicleTechCert.isAllowUpdate() == 1 ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btnEdit.setText(R.string.edit);
                    mBinding.tvDocumentId.setText(vehicleTechCert.getDocumentId());
                    mBinding.tvStatus.setText(R.string.rejected);
                    mBinding.tvStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_textview_status_rejected));
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.tvExpireOn.setVisibility(View.GONE);
                    mBinding.btnRejectedInfo.setVisibility(View.VISIBLE);
                    displayUIStateEdit(false);
                    loadImageIntoViews();
                    break;
                case "VALID":
                    displayUIStateEdit(false);
                    mBinding.btnEdit.setVisibility(vehicleTechCert.isAllowUpdate() == 1 ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btnEdit.setText(R.string.edit);
                    // A non-expirable document hides the whole status block. Otherwise the expiry
                    // line is shown only when a date is present.
                    if (mVehicleTechCert.isExpirable() == 0) {
                        mBinding.wrapperStatus.setVisibility(View.GONE);
                    } else if (!TextUtils.isEmpty(vehicleTechCert.getExpiryDate())) {
                        mBinding.tvExpireOn.setText(getString(R.string.expire_on_s, vehicleTechCert.getExpiryDate()));
                        mBinding.tvExpireOn.setVisibility(View.VISIBLE);
                    }
                    mBinding.tvDocumentId.setText(vehicleTechCert.getDocumentId());
                    mBinding.tvStatus.setVisibility(View.GONE);
                    mBinding.btnRejectedInfo.setVisibility(View.GONE);
                    loadImageIntoViews();
                    break;
                case "INVALID":
                    displayUIStateEdit(false);
                    mBinding.btnEdit.setVisibility(vehicleTechCert.isAllowUpdate() == 1 ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btnEdit.setText(R.string.edit);
                    mBinding.tvDocumentId.setText(vehicleTechCert.getDocumentId());
                    mBinding.tvExpireOn.setVisibility(View.GONE);
                    mBinding.tvStatus.setText(R.string.invalid);
                    // An expirable document with an expiry date is labelled expired and shows that
                    // date; otherwise the label is invalid.
                    if (vehicleTechCert.isExpirable() == 1 && !TextUtils.isEmpty(vehicleTechCert.getExpiryDate())) {
                        mBinding.tvExpireOn.setText(getString(R.string.expire_on_s, vehicleTechCert.getExpiryDate()));
                        mBinding.tvExpireOn.setVisibility(View.VISIBLE);
                        mBinding.tvStatus.setText(R.string.expired);
                    }
                    mBinding.tvStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_textview_status_rejected));
                    mBinding.btnRejectedInfo.setVisibility(View.GONE);
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.btnEdit.setVisibility(View.VISIBLE);
                    loadImageIntoViews();
                    break;
            }
        }
    }

    private void loadImageIntoViews() {
        GlideUtils.loadImageUrlCrop(mBinding.imageView, mVehicleTechCert.getImageUrl(), R.drawable.bg_take_photo, mCornerRadius);
    }

    /**
     * Refresh is disabled while editing so a pull cannot re-render over the form. The date input
     * appears only when isExpirable() is 1, matching the submit rule.
     */
    private void displayUIStateEdit(boolean toEdit) {
        mEditing = toEdit;
        if (toEdit) {
            mBinding.swipeRefreshLayout.setEnabled(false);
            mBinding.wrapperBtnSubmit.setVisibility(View.VISIBLE);
            mBinding.wrapperInputs.setVisibility(View.VISIBLE);
            mBinding.wrapperInputDate.setVisibility(mVehicleTechCert.isExpirable() == 1 ? View.VISIBLE : View.GONE);
            mBinding.wrapperStatus.setVisibility(View.GONE);
            mBinding.wrapperDocumentId.setVisibility(View.GONE);
        } else {
            mBinding.swipeRefreshLayout.setEnabled(true);
            mBinding.wrapperBtnSubmit.setVisibility(View.GONE);
            mBinding.wrapperInputs.setVisibility(View.GONE);
            mBinding.wrapperStatus.setVisibility(View.VISIBLE);
            mBinding.wrapperDocumentId.setVisibility(View.VISIBLE);
            mBinding.imageViewHint.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * When offline, a dismiss-only dialog is shown and no request is made.
     */
    private void getAdditionalDocsIfHasInternet() {
        if (isNetworkAvailable()) getAdditionalDocs();
        else {
            mSingleButtonDialog.setMessage(getString(R.string.message_no_internet_and_retry))
                    .setDismissAfterAction(true)
                    .setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * The loading overlay is shown only when the swipe spinner is not already running, so one
     * indicator is visible at a time. Each call observes a new result from the view model.
     */
    private void getAdditionalDocs() {
        if (!mBinding.swipeRefreshLayout.isRefreshing()) showLoading(true);
        mViewModel.getAdditionalDocs().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<AdditionalDocs>() {
                    // One flag per callback instance: onCompleted uses it to show the error dialog
                    // when onSuccess never ran.
                    private boolean success = false;

                    @Override
                    public void onSuccess(AdditionalDocs data) {
                        success = true;
                        displayBusinessLicense(data.getVehicleTechCertificate());
                        // Triggered after the resubmit screen returns. Calling onClick with
                        // btn_edit while mEditing is false opens the edit form, as if the user had
                        // tapped edit.
                        if (mToResubmit && mVehicleTechCert.isAllowUpdate() == 1) {
                            mToResubmit = false;
                            onClick(mBinding.btnEdit);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (!success) {
                            mSingleButtonDialog.setMessage(getString(R.string.something_went_wrong_try_again))
                                    .setDismissAfterAction(true)
                                    .setOnActionButtonClickListener(null);
                            showDialogPreventException(mSingleButtonDialog);
                        }

                        // Stops whichever indicator was started at the top of getAdditionalDocs.
                        if (mBinding.swipeRefreshLayout.isRefreshing())
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        if (isShowingLoading()) showLoading(false);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_edit) {
            // Cancelling re-renders the stored document, which leaves edit mode for every status
            // except NO_DATA. mImageFile is kept, so a picked image reappears on the next edit.
            if (mEditing) {
                hideKeyboard();
                displayBusinessLicense(mVehicleTechCert);
            } else {
                displayUIStateEdit(true);
                mBinding.btnEdit.setText(R.string.to_cancel);
                // A previously picked image is shown again together with its hint; otherwise the
                // sample drawable is shown.
                if (mImageFile != null) {
                    GlideUtils.loadFileImageCrop(mBinding.imageView, mImageFile, mCornerRadius);
                    mBinding.imageViewHint.setVisibility(View.VISIBLE);
                } else {
                    GlideUtils.loadDrawableCrop(mBinding.imageView, R.drawable.img_vehicle_tech_cert, mCornerRadius);
                    mBinding.imageViewHint.setVisibility(View.INVISIBLE);
                }
                checkIfEnableSubmitButton();
            }
        } else if (id == R.id.tv_picked_date) {
            doIfInitializeDatePickerDialog();
            showDialogPreventException(mDatePickerDialog);
        } else if (id == R.id.btn_submit) {
            uploadDocumentIfHasInternet();
        } else if (id == R.id.image_view) {
            if (mEditing) {
                doIfInitializeImageChoiceDialog();
                showDialogPreventException(mImageChoiceDialog);
            } else if (!TextUtils.isEmpty(mVehicleTechCert.getImageUrl())) {
                startActivityJustOnce(new DocImagePreviewIntent(this, mVehicleTechCert.getImageUrl()));
            }
        } else if (id == R.id.btn_rejected_info) {
            // Opens the rejection reasons; an OK result is handled in onActivityResult under
            // REQUEST_CODE_RESUBMIT.
            startActivityForResultJustOnce(new ResubmitDocIntent(this, mVehicleTechCert.getReasons(), mVehicleTechCert.getDocumentType()), REQUEST_CODE_RESUBMIT);
        }
    }

    private void uploadDocumentIfHasInternet() {
        if (isNetworkAvailable()) uploadDocument();
        else {
            mSingleButtonDialog.setMessage(getString(R.string.message_no_internet_and_retry))
                    .setDismissAfterAction(true)
                    .setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void uploadDocument() {
        showLoading(true);
        // A non-expirable document sends an empty expiry date. The ID is trimmed the same way as
        // in checkIfEnableSubmitButton.
        final String expiryDate = mVehicleTechCert.isExpirable() == 0 ? "" : mBinding.tvPickedDate.getText().toString();
        final String documentId = mBinding.etDocumentId.getText().toString().trim();
        mViewModel.uploadDocument(mImageFile, mVehicleTechCert.getDocumentType(), documentId, expiryDate).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<Document>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(Document data) {
                        success = true;
                        // Inputs and the picked image are reset so the next edit starts empty.
                        // Rendering the returned document then leaves edit mode for any status
                        // other than NO_DATA.
                        mBinding.tvPickedDate.setText("");
                        mBinding.etDocumentId.setText("");
                        mImageFile = null;
                        displayBusinessLicense(data);
                        mSingleButtonDialog.setMessage(getString(R.string.submit_successfully))
                                .setDismissAfterAction(true)
                                .setOnActionButtonClickListener(null);
                        showDialogPreventException(mSingleButtonDialog);
                    }

                    @Override
                    public void onCompleted() {
                        showLoading(false);
                        if (!success) {
                            mSingleButtonDialog.setMessage(getString(R.string.something_went_wrong_try_again))
                                    .setDismissAfterAction(true)
                                    .setOnActionButtonClickListener(null);
                            showDialogPreventException(mSingleButtonDialog);
                        }
                    }
                });
            }
        });
    }

    /**
     * Does nothing if the picture directory cannot be obtained. The photo is saved there and
     * returns under REQUEST_CODE_SIMPLE, like the gallery.
     */
    private void openCamera() {
        if (getDirectoryPictures() != null && mDirPicture.exists()) {
            ImagePicker.with(this).cameraOnly().saveDir(mDirPicture).start(REQUEST_CODE_SIMPLE);
        }
    }

    private File resizeAndCompressImage(Uri imageUri) {
        // The cropped image is scaled and compressed into the picture directory within MAX_PIXEL
        // and MAX_SIZE.
        return FileUtil.resizeAndCompressImage(imageUri, getContentResolver(), getDirectoryPictures(), MAX_PIXEL, MAX_SIZE);
    }

    private void openGallery() {
        if (getDirectoryPictures() != null && mDirPicture.exists()) {
            ImagePicker.with(this).galleryOnly().saveDir(mDirPicture).start(REQUEST_CODE_SIMPLE);
        }
    }

    /**
     * False from the picker result until the crop result arrives or is abandoned; onBackPressed
     * ignores Back while it is false.
     */
    private boolean mAllowBack = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_RESUBMIT) {
                // The flag is set before reloading so that the success callback can open edit
                // mode.
                mToResubmit = true;
                getAdditionalDocsIfHasInternet();
                return;
            }
            if (data != null) {
                if (requestCode == REQUEST_CODE_SIMPLE) {
                    mAllowBack = false;
                    // The cropper starts after DELAY_ANIMATION_CROP_IMAGE with a 4:3 frame and no
                    // initial padding. If the activity is destroyed or the directory is cleaned up
                    // before then, Back is re-enabled instead.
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
                    // If resizing returns null, the previous image stays as it was, but Back is
                    // still re-enabled.
                    File imageFile = resizeAndCompressImage(CropImage.getActivityResult(data).getUri());
                    if (imageFile != null) {
                        mImageFile = imageFile;
                        GlideUtils.loadFileImageCrop(mBinding.imageView, mImageFile, mCornerRadius);
                        mBinding.imageViewHint.setVisibility(View.VISIBLE);
                        checkIfEnableSubmitButton();
                    }
                    mAllowBack = true;
                }
            } else mAllowBack = true;
        } else mAllowBack = true;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_vehicle_tech_certificate;
    }

    @Override
    public void permissionGranted(int requestCode) {
        if (requestCode == REQUEST_CODE_CAMERA) openCamera();
    }

    @Override
    public void finish() {
        // The temporary pictures are deleted before leaving. Setting mAlreadySet stops onDestroy
        // from setting the MainActivity flag a second time.
        cleanDirectoryPictures();
        super.finish();
        mAlreadySet = true;
        MainActivity.mAllowForceOnline = true;
    }

    private void cleanDirectoryPictures() {
        if (mDirPicture != null && mDirPicture.exists()) {
            FileUtil.deleteDirPictures(mDirPicture);
            // Reset so that getDirectoryPictures creates the directory again if it is needed.
            mDirPicture = null;
        }
    }

    @Override
    public void onBackPressed() {
        // While a picker-to-crop handoff is pending, Back is swallowed instead of finishing.
        if (mAllowBack) finish();
    }

    private boolean mAlreadySet = false;

    @Override
    protected void onDestroy() {
        // Deletes the pictures again for the case where the activity is destroyed without going
        // through finish.
        cleanDirectoryPictures();
        super.onDestroy();
        // Each dialog is dismissed and released so none stays attached to the destroyed activity.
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
        if (!mAlreadySet) MainActivity.mAllowForceOnline = true;
        // Unregisters the receiver registered in onCreated.
        tryUnregisterReceiver(mBroadcastReceiver);
    }

}
