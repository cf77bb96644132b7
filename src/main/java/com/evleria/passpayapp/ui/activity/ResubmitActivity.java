/*
 * Lists the reasons passed in the intent and sends a resubmit request through UserViewModel when
 * the resubmit button is tapped. Success sets RESULT_OK and closes the screen. An HTTP 406 failure
 * shows the server's message in a dialog whose button closes the screen, and any other outcome
 * shows a generic try-again message. One SingleButtonDialog is reused for every message, so each
 * use re-sets its title, message, cancelability and button listener. When the activity is
 * recreated from saved state, the app is restarted instead.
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
import com.evleria.passpayapp.databinding.ActivityResubmitBinding;
import com.evleria.passpayapp.databinding.ItemUpdateNoteBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import java.net.HttpURLConnection;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ResubmitActivity extends Hilt_ResubmitActivity<ActivityResubmitBinding, UserViewModel>
        implements View.OnClickListener {

    /**
     * Package-private so ResubmitActivity_MembersInjector can assign it directly.
     */
    @Inject
    ViewModelFactory mViewModelFactory;
    /**
     * Created only when there is no saved state; shared by the offline, 406 and generic-error
     * messages.
     */
    private SingleButtonDialog mSingleButtonDialog;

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
        return R.layout.activity_resubmit;
    }

    @Override
    protected void onCreated(Bundle saveInstanceState) {
        super.onCreated(saveInstanceState);
        // A non-null bundle means the activity is being recreated; the app is restarted and the
        // rest of the setup, including the dialog, is skipped.
        if (saveInstanceState != null) {
            restartAppAfterAppKilledInBackground();
            return;
        }
        mSingleButtonDialog = new SingleButtonDialog(this);

        // Each reason string becomes its own item_update_note row; a null or empty list leaves
        // wrapperReasons empty.
        List<String> reasons = getIntent().getStringArrayListExtra("extra_string_array");
        if (reasons != null && reasons.size() > 0) {
            for (int i = 0; i < reasons.size(); i++) {
                // Inflated with the container as parent but not attached, so the row gets the
                // container's layout params before it is added explicitly.
                ItemUpdateNoteBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(ResubmitActivity.this), R.layout.item_update_note, mBinding.wrapperReasons, false);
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
                    .setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void requestResubmit() {
        // The loader stays up until onCompleted hides it.
        showLoading(true);
        mViewModel.requestResubmit().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<ResubmitData>() {
                    // Means handled rather than succeeded: it is set on success and on a 406, so
                    // onCompleted shows the generic error only for other outcomes.
                    boolean success = false;

                    @Override
                    public void onSuccess(ResubmitData data) {
                        success = true;
                        // Set before finish so the result reaches the caller's onActivityResult.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(int responseStatus, String msg) {
                        // A 406 carries a message for the user; its dialog cannot be cancelled,
                        // and its button closes the screen without setting RESULT_OK.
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
                            mSingleButtonDialog.setTitle(null)
                                    .setMessage(getString(R.string.something_went_wrong_try_again))
                                    .setDialogCancelable(false)
                                    .setOnActionButtonClickListener(null);
                            showDialogPreventException(mSingleButtonDialog);
                        }
                    }
                });
            }
        });
    }
}
