/*
 * Lets the driver pick a reason for cancelling the current job and confirm it. On creation it
 * reads the job from DriverService's static state and the cancel settings from the service or from
 * stored preferences. It then works out a waiting category from the job and loads the matching
 * reasons through the view model, showing a retry panel when there is no network or the load
 * fails. A listener registered with DriverService turns timer ticks, timer starts, timer resets
 * and cancel results into list reloads, countdown text or closing the screen. Confirming hands the
 * job and the selected reason back to DriverService's job actions listener, and finish()
 * unregisters the listener.
 */
package com.evleria.passpayapp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.apisetting.CancelJobOffer;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.cancel.CancelReason;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.databinding.ActivityCancelJobReasonsBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.service.listener.OnCancelActivityListener;
import com.evleria.passpayapp.ui.adapter.CancelJobReasonsAdapter;
import com.evleria.passpayapp.ui.dialog.ConfirmationDialog;
import com.evleria.passpayapp.ui.dialog.InformationDialog;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import java.util.List;

import javax.inject.Inject;

public class ActivityCancelJobReasons extends Hilt_ActivityCancelJobReasons<ActivityCancelJobReasonsBinding, ContentViewModel> implements View.OnClickListener {

    /**
     * Reused for every confirm click, which rewrites its title, message and buttons. It is
     * dismissed whenever the reasons reload, so a confirmation opened for the old list can't be
     * accepted.
     */
    private ConfirmationDialog mConfirmationDialog;

    /**
     * Set to dismiss after its action. It is reused for both cancel-failure messages and timer
     * reset notices, so each use sets its own title, message and cancelable flag.
     */
    private InformationDialog mInformationDialog;

    private CancelJobReasonsAdapter mCancelJobReasonsAdapter;

    private OnCancelActivityListener mOnCancelActivityListener;

    /**
     * Copy of the reference DriverService.mRecentJob holds in onCreated. Every listener callback
     * compares its incoming job against this one with isEquivalent and ignores events for any
     * other job.
     */
    private RecentJob mRecentJob;

    /**
     * Supplies the full waiting time and the dialog texts for the two confirm variants.
     */
    private CancelJobOffer mCancelJobOffer;

    @Inject
    ViewModelFactory mViewModelFactory;

    @Override
    protected ContentViewModel getViewModel() {
        // Builds the view model with the injected factory, so mViewModelFactory must already be
        // set when this is called.
        return ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        // A saved state means the activity is being recreated. The static job and service state it
        // reads below can't be relied on then, so the app is restarted instead.
        if (savedInstanceState != null) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        keepScreenOnDisplay();

        // The adapter must exist before any reasons load, because getCancelReasons fills it.
        initAdapter();

        mConfirmationDialog = new ConfirmationDialog(this);
        mInformationDialog = new InformationDialog(this).setDismissAfterAction(true);

        DriverService driverService = DriverService.getInstance();
        mRecentJob = DriverService.mRecentJob;
        // Without the service or its current job there is nothing to cancel, so the app is
        // restarted before any listener is registered.
        if (driverService == null || mRecentJob == null) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        ApiSettingData apiSettingData = DriverService.getApiSettingData();
        if (apiSettingData == null) {
            apiSettingData = ApiSettingPref.getApiSettingData();
        }
        mCancelJobOffer = apiSettingData.getCancelJobOffer();

        // The countdown shows only while the job is ARRIVED and not yet waited. Before the driver
        // enters the zone it starts at the full waiting time. Otherwise the text is left for
        // onTimerCountDown to fill.
        if (mRecentJob.getStatus().equals("ARRIVED") && !isAfterWaiting()) {
            mBinding.tvWaitingTimer.setVisibility(View.VISIBLE);
            if (!mRecentJob.getUnfinishedInfo().getEnteredZone()) {
                String remainingTimer = DateUtil.getCountDownTime(mCancelJobOffer.getWaitingTime());
                mBinding.tvWaitingTimer.setText(remainingTimer);
            }
        }

        // Each callback checks first that the event is for this screen's job and that the activity
        // is still alive. It then does all view work inside runOnUiThread.
        mOnCancelActivityListener = new OnCancelActivityListener() {

            @Override
            public void onTimerStarted(RecentJob recentJob) {
                if (mRecentJob == null || mRecentJob.isEquivalent(recentJob) == false || mDestroyed || isDestroyed()) {
                    return;
                }
                runOnUiThread(() -> {
                    // Reloads the list so that getCategory re-reads the job's waiting state. It
                    // also closes any reset notice still on screen.
                    refreshCancelReasons();

                    if (mInformationDialog != null && mInformationDialog.isShowing()) {
                        mInformationDialog.dismiss();
                    }
                });
            }

            @Override
            public void onTimerCountDown(RecentJob recentJob, int remainingTime) {
                if (mRecentJob == null || mRecentJob.isEquivalent(recentJob) == false || mDestroyed || isDestroyed()) {
                    return;
                }
                runOnUiThread(() -> {
                    // A remainingTime of 0 or more is shown as a countdown, so 0 still shows a
                    // timer. A negative value means waiting is over: the timer is hidden, any open
                    // confirmation is closed and the reasons reload.
                    if (remainingTime >= 0) {
                        String txtTimer = DateUtil.getCountDownTime(remainingTime);
                        mBinding.tvWaitingTimer.setText(txtTimer);
                        if (mBinding.tvWaitingTimer.getVisibility() != View.VISIBLE) {
                            mBinding.tvWaitingTimer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBinding.tvWaitingTimer.setVisibility(View.GONE);
                        mConfirmationDialog.dismiss();

                        refreshCancelReasons();
                    }
                });
            }

            @Override
            public void onCancelledJob(RecentJob recentJob, boolean isSuccess) {
                if(mRecentJob == null || mRecentJob.isEquivalent(recentJob) == false || mDestroyed || isDestroyed()) {
                    return;
                }
                runOnUiThread(() -> {
                    // Loading was switched on by the positive click in the confirm dialog, and it
                    // is cleared whatever the result.
                    showLoading(false);
                    if (isSuccess) {
                        // A successful cancel goes through finish(), which also unregisters this
                        // listener.
                        finish();
                    } else if (mInformationDialog != null) {
                        mInformationDialog
                                .setTitle(null)
                                .setMessage(getString(R.string.something_went_wrong_try_again))
                                .setDialogCancelable(true);
                        showDialogPreventException(mInformationDialog);
                    }
                });
            }

            @Override
            public void onResetTimer(RecentJob recentJob, String title, String message) {
                // The destroyed check here is made inside the runnable rather than in this guard,
                // so it reflects the state when the UI thread actually runs it.
                if (mRecentJob == null || mRecentJob.isEquivalent(recentJob) == false) {
                    return;
                }
                runOnUiThread(() -> {
                    if (mDestroyed) {
                        return;
                    }
                    // A reset puts the countdown back to the full waiting time from the settings.
                    String txtTimer = DateUtil.getCountDownTime(mCancelJobOffer.getWaitingTime());
                    mBinding.tvWaitingTimer.setText(txtTimer);

                    refreshCancelReasons();

                    if (mInformationDialog == null) {
                        return;
                    }

                    // Unlike the failure message, this notice is made non-cancelable.
                    mInformationDialog
                            .setTitle(title)
                            .setMessage(message)
                            .setDialogCancelable(false);
                    showDialogPreventException(mInformationDialog);
                });
            }
        };

        // Stored as a static listener on DriverService. It stays registered until finish() clears
        // it.
        DriverService.setOnCancelActivityListener(mOnCancelActivityListener);

        getCancelReasonsIfHasInternet(getCategory());
    }

    /**
     * Closes the confirmation first, because its selection belongs to the list about to be
     * replaced.
     */
    private void refreshCancelReasons() {
        if (mConfirmationDialog != null) {
            mConfirmationDialog.dismiss();
        }

        getCancelReasonsIfHasInternet(getCategory());
    }

    /**
     * The already-waited flag wins over the zone flag. For example, waited=1 with zone entered
     * gives AFTER_WAITING, waited=0 with zone entered gives IN_WAITING, and neither gives
     * BEFORE_WAITING.
     */
    private String getCategory() {
        if (mRecentJob.getUnfinishedInfo().isAlreadyWaited() == 1) {
            return "AFTER_WAITING";

        } else if (mRecentJob.getUnfinishedInfo().getEnteredZone()) {
            return "IN_WAITING";

        } else {
            return "BEFORE_WAITING";
        }
    }

    /**
     * Same test as the first branch of getCategory. It chooses both the confirm texts and the flag
     * passed on cancel.
     */
    private boolean isAfterWaiting() {
        return mRecentJob.getUnfinishedInfo().isAlreadyWaited() == 1;
    }

    private void initAdapter() {
        mBinding.rvCancelReasons.setLayoutManager(new LinearLayoutManager(this));

        // Any click on a reason enables confirm. Reasons needing a comment keep the keyboard up
        // and scroll the clicked row into view after 250 ms; all others hide the keyboard.
        mCancelJobReasonsAdapter = new CancelJobReasonsAdapter((reason, position) -> {
            mBinding.btnConfirm.setEnabled(true);

            if (!reason.isRequiredComment()) {
                hideKeyboard();

            } else {
                // scroll to the selected reason after a short delay
                new Handler().postDelayed(() -> mBinding.rvCancelReasons.scrollToPosition(position), 250);
            }
        });

        mBinding.rvCancelReasons.setAdapter(mCancelJobReasonsAdapter);
    }

    /**
     * With no network it shows the retry panel with a no-internet message and hides the content,
     * keeping its layout space through INVISIBLE.
     */
    private void getCancelReasonsIfHasInternet(String category) {
        if (isNetworkAvailable()) {
            getCancelReasons(category);
            return;
        }
        mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
        mBinding.wrapperRetry.setVisibility(View.VISIBLE);
        mBinding.wrapperContent.setVisibility(View.INVISIBLE);
    }

    private void getCancelReasons(String category) {
        showLoading(true);
        // The retry panel is hidden up front so it doesn't stay visible while a retry is loading.
        mBinding.wrapperRetry.setVisibility(View.INVISIBLE);
        mViewModel.getListCancelReasons(category).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<List<CancelReason>>() {

                // Set only by onSuccess, and read in onCompleted to decide whether to show the
                // error panel. An empty list still counts as success.
                boolean success = false;

                @Override
                public void onSuccess(List<CancelReason> data) {
                    success = true;
                    mCancelJobReasonsAdapter.addNewAllItems(data);
                    // Confirm stays off after each load until a reason in the new list is clicked.
                    mBinding.btnConfirm.setEnabled(false);
                    mBinding.wrapperContent.setVisibility(View.VISIBLE);
                    mBinding.wrapperRetry.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onCompleted() {
                    showLoading(false);
                    if (!success) {
                        mBinding.wrapperContent.setVisibility(View.INVISIBLE);
                        mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                        mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                    }
                }
            });
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_retry) {
            // The category is recomputed at click time, so a retry follows any change in waiting
            // state since the failed load.
            getCancelReasonsIfHasInternet(getCategory());

        } else if (view.getId() == R.id.btn_confirm) {
            hideKeyboard();

            // After waiting, the dialog uses the after-waiting texts and passes flag 1. Otherwise,
            // including before waiting, it uses the in-waiting texts and passes 0.
            if (isAfterWaiting()) {
                mConfirmationDialog
                        .setTitle(mCancelJobOffer.getTitleAfterWaiting())
                        .setMessage(mCancelJobOffer.getMessageAfterWaiting())
                        .setOnButtonsClickListener(new ConfirmationDialog.OnButtonsClickListener() {
                            @Override
                            public void onPositiveClicked() {
                                // A missing job actions listener means the service state is gone,
                                // so the app restarts instead of cancelling.
                                if (DriverService.mOnJobActionsListener != null) {
                                    showLoading(true);
                                    DriverService.mOnJobActionsListener.onCancelClicked(mRecentJob, mCancelJobReasonsAdapter.getSelectedReason(), 1);
                                } else {
                                    restartAppAfterAppKilledInBackground();
                                }
                            }

                            @Override
                            public void onNegativeClicked() {
                                // do nothing
                            }
                        });

            } else {
                mConfirmationDialog
                        .setTitle(mCancelJobOffer.getTitleInWaiting())
                        .setMessage(mCancelJobOffer.getMessageInWaiting())
                        .setOnButtonsClickListener(new ConfirmationDialog.OnButtonsClickListener() {
                            @Override
                            public void onPositiveClicked() {
                                if (DriverService.mOnJobActionsListener != null) {
                                    showLoading(true);
                                    DriverService.mOnJobActionsListener.onCancelClicked(mRecentJob, mCancelJobReasonsAdapter.getSelectedReason(), 0);
                                } else {
                                    restartAppAfterAppKilledInBackground();
                                }
                            }

                            @Override
                            public void onNegativeClicked() {
                                // do nothing
                            }
                        });
            }
            showDialogPreventException(mConfirmationDialog);
        }
    }

    @Override
    public void finish() {
        // Unregistering before finishing stops later service events from reaching a closing
        // screen.
        DriverService.setOnCancelActivityListener(null);
        if (mOnCancelActivityListener != null) {
            mOnCancelActivityListener = null;
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed and references dropped. The callbacks' null checks on mRecentJob
        // and mInformationDialog guard events that arrive after this.
        super.onDestroy();

        if (mConfirmationDialog != null) {
            mConfirmationDialog.dismiss();
            mConfirmationDialog = null;
        }
        if (mInformationDialog != null) {
            mInformationDialog.dismiss();
            mInformationDialog = null;
        }

        if (mOnCancelActivityListener != null) {
            mOnCancelActivityListener = null;
        }

        mCancelJobOffer = null;
        mRecentJob = null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_cancel_job_reasons;
    }
}
