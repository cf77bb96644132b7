/*
 * Lists the reasons passed in the intent and, on the resubmit button, sends a resubmit request for
 * one document type through UserViewModel. Success shows a confirmation dialog, and RESULT_OK is
 * set and the screen closed only when its button is tapped. An HTTP 406 failure shows the server's
 * message in a dialog whose button closes the screen, and other outcomes show a generic try-again
 * message. One SingleButtonDialog is reused, with its settings re-applied on each use. When the
 * activity is recreated from saved state, the app is restarted instead.
 */
package com.evleria.passpayapp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.driverlevel.ResubmitData;
import com.evleria.passpayapp.databinding.ActivityResubmitDocBinding;
import com.evleria.passpayapp.databinding.ItemUpdateNoteBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import java.net.HttpURLConnection;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ResubmitDocActivity extends Hilt_ResubmitDocActivity<ActivityResubmitDocBinding, UserViewModel>
        implements View.OnClickListener {

    /**
     * Package-private so ResubmitDocActivity_MembersInjector can assign it directly.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    private SingleButtonDialog mSingleButtonDialog;
    /**
     * Read once in onCreated from "extra_document_type", with 0 when it is absent, and sent with
     * every resubmit request.
     */
    private int mDocumentType;

    @Override
    protected UserViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_resubmit_doc;
    }

    @Override
    protected void onCreated(Bundle saveInstanceState) {
        // A non-null bundle means the activity is being recreated; the app is restarted and setup,
        // including the dialog and document type, is skipped.
        if (saveInstanceState != null) {
            restartAppAfterAppKilledInBackground();
            return;
        }
        mSingleButtonDialog = new SingleButtonDialog(this).setDismissAfterAction(true);

        mDocumentType = getIntent().getIntExtra("extra_document_type", 0);
        // Each reason string becomes its own item_update_note row; a null or empty list leaves
        // wrapperReasons empty.
        List<String> reasons = getIntent().getStringArrayListExtra("extra_string_array");
        if (reasons != null && reasons.size() > 0) {
            for (int i = 0; i < reasons.size(); i++) {
                // Inflated with the container as parent but not attached, so the row gets the
                // container's layout params before it is added explicitly.
                ItemUpdateNoteBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(ResubmitDocActivity.this), R.layout.item_update_note, mBinding.wrapperReasons, false);
                binding.setNote(reasons.get(i));
                mBinding.wrapperReasons.addView(binding.getRoot());
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_resubmit) {
            requestResubmitIfHasInternet();
        }
    }

    private void requestResubmitIfHasInternet() {
        if (isNetworkAvailable()) {
            requestResubmit();
        } else {
            // Offline: a cancelable notice whose button has no extra action; nothing is sent.
            mSingleButtonDialog.setTitle(getString(R.string.no_internet_connection))
                    .setMessage(getString(R.string.message_no_internet_and_retry))
                    .setDialogCancelable(true)
                    .setDismissAfterAction(true)
                    .setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void requestResubmit() {
        // The loader stays up until onCompleted hides it.
        showLoading(true);
        mViewModel.requestResubmitDoc(mDocumentType).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<ResubmitData>() {
                    // Means handled rather than succeeded: it is set on success and on a 406, so
                    // onCompleted shows the generic error only for other outcomes.
                    boolean success = false;

                    @Override
                    public void onSuccess(ResubmitData data) {
                        success = true;
                        // The dialog cannot be cancelled, so the screen closes with RESULT_OK only
                        // through its button.
                        mSingleButtonDialog.setTitle(null)
                                .setDialogCancelable(false)
                                .setMessage(getString(R.string.request_successfully))
                                .setOnActionButtonClickListener(dialog1 -> {
                                    setResult(RESULT_OK);
                                    finish();
                                });
                        showDialogPreventException(mSingleButtonDialog);
                    }

                    @Override
                    public void onFailure(int responseStatus, String msg) {
                        // A 406 carries a message for the user; its button closes the screen
                        // without setting RESULT_OK.
                        if (responseStatus == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
                            success = true;
                            mSingleButtonDialog.setTitle(null)
                                    .setDialogCancelable(false)
                                    .setMessage(msg)
                                    .setOnActionButtonClickListener(dialog1 -> finish());
                            showDialogPreventException(mSingleButtonDialog);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        showLoading(false);
                        // Any outcome not marked handled, such as a 500 failure, gets the generic
                        // message in a non-cancelable dialog whose button has no extra action.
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
        });
    }
}
