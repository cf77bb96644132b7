/*
 * Shows one identity document, lets the user view its review status and photos, and lets them
 * submit a new ID number, expiry date and front and back photos. The document comes from the
 * launching intent and is rendered by displayIdentityCard, which also switches between a read-only
 * view and an edit form through displayUIStateEdit and the shared mEditing flag. A photo goes from
 * the image picker, after a delay, into a 16:10 crop, then is resized into the temporary pictures
 * directory and stored as mFrontImage or mBackImage, depending on mCurrentChoice. Uploads and
 * refreshes observe UserViewModel LiveData and re-render the returned document. A broadcast or a
 * pull-to-refresh refetches the document, and the temporary directory is deleted on finish and
 * destroy.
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.docs.AdditionalDocs;
import com.evleria.passpayapp.data.response.docs.Document;
import com.evleria.passpayapp.databinding.ActivityIdentityCardBinding;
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

@AndroidEntryPoint
public class IdentityCardActivity extends Hilt_IdentityCardActivity<ActivityIdentityCardBinding, UserViewModel>
        implements View.OnClickListener {

    /**
     * Values stored in mCurrentChoice when a photo slot is tapped in edit mode; the crop result
     * goes to the front slot only for FRONT, and any other value fills the back slot.
     */
    private static final int FRONT = 1;
    private static final int BACK = 2;

    @Inject
    ViewModelFactory mViewModelFactory;

    private ImageChoiceDialog mImageChoiceDialog;
    private DatePickerDialog mDatePickerDialog;
    private SingleButtonDialog mSingleButtonDialog;
    private int mCornerRadius;
    /**
     * The document currently rendered. Only displayIdentityCard sets it, and only with a non-null
     * value, so it stays null if the launching intent carried no document.
     */
    private Document mIdentityCard;
    private int mCurrentChoice;
    /**
     * Locally prepared upload files. They stay null until a cropped image is resized, and are
     * reset to null only after a successful upload, so they survive cancelling edit mode and
     * reappear when editing starts again.
     */
    private File mFrontImage;
    private File mBackImage;
    /**
     * Cached temporary directory for picked and resized photos; getDirectoryPictures creates it
     * lazily and cleanDirectoryPictures deletes it and resets it to null.
     */
    private File mDirPicture;
    /**
     * Set only by displayUIStateEdit. It decides whether tapping a photo opens the chooser or the
     * preview, and it blocks broadcast refreshes while the form is open.
     */
    private boolean mEditing = false;
    /**
     * Set when the resubmit screen returns RESULT_OK and consumed after the next successful fetch,
     * which then opens edit mode automatically.
     */
    private boolean mToResubmit;

    /**
     * Refetches only while the screen is alive, not editing, and holding a document whose type
     * matches the broadcast; a missing type extra reads as 0. Skipping the refresh during editing
     * matters because re-rendering any status other than NO_DATA would close the form and drop the
     * input.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("com.evleria.passpayapp.receiver.documentUpdated".equals(action)) {
                    if (!mDestroyed && !mEditing && mIdentityCard != null) {
                        int documentType = intent.getIntExtra("extra_document_type", 0);
                        if (mIdentityCard.getDocumentType() == documentType) {
                            getAdditionalDocsIfHasInternet();
                        }
                    }
                }
            }
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_identity_card;
    }

    @Override
    protected UserViewModel getViewModel() {
        // The view model comes from the injected factory, so its dependencies are supplied through
        // that factory.
        return ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated(@Nullable Bundle savedState) {

        // After the process is restored with saved state, none of the intent-driven fields here
        // are rebuilt, so setup is skipped entirely after the restart call.
        if (savedState != null) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        // Cleared for the lifetime of this screen and restored either in finish or, if finish did
        // not run, in onDestroy.
        MainActivity.mAllowForceOnline = false;
        mCornerRadius = getResources().getDimensionPixelSize(R.dimen.dp10);
        mSingleButtonDialog = new SingleButtonDialog(this);

        // The extra may be absent; displayIdentityCard ignores null, which leaves mIdentityCard
        // null.
        Document identityCard = (Document) getIntent().getSerializableExtra("extra_identity_card");
        displayIdentityCard(identityCard);

        // Re-checks the submit button after every change to the ID text.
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

        // Pull-to-refresh refetches the document; displayUIStateEdit enables it only outside edit
        // mode.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::getAdditionalDocsIfHasInternet);

        // From Android 13, a receiver registered at runtime for non-system broadcasts must state
        // whether it is exported. RECEIVER_EXPORTED lets broadcasts from outside the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver,
                    new IntentFilter("com.evleria.passpayapp.receiver.documentUpdated"),
                    Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver,
                    new IntentFilter("com.evleria.passpayapp.receiver.documentUpdated"));
        }
    }

    /**
     * Resolves the directory again if the cached one was deleted from disk. The result can be
     * null, so callers check it before using it.
     */
    private File getDirectoryPictures() {
        if (mDirPicture == null || !mDirPicture.exists()) {
            mDirPicture = FileUtil.getDirPictures(this, "Pictures/Documents");
        }
        return mDirPicture;
    }

    /**
     * Built once and reused. The callback writes the chosen date string into tvPickedDate, which
     * uploadDocument later sends as the expiry date.
     */
    private void doIfInitializeDatePickerDialog() {
        if (mDatePickerDialog == null) {
            mDatePickerDialog = new DatePickerDialog(IdentityCardActivity.this, (date) -> {
                mBinding.tvPickedDate.setText(date);
                IdentityCardActivity.this.checkIfEnableSubmitButton();
            });

            // Allow picking dates about ten years (3653 days) back or ahead
            long nowTimestamp = System.currentTimeMillis();
            long minDate = nowTimestamp - 315619200000L;
            long maxDate = nowTimestamp + 315619200000L;
            mDatePickerDialog.setMinDate(minDate);
            mDatePickerDialog.setMaxDate(maxDate);
        }
    }

    /**
     * If camera permission is not yet granted, a permission request is made instead, and
     * permissionGranted opens the camera once REQUEST_CODE_CAMERA succeeds.
     */
    private void doIfInitializeImageChoiceDialog() {
        if (mImageChoiceDialog == null) {
            mImageChoiceDialog = new ImageChoiceDialog(this, new ImageChoiceDialog.OnOptionSelectedListener() {
                @Override
                public void onCameraSelected() {
                    if (isCameraPermissionGranted()) {
                        openCamera();
                    } else {
                        IdentityCardActivity.this.checkCameraPermission();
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
     * Enabled only with a date when isExpirable is 1, or for any date when it is 0, plus a
     * non-blank trimmed ID and both images. Any other isExpirable value keeps the button disabled.
     * Example: isExpirable 0, ID "  ", both images set gives a trimmed ID of "", so the button
     * stays disabled.
     */
    private void checkIfEnableSubmitButton() {
        boolean enableDateOrText = (!mBinding.tvPickedDate.getText().toString().isEmpty()
                && mIdentityCard.isExpirable() == 1)
                || mIdentityCard.isExpirable() == 0;

        mBinding.btnSubmit.setEnabled(enableDateOrText
                && !mBinding.etDocumentId.getText().toString().trim().isEmpty()
                && mFrontImage != null && mBackImage != null);
    }

    /**
     * A null argument changes nothing, and an unrecognised status string matches no case and
     * leaves the views as they were. It also serves as "cancel edit", because each listed status
     * other than NO_DATA turns edit mode off.
     */
    private void displayIdentityCard(@Nullable Document identityCard) {
        if (identityCard != null) {
            mIdentityCard = identityCard;

            String status = identityCard.getStatus();
            switch (status) {
                // Nothing is stored yet, so placeholder drawings are shown, the form opens at
                // once, and the edit/cancel button is hidden because there is no stored document
                // to go back to.
                case "NO_DATA":
                    GlideUtils.loadDrawableCrop(mBinding.ivFrontView, R.drawable.img_id_card_front, mCornerRadius);
                    GlideUtils.loadDrawableCrop(mBinding.ivBackView, R.drawable.img_id_card_back, mCornerRadius);

                    displayUIStateEdit(true);
                    mBinding.btnEdit.setVisibility(View.INVISIBLE);
                    break;
                case "REJECTED":
                    // The edit button is shown only when the server allows updates (isAllowUpdate
                    // is 1).
                    mBinding.btnEdit.setVisibility(identityCard.isAllowUpdate() == 1
                            ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btnEdit.setText(R.string.edit);
                    mBinding.tvDocumentId.setText(identityCard.getDocumentId());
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
                    mBinding.btnEdit.setVisibility(identityCard.isAllowUpdate() == 1
                            ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btnEdit.setText(R.string.edit);

                    // A non-expiring valid document hides the whole status area; an expiring one
                    // shows its expiry date only when the date is non-empty.
                    if (mIdentityCard.isExpirable() == 0) {
                        mBinding.wrapperStatus.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(identityCard.getExpiryDate())) {
                            mBinding.tvExpireOn.setText(getString(R.string.expire_on_s, identityCard.getExpiryDate()));
                            mBinding.tvExpireOn.setVisibility(View.VISIBLE);
                            mBinding.tvStatus.setVisibility(View.GONE);
                            mBinding.btnRejectedInfo.setVisibility(View.GONE);
                        }
                    }

                    mBinding.tvDocumentId.setText(identityCard.getDocumentId());
                    // These two lines hide the status label and the rejection-info button
                    // whichever expiry branch ran above.
                    mBinding.tvStatus.setVisibility(View.GONE);
                    mBinding.btnRejectedInfo.setVisibility(View.GONE);

                    loadImageIntoViews();
                    break;
                case "INVALID":
                    displayUIStateEdit(false);
                    mBinding.btnEdit.setVisibility(identityCard.isAllowUpdate() == 1
                            ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btnEdit.setText(R.string.edit);
                    mBinding.tvDocumentId.setText(identityCard.getDocumentId());
                    mBinding.tvExpireOn.setVisibility(View.GONE);
                    mBinding.tvStatus.setText(R.string.invalid);
                    // An expirable document with an expiry date is labelled expired instead of
                    // invalid, and its date is shown.
                    if (identityCard.isExpirable() == 1
                            && !TextUtils.isEmpty(identityCard.getExpiryDate())) {
                        mBinding.tvExpireOn.setText(getString(R.string.expire_on_s, identityCard.getExpiryDate()));
                        mBinding.tvExpireOn.setVisibility(View.VISIBLE);
                        mBinding.tvStatus.setText(R.string.expired);
                    }
                    mBinding.tvStatus.setBackground(ContextCompat
                            .getDrawable(this, R.drawable.bg_textview_status_rejected));
                    mBinding.btnRejectedInfo.setVisibility(View.GONE);
                    mBinding.tvStatus.setVisibility(View.VISIBLE);

                    // This later line leaves the edit button visible for INVALID whatever
                    // isAllowUpdate set above.
                    mBinding.btnEdit.setVisibility(View.VISIBLE);

                    loadImageIntoViews();
                    break;
                case "REQUESTED":
                case "CHECKING":
                    mBinding.btnEdit.setVisibility(View.INVISIBLE);
                    mBinding.tvDocumentId.setText(identityCard.getDocumentId());
                    // Both statuses share this branch; only the label differs, chosen by comparing
                    // the status again.
                    mBinding.tvStatus.setText(
                            identityCard.getStatus().equals("REQUESTED")
                                    ? R.string.waiting_for_review
                                    : R.string.in_review);
                    mBinding.tvStatus.setBackground(
                            ContextCompat.getDrawable(
                                    getContext(), R.drawable.bg_textview_status_other));
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.tvExpireOn.setVisibility(View.GONE);
                    mBinding.btnRejectedInfo.setVisibility(View.GONE);

                    displayUIStateEdit(false);
                    // Editing is not offered while a submission is awaiting or under review.
                    mBinding.btnEdit.setVisibility(View.INVISIBLE);

                    loadImageIntoViews();
                    break;
            }
        }
    }

    /**
     * Loads the stored front and back URLs, with the take-photo drawable as placeholder, both
     * cropped to the shared corner radius.
     */
    private void loadImageIntoViews() {
        GlideUtils.loadImageUrlCrop(mBinding.ivFrontView,
                mIdentityCard.getFrontViewUrl(), R.drawable.bg_take_photo, mCornerRadius);

        GlideUtils.loadImageUrlCrop(mBinding.ivBackView,
                mIdentityCard.getBackViewUrl(), R.drawable.bg_take_photo, mCornerRadius);
    }

    /**
     * Swaps the form and the read-only view. Swipe refresh is disabled while editing so a refetch
     * cannot re-render the document over the open form.
     */
    private void displayUIStateEdit(boolean forEdit) {
        mEditing = forEdit;
        if (forEdit) {
            mBinding.swipeRefreshLayout.setEnabled(false);

            mBinding.wrapperBtnSubmit.setVisibility(View.VISIBLE);
            mBinding.wrapperInputs.setVisibility(View.VISIBLE);
            mBinding.wrapperInputDate.setVisibility(mIdentityCard.isExpirable() == 1
                    ? View.VISIBLE
                    : View.GONE);
            mBinding.wrapperStatus.setVisibility(View.GONE);
            mBinding.wrapperDocumentId.setVisibility(View.GONE);
        } else {
            mBinding.swipeRefreshLayout.setEnabled(true);

            mBinding.wrapperBtnSubmit.setVisibility(View.GONE);
            mBinding.wrapperInputs.setVisibility(View.GONE);
            mBinding.wrapperStatus.setVisibility(View.VISIBLE);
            mBinding.wrapperDocumentId.setVisibility(View.VISIBLE);

            // Hints are hidden in read mode; the btn_edit handler sets them again per local file
            // when editing starts.
            mBinding.ivFrontViewHint.setVisibility(View.INVISIBLE);
            mBinding.ivBackViewHint.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Without a network connection, nothing is requested and only the retry message is shown.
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

    private void getAdditionalDocs() {
        // When the pull-to-refresh spinner is already showing, the separate loading indicator is
        // not shown as well.
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            showLoading(true);
        }
        // Each call observes a new LiveData, tied to this activity's lifecycle.
        mViewModel.getAdditionalDocs().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<AdditionalDocs>() {

                    // Flag for this request only; if onSuccess has not run by the time onCompleted
                    // is called, the error dialog is shown.
                    private boolean success = false;

                    @Override
                    public void onSuccess(AdditionalDocs data) {
                        this.success = true;

                        IdentityCardActivity.this.displayIdentityCard(data.getIdentityCard());
                        // After a resubmit, fresh data is rendered first, so mEditing is false for
                        // the reviewed statuses; the simulated Edit tap then opens the form. The
                        // flag is cleared only when updates are allowed.
                        if (mToResubmit && mIdentityCard.isAllowUpdate() == 1) {
                            mToResubmit = false;
                            IdentityCardActivity.this.onClick(mBinding.btnEdit);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (!this.success) {
                            mSingleButtonDialog.setMessage(getString(R.string.something_went_wrong_try_again))
                                    .setDismissAfterAction(true)
                                    .setOnActionButtonClickListener(null);
                            showDialogPreventException(mSingleButtonDialog);
                        }

                        // The spinner and the loading indicator are each dismissed only if they
                        // are showing, so this works for both pull-to-refresh and programmatic
                        // fetches.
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
        // One listener handles the date field, both photo slots, the rejection-info button, submit
        // and edit/cancel.
        switch (v.getId()) {
            case R.id.tv_picked_date: {
                doIfInitializeDatePickerDialog();

                showDialogPreventException(mDatePickerDialog);
                break;
            }
            case R.id.iv_front_view: {
                // In edit mode the tap chooses a new photo for this slot; in read mode it opens a
                // preview only when a stored URL exists.
                if (mEditing) {
                    mCurrentChoice = FRONT;
                    doIfInitializeImageChoiceDialog();

                    showDialogPreventException(mImageChoiceDialog);
                } else if (!TextUtils.isEmpty(mIdentityCard.getFrontViewUrl())) {
                    startActivityJustOnce(new DocImagePreviewIntent(this, mIdentityCard.getFrontViewUrl()));
                }
                break;
            }
            case R.id.iv_back_view: {
                if (mEditing) {
                    mCurrentChoice = BACK;
                    doIfInitializeImageChoiceDialog();

                    showDialogPreventException(mImageChoiceDialog);
                } else if (!TextUtils.isEmpty(mIdentityCard.getBackViewUrl())) {
                    startActivityJustOnce(new DocImagePreviewIntent(this, mIdentityCard.getBackViewUrl()));
                }
                break;
            }
            case R.id.btn_rejected_info: {
                // The result is handled in onActivityResult, where RESULT_OK triggers a refetch
                // followed by an automatic switch to edit mode.
                startActivityForResultJustOnce(new ResubmitDocIntent(this, mIdentityCard.getReasons(),
                                mIdentityCard.getDocumentType()),
                        REQUEST_CODE_RESUBMIT);
                break;
            }
            case R.id.btn_submit: {
                uploadDocumentIfHasInternet();
                break;
            }
            case R.id.btn_edit: {
                // The edit button works as a toggle: while editing it reads "cancel", and
                // re-rendering the stored document closes the form without clearing the prepared
                // files.
                if (mEditing) {
                    hideKeyboard();
                    displayIdentityCard(mIdentityCard);
                } else {
                    displayUIStateEdit(true);
                    mBinding.btnEdit.setText(R.string.to_cancel);

                    // Photos prepared before a cancel are shown again with their hints; empty
                    // slots show the sample drawing without a hint.
                    if (mFrontImage != null) {
                        GlideUtils.loadFileImageCrop(mBinding.ivFrontView, mFrontImage, mCornerRadius);
                        mBinding.ivFrontViewHint.setVisibility(View.VISIBLE);
                    } else {
                        GlideUtils.loadDrawableCrop(mBinding.ivFrontView, R.drawable.img_id_card_front, mCornerRadius);
                        mBinding.ivFrontViewHint.setVisibility(View.INVISIBLE);
                    }

                    if (mBackImage != null) {
                        GlideUtils.loadFileImageCrop(mBinding.ivBackView, mBackImage, mCornerRadius);
                        mBinding.ivBackViewHint.setVisibility(View.VISIBLE);
                    } else {
                        GlideUtils.loadDrawableCrop(mBinding.ivBackView, R.drawable.img_id_card_back, mCornerRadius);
                        mBinding.ivBackViewHint.setVisibility(View.INVISIBLE);
                    }

                    // Restores the button state for inputs kept from a previous edit, such as the
                    // ID text and both files.
                    checkIfEnableSubmitButton();
                }
                break;
            }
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
     * The expiry is sent as "" for non-expiring documents. The ID is trimmed the same way
     * checkIfEnableSubmitButton checks it, so a value that enabled the button is never sent blank.
     */
    private void uploadDocument() {
        showLoading(true);

        String expiryDate = mIdentityCard.isExpirable() == 0 ? ""
                : mBinding.tvPickedDate.getText().toString();
        String documentId = mBinding.etDocumentId.getText().toString().trim();
        mViewModel.uploadDocument(mFrontImage, mBackImage,
                mIdentityCard.getDocumentType(), documentId, expiryDate).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<Document>() {

                    boolean success = false;

                    @Override
                    public void onSuccess(Document data) {
                        this.success = true;
                        // Clears the form and the local files after success so the next edit
                        // starts empty, then renders the document returned by the server.
                        mBinding.tvPickedDate.setText("");
                        mBinding.etDocumentId.setText("");
                        mFrontImage = null;
                        mBackImage = null;

                        IdentityCardActivity.this.displayIdentityCard(data);
                        mSingleButtonDialog.setMessage(getString(R.string.submit_successfully))
                                .setDismissAfterAction(true)
                                .setOnActionButtonClickListener(null);
                        showDialogPreventException(mSingleButtonDialog);
                    }

                    @Override
                    public void onCompleted() {
                        // Unlike getAdditionalDocs, this path shows no swipe spinner, so the
                        // loading indicator is dismissed unconditionally.
                        showLoading(false);

                        if (!this.success) {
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

    private void openCamera() {
        // getDirectoryPictures assigns mDirPicture, so the second check reads the refreshed field;
        // the picker is not started if the directory could not be obtained.
        if (getDirectoryPictures() != null && mDirPicture.exists()) {
            ImagePicker.with(this)
                    .cameraOnly()
                    .saveDir(mDirPicture)
                    .start(REQUEST_CODE_SIMPLE);
        }
    }

    /**
     * Scales and compresses the cropped image into the temporary directory within MAX_PIXEL and
     * MAX_SIZE; a null result leaves the current slot unchanged.
     */
    private File resizeAndCompressImage(Uri imageUri) {
        return FileUtil.resizeAndCompressImage(imageUri,
                getContentResolver(), getDirectoryPictures(),
                MAX_PIXEL, MAX_SIZE);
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
     * False from the picker result until the crop result or a cancellation arrives, so Back is
     * ignored while the delayed crop is pending.
     */
    private boolean mAllowBack = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A successful resubmit screen triggers a refetch and marks that edit mode should open
            // afterwards.
            if (requestCode == REQUEST_CODE_RESUBMIT) {
                mToResubmit = true;
                getAdditionalDocsIfHasInternet();
            } else if (data != null) {
                if (requestCode == REQUEST_CODE_SIMPLE) {
                    mAllowBack = false;
                    // Cropping starts after DELAY_ANIMATION_CROP_IMAGE. The activity and directory
                    // are checked again at that point because either may be gone by then; if so,
                    // Back is re-enabled instead.
                    new Handler().postDelayed(() -> {
                        if (!mDestroyed && mDirPicture != null) {
                            // The crop window is fixed at 16:10 and starts with no padding, so it
                            // covers as much of the image as that ratio allows.
                            CropImage.activity(data.getData())
                                    .setAspectRatio(16, 10)
                                    .setInitialCropWindowPaddingRatio(0)
                                    .start(this);
                        } else {
                            mAllowBack = true;
                        }
                    }, DELAY_ANIMATION_CROP_IMAGE);
                } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();

                    // The crop's output URI is turned into the upload file stored in the slot
                    // selected by mCurrentChoice.
                    File resultImage = resizeAndCompressImage(resultUri);
                    if (resultImage != null) {
                        if (mCurrentChoice == FRONT) {
                            mFrontImage = resultImage;
                            GlideUtils.loadFileImageCrop(mBinding.ivFrontView, mFrontImage, mCornerRadius);
                            mBinding.ivFrontViewHint.setVisibility(View.VISIBLE);
                        } else {
                            mBackImage = resultImage;
                            GlideUtils.loadFileImageCrop(mBinding.ivBackView, mBackImage, mCornerRadius);
                            mBinding.ivBackViewHint.setVisibility(View.VISIBLE);
                        }
                        checkIfEnableSubmitButton();
                    }
                    // Back is re-enabled whether or not resizing produced a file.
                    mAllowBack = true;
                }
            } else {
                mAllowBack = true;
            }
        } else {
            // A cancelled picker or crop, or any other non-OK result, re-enables Back.
            mAllowBack = true;
        }
    }

    @Override
    public void permissionGranted(int requestCode) {
        // Continues the camera request made from the image chooser once permission arrives.
        if (requestCode == REQUEST_CODE_CAMERA) {
            openCamera();
        }
    }

    @Override
    public void finish() {
        // Deletes the temporary photos before finishing. mAlreadySet records that the MainActivity
        // flag was restored here, so onDestroy does not set it again.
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

    private boolean mAlreadySet = false;

    @Override
    public void onBackPressed() {
        // Back is ignored while a crop is pending; otherwise it finishes through finish, which
        // also cleans up the photos.
        if (mAllowBack) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleaning up here too covers the activity being destroyed without going through finish.
        cleanDirectoryPictures();
        super.onDestroy();
        // Each dialog is dismissed and released so none outlives the activity.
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

        // Restores the MainActivity flag only when finish did not already do it.
        if (!mAlreadySet) {
            MainActivity.mAllowForceOnline = true;
        }

        // Pairs with the registration made in onCreated.
        tryUnregisterReceiver(mBroadcastReceiver);
    }
}
