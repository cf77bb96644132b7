/*
 * Shows one driver-license document and lets the user either browse its review state or edit and
 * upload a replacement made of front and back photos, a document number and, for expiring
 * documents, an expiry date. The document first comes from the launching intent. Later it is
 * reloaded through the view model's additional-docs call on pull-to-refresh, on a matching
 * broadcast, or after the resubmit screen returns. Every load ends in displayDriverLicense, which
 * picks the views for the document's status. In edit mode, tapping an image goes through a
 * camera/gallery choice, then a crop screen, then resizing into a scratch directory that is
 * deleted on finish and destroy.
 */
package com.evleria.passpayapp.ui.activity;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.docs.AdditionalDocs;
import com.evleria.passpayapp.data.response.docs.Document;
import com.evleria.passpayapp.databinding.ActivityDriverLicenseBinding;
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
 * Each clickable view is handled by the single onClick switch, which dispatches on the view id;
 * the generic arguments bind the layout binding and UserViewModel.
 */
@AndroidEntryPoint
public class DriverLicenseActivity extends Hilt_DriverLicenseActivity<ActivityDriverLicenseBinding, UserViewModel>
        implements View.OnClickListener {

    /**
     * Stored in mCurrentChoice when an image view is tapped in edit mode, and read again when the
     * crop result arrives; any value other than FRONT is treated as the back side.
     */
    private static final int FRONT = 1;
    private static final int BACK = 2;
    /**
     * Used only by getViewModel to build UserViewModel.
     */
    @Inject
    ViewModelFactory mViewModelFactory;
    /**
     * Pixel size of the dp10 dimension, read once in onCreated and passed to every Glide load so
     * all four image paths use the same rounding.
     */
    private int mCornerRadius;
    /**
     * mEditing is written only by displayUIStateEdit and read by the receiver and onClick;
     * mToResubmit is set when the resubmit screen returns OK and is consumed by the next
     * successful reload that allows updates.
     */
    private boolean mEditing = false, mToResubmit;
    /**
     * Created lazily on first use and reset to null in onDestroy.
     */
    @Nullable
    private ImageChoiceDialog mImageChoiceDialog;
    @Nullable
    private DatePickerDialog mDatePickerDialog;
    /**
     * Holds FRONT or BACK between tapping an image and receiving its crop result.
     */
    private int mCurrentChoice;
    /**
     * Null until displayDriverLicense receives a non-null document; the click, display and upload
     * paths dereference it directly, so they rely on it having been set.
     */
    @Nullable
    private Document mDriverLicense;
    /**
     * The two image files are the locally picked and compressed photos; both must be non-null
     * before submit is enabled, and they are cleared after a successful upload. mDirPicture caches
     * the scratch directory they live in.
     */
    @Nullable
    private File mFrontImage, mBackImage, mDirPicture;
    /**
     * A single dialog is reused for every message, so each use sets the message, the dismiss flag
     * and a null listener again before showing it, and nothing from an earlier message carries
     * over.
     */
    private SingleButtonDialog mSingleButtonDialog;
    /**
     * mAlreadySet tells onDestroy that finish already restored the MainActivity flag; mAllowBack
     * is false while a picked image is waiting for the crop screen.
     */
    private boolean mAlreadySet = false, mAllowBack = true;
    /**
     * Reloads the document when a documentUpdated broadcast names the same document type as the
     * one shown.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if ("com.evleria.passpayapp.receiver.documentUpdated".equals(intent.getAction())) {
                // Edit mode is skipped because a reload would call displayDriverLicense and switch
                // the screen back to browse mode in the middle of the user's input.
                if (mDestroyed || mEditing || mDriverLicense == null) {
                    return;
                }
                // A broadcast without the extra yields 0, which triggers a reload only if the
                // shown document's type is also 0.
                int documentType = intent.getIntExtra("extra_document_type", 0);
                if (mDriverLicense.getDocumentType() == documentType) {
                    getAdditionalDocsIfHasInternet();
                }
            }
        }
    };

    /**
     * ViewModelProviders scopes the instance to this activity, so repeated calls return the same
     * UserViewModel.
     */
    @NonNull
    @Override
    protected UserViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    /**
     * Sets up the screen once per fresh launch: flags, dialog, first display, input listener,
     * refresh and broadcast registration.
     */
    @Override
    protected void onCreated(@Nullable Bundle savedState) {
        // A non-null saved state means the activity was recreated after the process was killed;
        // the app is restarted and none of the setup below runs.
        if (savedState != null) {
            restartAppAfterAppKilledInBackground();
            return;
        }
        // Cleared for the lifetime of this screen and set back to true in finish or onDestroy.
        MainActivity.mAllowForceOnline = false;
        // The radius must be set before the first displayDriverLicense call, because that call
        // loads images with it.
        mCornerRadius = getResources().getDimensionPixelSize(R.dimen.dp10);
        mSingleButtonDialog = new SingleButtonDialog(this);
        // If the extra is absent, displayDriverLicense ignores the null and mDriverLicense stays
        // null.
        displayDriverLicense((Document) getIntent().getSerializableExtra("extra_driver_license"));
        // Re-evaluates the submit button after every change to the document number.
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
        // During a pull-to-refresh the spinner itself shows progress, so getAdditionalDocs skips
        // the loading dialog while refreshing.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::getAdditionalDocsIfHasInternet);
        // reload the document when an update for it is broadcast
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the registration call takes an explicit export flag; older versions use
            // the two-argument overload.
            registerReceiver(mBroadcastReceiver,
                    new IntentFilter("com.evleria.passpayapp.receiver.documentUpdated"),
                    Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver,
                    new IntentFilter("com.evleria.passpayapp.receiver.documentUpdated"));
        }
    }

    /**
     * Resolves the scratch directory once and caches it, resolving it again if it was cleared or
     * no longer exists on disk; callers treat a null result as no directory available.
     */
    @Nullable
    private File getDirectoryPictures() {
        if (mDirPicture == null || !mDirPicture.exists()) {
            mDirPicture = FileUtil.getDirPictures(this, "Pictures/Documents");
        }
        return mDirPicture;
    }

    /**
     * The date callback writes the chosen text and re-checks the submit button, since the date is
     * one of its conditions.
     */
    private void doIfInitializeDatePickerDialog() {
        if (mDatePickerDialog == null) {
            mDatePickerDialog = new DatePickerDialog(this, date -> {
                mBinding.tvPickedDate.setText(date);
                checkIfEnableSubmitButton();
            });
            // allow picking a date within about ten years around now
            long todayMillis = System.currentTimeMillis();
            // The bounds are computed from the clock when the dialog is first created, so they do
            // not move when the same dialog is shown again later.
            mDatePickerDialog.setMinDate(todayMillis - 315619200000L);
            mDatePickerDialog.setMaxDate(todayMillis + 315619200000L);
        }
    }

    /**
     * The camera path needs the camera permission first; when it is missing, the permission is
     * requested and permissionGranted opens the camera once it is granted. The gallery path opens
     * directly.
     */
    private void doIfInitializeImageChoiceDialog() {
        if (mImageChoiceDialog == null) {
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
     * Because && binds tighter than ||, this reads as (date filled and expirable == 1, or
     * expirable == 0), and a non-blank trimmed id, and both images. With expirable 0, id "AB1" and
     * both photos it is enabled with no date; with expirable 1 and an empty date it stays
     * disabled.
     */
    private void checkIfEnableSubmitButton() {
        mBinding.btnSubmit.setEnabled(
                (!mBinding.tvPickedDate.getText().toString().isEmpty()
                        && mDriverLicense.isExpirable() == 1
                        || mDriverLicense.isExpirable() == 0)
                        && !mBinding.etDocumentId.getText().toString().trim().isEmpty()
                        && mFrontImage != null
                        && mBackImage != null
        );
    }

    /**
     * A null argument is ignored and the previous document is kept. A status that matches no case
     * only replaces mDriverLicense without changing any view.
     */
    private void displayDriverLicense(@Nullable Document driverLicense) {
        if (driverLicense != null) {
            mDriverLicense = driverLicense;
            switch (driverLicense.getStatus()) {
                case "NO_DATA": // when the doc status is NO_DATA, we set to edit mode
                    // No photos exist yet, so the bundled front and back samples are shown instead
                    // of server URLs.
                    GlideUtils.loadDrawableCrop(mBinding.ivFrontView, R.drawable.img_driver_license_front, mCornerRadius);
                    GlideUtils.loadDrawableCrop(mBinding.ivBackView, R.drawable.img_driver_license_back, mCornerRadius);
                    displayUIStateEdit(true);
                    // Hidden so there is no browse mode to cancel back to for a document without
                    // data.
                    mBinding.btnEdit.setVisibility(View.INVISIBLE);
                    break;

                case "CHECKING":
                case "REQUESTED":
                    // just display the review status of the doc,
                    // also hide edit button, it's no meaning to allow user edit this doc at this time.
                    mBinding.btnEdit.setVisibility(View.INVISIBLE);
                    mBinding.tvDocumentId.setText(driverLicense.getDocumentId());
                    // REQUESTED shows waiting-for-review; CHECKING shows in-review.
                    mBinding.tvStatus.setText(driverLicense.getStatus().equals("REQUESTED")
                            ? R.string.waiting_for_review : R.string.in_review);
                    mBinding.tvStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_textview_status_other));
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.tvExpireOn.setVisibility(View.GONE);
                    mBinding.btnRejectedInfo.setVisibility(View.GONE);
                    displayUIStateEdit(false); // after set data, set back to browse mode
                    mBinding.btnEdit.setVisibility(View.INVISIBLE);
                    loadImageIntoViews();
                    break;

                case "INVALID":
                    // set data, display data, set to browse mode
                    displayUIStateEdit(false); // before that, we set to browse mode first
                    // The edit button is offered only when the server marks the document as
                    // updatable with the value 1.
                    mBinding.btnEdit.setVisibility(driverLicense.isAllowUpdate() == 1
                            ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btnEdit.setText(R.string.edit);
                    mBinding.tvDocumentId.setText(driverLicense.getDocumentId());
                    mBinding.tvExpireOn.setVisibility(View.GONE);
                    mBinding.tvStatus.setText(R.string.invalid);
                    // An expiring document with an expiry date is labelled expired and shows that
                    // date instead of the invalid label set just above.
                    if (mDriverLicense.isExpirable() == 1
                            && !TextUtils.isEmpty(driverLicense.getExpiryDate())) {
                        mBinding.tvExpireOn.setText(getString(R.string.expire_on_s, driverLicense.getExpiryDate()));
                        mBinding.tvExpireOn.setVisibility(View.VISIBLE);
                        mBinding.tvStatus.setText(R.string.expired);
                    }
                    mBinding.tvStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_textview_status_rejected));
                    mBinding.btnRejectedInfo.setVisibility(View.GONE);
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.btnEdit.setVisibility(View.VISIBLE);
                    loadImageIntoViews();
                    break;

                case "VALID":
                    // Browse mode is applied first because it makes wrapperStatus visible; the
                    // non-expirable branch below then hides it again, so swapping the order would
                    // leave it showing.
                    displayUIStateEdit(false);
                    mBinding.btnEdit.setVisibility(driverLicense.isAllowUpdate() == 1
                            ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btnEdit.setText(R.string.edit);
                    if (mDriverLicense.isExpirable() == 0) {
                        // nothing to show for a doc that never expires
                        mBinding.wrapperStatus.setVisibility(View.GONE);
                    } else if (!TextUtils.isEmpty(driverLicense.getExpiryDate())) {
                        mBinding.tvExpireOn.setText(getString(R.string.expire_on_s, driverLicense.getExpiryDate()));
                        mBinding.tvExpireOn.setVisibility(View.VISIBLE);
                        mBinding.tvStatus.setVisibility(View.GONE);
                        mBinding.btnRejectedInfo.setVisibility(View.GONE);
                    }
                    // In every VALID path the status label and the rejected-info button end up
                    // hidden; only the expiry line, if any, remains in the status area.
                    mBinding.tvDocumentId.setText(driverLicense.getDocumentId());
                    mBinding.tvStatus.setVisibility(View.GONE);
                    mBinding.btnRejectedInfo.setVisibility(View.GONE);
                    loadImageIntoViews();
                    break;

                case "REJECTED":
                    // just display data and set to browse mode
                    mBinding.btnEdit.setVisibility(driverLicense.isAllowUpdate() == 1
                            ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btnEdit.setText(R.string.edit);
                    mBinding.tvDocumentId.setText(driverLicense.getDocumentId());
                    mBinding.tvStatus.setText(R.string.rejected);
                    mBinding.tvStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_textview_status_rejected));
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.tvExpireOn.setVisibility(View.GONE);
                    // This button leads to the resubmit screen, whose OK result reopens this
                    // document in edit mode.
                    mBinding.btnRejectedInfo.setVisibility(View.VISIBLE);
                    displayUIStateEdit(false); // after set data and hide or show some view, we set to browse mode
                    loadImageIntoViews();
                    break;
            }
        }
    }

    /**
     * Loads the stored front and back URLs of mDriverLicense, each cropped to mCornerRadius, with
     * bg_take_photo as the drawable argument.
     */
    private void loadImageIntoViews() {
        GlideUtils.loadImageUrlCrop(mBinding.ivFrontView,
                mDriverLicense.getFrontViewUrl(), R.drawable.bg_take_photo, mCornerRadius);
        GlideUtils.loadImageUrlCrop(mBinding.ivBackView,
                mDriverLicense.getBackViewUrl(), R.drawable.bg_take_photo, mCornerRadius);
    }

    /**
     * switch the UI between edit mode and browse mode
     */
    private void displayUIStateEdit(boolean isEditState) {
        // Set before any view change, because the receiver and onClick decide their behaviour from
        // this flag.
        mEditing = isEditState;
        if (isEditState) {
            // display wrapper buttons submit
            mBinding.swipeRefreshLayout.setEnabled(false);
            mBinding.wrapperBtnSubmit.setVisibility(View.VISIBLE);
            mBinding.wrapperInputs.setVisibility(View.VISIBLE);
            // The date input appears only for expiring documents, matching the date condition in
            // checkIfEnableSubmitButton and uploadDocument.
            mBinding.wrapperInputDate.setVisibility(mDriverLicense.isExpirable() == 1
                    ? View.VISIBLE : View.GONE);
            mBinding.wrapperStatus.setVisibility(View.GONE);
            mBinding.wrapperDocumentId.setVisibility(View.GONE);
        } else { // browse mode
            mBinding.swipeRefreshLayout.setEnabled(true);
            mBinding.wrapperBtnSubmit.setVisibility(View.GONE);
            mBinding.wrapperInputs.setVisibility(View.GONE);
            mBinding.wrapperStatus.setVisibility(View.VISIBLE);
            mBinding.wrapperDocumentId.setVisibility(View.VISIBLE);
            // The hints are hidden in browse mode; the edit branch of onClick shows each one again
            // only when a local file exists for that side.
            mBinding.ivFrontViewHint.setVisibility(View.INVISIBLE);
            mBinding.ivBackViewHint.setVisibility(View.INVISIBLE);
        }
    }

    private void getAdditionalDocsIfHasInternet() {
        if (isNetworkAvailable()) {
            getAdditionalDocs();
        } else {
            mSingleButtonDialog
                    .setMessage(getString(R.string.message_no_internet_and_retry))
                    .setDismissAfterAction(true)
                    .setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * Each call observes a new result from the view model. success is set in onSuccess and read in
     * onCompleted, so the error dialog appears only when onCompleted runs without an earlier
     * onSuccess.
     */
    private void getAdditionalDocs() {
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            // only show dialog when it's not refreshing layout
            showLoading(true);
        }
        mViewModel.getAdditionalDocs().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<AdditionalDocs>() {
                    private boolean success = false;

                    @Override
                    public void onSuccess(AdditionalDocs additionalDocs) {
                        success = true;
                        // If the response has no driver license, displayDriverLicense ignores the
                        // null and the current document stays on screen.
                        displayDriverLicense(additionalDocs.getDriverLicense());
                        // The reviewed statuses have just been put into browse mode, so the
                        // simulated edit click opens edit mode. The flag is cleared first so later
                        // reloads do not repeat this.
                        if (mToResubmit && mDriverLicense.isAllowUpdate() == 1) {
                            mToResubmit = false;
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
                        // stop refreshing if refreshing
                        if (mBinding.swipeRefreshLayout.isRefreshing()) {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        }
                        // hide loading if showing it
                        if (isShowingLoading()) {
                            showLoading(false);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.btn_edit:
                // Cancelling keeps mFrontImage and mBackImage, so re-entering edit mode shows the
                // photos picked before.
                if (mEditing) {
                    // when we go from edit mode to browse mode, we need to hide keyboard if showing it
                    hideKeyboard();
                    // when we go back the mode browse, we display the doc please
                    displayDriverLicense(mDriverLicense);
                } else { // when we go from browse mode to edit mode, we need to set our view to edit mode, dont need hide keyboard
                    // set data of doc to views
                    displayUIStateEdit(true);
                    // The same button now acts as cancel until browse mode is restored.
                    mBinding.btnEdit.setText(R.string.to_cancel);
                    // A side with a picked file shows that file and its hint; a side without one
                    // shows the sample drawable, matching the NO_DATA look.
                    if (mFrontImage != null) {
                        GlideUtils.loadFileImageCrop(mBinding.ivFrontView, mFrontImage, mCornerRadius);
                        mBinding.ivFrontViewHint.setVisibility(View.VISIBLE);
                    } else {
                        GlideUtils.loadDrawableCrop(mBinding.ivFrontView, R.drawable.img_driver_license_front, mCornerRadius);
                        mBinding.ivFrontViewHint.setVisibility(View.INVISIBLE);
                    }
                    if (mBackImage != null) {
                        GlideUtils.loadFileImageCrop(mBinding.ivBackView, mBackImage, mCornerRadius);
                        mBinding.ivBackViewHint.setVisibility(View.VISIBLE);
                    } else {
                        GlideUtils.loadDrawableCrop(mBinding.ivBackView, R.drawable.img_driver_license_back, mCornerRadius);
                        mBinding.ivBackViewHint.setVisibility(View.INVISIBLE);
                    }
                    checkIfEnableSubmitButton(); // when open edit mode, we need to check if enable submit button, because we already has data before
                }
                break;

            // The result of this screen comes back with REQUEST_CODE_RESUBMIT and is handled in
            // onActivityResult.
            case R.id.btn_rejected_info:
                // go and show invalid doc, reasons and allow upload new doc
                startActivityForResultJustOnce(
                        new ResubmitDocIntent(this, mDriverLicense.getReasons(), mDriverLicense.getDocumentType()),
                        REQUEST_CODE_RESUBMIT);
                break;

            case R.id.btn_submit:
                uploadDocumentIfHasInternet();
                break;

            case R.id.tv_picked_date:
                // The picker is created on first use, together with its date bounds.
                doIfInitializeDatePickerDialog();
                showDialogPreventException(mDatePickerDialog);
                break;

            // In edit mode the tapped side is recorded before the choice dialog opens, because the
            // crop result uses it to decide which file to replace. In browse mode a stored URL
            // opens a full preview.
            case R.id.iv_front_view: // open preview image if not editing
                if (mEditing) {
                    mCurrentChoice = FRONT;
                    doIfInitializeImageChoiceDialog();
                    showDialogPreventException(mImageChoiceDialog);
                } else if (!TextUtils.isEmpty(mDriverLicense.getFrontViewUrl())) {
                    startActivityJustOnce(new DocImagePreviewIntent(this, mDriverLicense.getFrontViewUrl()));
                }
                break;

            case R.id.iv_back_view: // open preview image if not editing
                if (mEditing) {
                    mCurrentChoice = BACK;
                    doIfInitializeImageChoiceDialog();
                    showDialogPreventException(mImageChoiceDialog);
                } else if (!TextUtils.isEmpty(mDriverLicense.getBackViewUrl())) {
                    startActivityJustOnce(new DocImagePreviewIntent(this, mDriverLicense.getBackViewUrl()));
                }
                break;
        }
    }

    private void uploadDocumentIfHasInternet() {
        if (isNetworkAvailable()) {
            uploadDocument();
        } else {
            mSingleButtonDialog
                    .setMessage(getString(R.string.message_no_internet_and_retry))
                    .setDismissAfterAction(true)
                    .setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void uploadDocument() {
        // Any non-zero value counts as expiring here, while the submit check tests for exactly 1.
        // With expirable 0 the date is sent as an empty string even if a date was picked earlier.
        boolean doesDocExpire = mDriverLicense.isExpirable() != 0;
        showLoading(true);
        String date = !doesDocExpire ? "" : mBinding.tvPickedDate.getText().toString();
        // Trimmed in the same way as in the submit check, so a number that passed that check is
        // sent without surrounding spaces.
        String docId = mBinding.etDocumentId.getText().toString().trim();
        mViewModel.uploadDocument(mFrontImage, mBackImage, mDriverLicense.getDocumentType(), docId, date)
                .observe(this, resource -> {
                    if (resource != null) {
                        resource.handle(new Resource.OnHandleCallback<Document>() {
                            boolean success = false;

                            @Override
                            public void onSuccess(Document driverLicense) {
                                success = true;
                                // Clearing the inputs fires the text watcher. Together with the
                                // nulled files, the next edit starts empty with submit disabled.
                                mBinding.tvPickedDate.setText("");
                                mBinding.etDocumentId.setText("");
                                // The compressed files stay in the scratch directory until
                                // cleanDirectoryPictures deletes it.
                                mFrontImage = mBackImage = null;
                                displayDriverLicense(driverLicense); // display the doc, and set UI state to browse mode
                                mSingleButtonDialog
                                        .setMessage(getString(R.string.submit_successfully))
                                        .setDismissAfterAction(true)
                                        .setOnActionButtonClickListener(null);
                                showDialogPreventException(mSingleButtonDialog);
                            }

                            @Override
                            public void onCompleted() {
                                // always hide loading whether success or fail
                                showLoading(false);
                                if (!success) {
                                    // notify something went wrong here too!
                                    mSingleButtonDialog
                                            .setMessage(getString(R.string.something_went_wrong_try_again))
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
     * camera to take a photo
     */
    private void openCamera() {
        // getDirectoryPictures also assigns mDirPicture, which is why the field is used right
        // after it; nothing happens when no directory is available.
        if (getDirectoryPictures() != null && mDirPicture.exists()) {
            ImagePicker
                    .with(this)
                    .cameraOnly()
                    .saveDir(mDirPicture)
                    .start(REQUEST_CODE_SIMPLE);
        }
    }

    /**
     * Writes the resized copy into the scratch directory within the MAX_PIXEL and MAX_SIZE limits;
     * the caller checks for a null result.
     */
    private File resizeAndCompressImage(Uri uri) {
        return FileUtil.resizeAndCompressImage(uri, getContentResolver(), getDirectoryPictures(),
                MAX_PIXEL, MAX_SIZE);
    }

    /**
     * gallery to pick a photo
     */
    private void openGallery() {
        // Uses the same request code as the camera, so both sources share one crop path in
        // onActivityResult.
        if (getDirectoryPictures() != null && mDirPicture.exists()) {
            ImagePicker
                    .with(this)
                    .galleryOnly()
                    .saveDir(mDirPicture)
                    .start(REQUEST_CODE_SIMPLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The document is reloaded first, and the mToResubmit flag lets the success handler
            // open edit mode afterwards.
            if (requestCode == REQUEST_CODE_RESUBMIT) {
                mToResubmit = true; // open edit mode once the doc is reloaded
                getAdditionalDocsIfHasInternet(); // call to get data and validate current doc
                return;
            }
            if (data != null) {
                // The crop screen is started after DELAY_ANIMATION_CROP_IMAGE on the main thread.
                // Back presses are blocked until then, and the check inside covers the activity
                // being destroyed or the directory being cleaned during the wait.
                if (requestCode == REQUEST_CODE_SIMPLE) {
                    // disable allowing back press
                    mAllowBack = false;
                    // open crop when this activity isn't destroyed, keep in mind your destination folder is sure existing
                    new Handler().postDelayed(() -> {
                        if (mDestroyed || mDirPicture == null) {
                            mAllowBack = true; // allow back press
                            return;
                        }
                        // A 16:10 ratio with zero padding makes the initial crop window as large
                        // as the ratio allows; the result returns with
                        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                        CropImage
                                .activity(data.getData())
                                .setAspectRatio(16, 10)
                                .setInitialCropWindowPaddingRatio(0f)
                                .start(this);
                    }, DELAY_ANIMATION_CROP_IMAGE);
                } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    File destination = resizeAndCompressImage(result.getUri());
                    if (destination != null) {
                        // Only FRONT picks the front field; any other value of mCurrentChoice
                        // replaces the back image.
                        if (mCurrentChoice == FRONT) {
                            mFrontImage = destination;
                            GlideUtils.loadFileImageCrop(mBinding.ivFrontView, mFrontImage, mCornerRadius);
                            mBinding.ivFrontViewHint.setVisibility(View.VISIBLE);
                        } else {
                            mBackImage = destination;
                            GlideUtils.loadFileImageCrop(mBinding.ivBackView, mBackImage, mCornerRadius);
                            mBinding.ivBackViewHint.setVisibility(View.VISIBLE);
                        }
                        checkIfEnableSubmitButton();
                    }
                    // A cancelled crop arrives with a non-OK result code, and the outer else
                    // branch restores back presses in that case.
                    mAllowBack = true; // allow back press
                }
            } else { // nothing to do, allow pressing back
                mAllowBack = true;
            }
        } else { // nothing to do, allow pressing back
            mAllowBack = true;
        }
    }

    /**
     * Continues the camera flow that onCameraSelected started by requesting the permission.
     */
    @Override
    public void permissionGranted(int requestCode) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            openCamera();
        }
    }

    /**
     * The scratch directory is deleted before finishing. mAlreadySet stops onDestroy from
     * restoring the MainActivity flag a second time.
     */
    @Override
    public void finish() {
        cleanDirectoryPictures();
        super.finish();
        mAlreadySet = true;
        MainActivity.mAllowForceOnline = true; // support force restore state to online after finishing this activity
    }

    private void cleanDirectoryPictures() {
        // Nulling the field makes getDirectoryPictures resolve a fresh directory if one is needed
        // again.
        if (mDirPicture != null && mDirPicture.exists()) {
            FileUtil.deleteDirPictures(mDirPicture);
            mDirPicture = null;
        }
    }

    @Override
    public void onBackPressed() {
        // While an image is waiting for the crop screen, back presses are ignored; otherwise they
        // go through finish so the cleanup there runs.
        if (mAllowBack) {
            finish(); // allow to finish
        }
    }

    @Override
    protected void onDestroy() {
        // This cleanup also covers a destroy that never went through finish. Each dialog is
        // dismissed and released, the MainActivity flag is restored if finish did not already do
        // it, and the receiver registered in onCreated is removed.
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
        if (!mAlreadySet) { // support restore state if it's never called to finish
            MainActivity.mAllowForceOnline = true;
        }
        tryUnregisterReceiver(mBroadcastReceiver);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_driver_license;
    }
}
