/*
 * Lets the driver rate the passenger of a finished job before moving on. The RecentJob comes from
 * an intent extra; without it the app is restarted. While open, the screen stays on, the driver
 * service is told to show a rating notification, and a broadcast receiver listens for a new job. A
 * new job closes the screen with mForceClose set, so onDestroy skips resetting the service.
 * Submitting sends the star count through UserViewModel. It then finishes, or relaunches
 * MainActivity in a new task when no live instance exists.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.rateclient.RateClientData;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.databinding.ActivityRateClientBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.MainIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RateClientActivity extends Hilt_RateClientActivity<ActivityRateClientBinding, UserViewModel> implements View.OnClickListener {

    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Read from the "extra_recent_job" extra in onCreated; null sends the activity down the
     * restart path.
     */
    private RecentJob mRecentJob;
    private SingleButtonDialog mSingleButtonDialog;

    /**
     * Set only by the new-job receiver; when true, onDestroy skips sending the service value 0.
     */
    private boolean mForceClose = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_rate_client;
    }

    @Override
    protected boolean displayShowHomeEnabled() {
        return false;
    }

    @Override
    protected UserViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        mBinding.toolbar.setTitle(getString(R.string.rate_the_client));
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated() {
        if (getIntent().getExtras() != null) {
            try {
                // Any failure reading or casting the extra is swallowed, leaving mRecentJob null
                // so the restart branch below runs.
                mRecentJob = (RecentJob) getIntent().getSerializableExtra("extra_recent_job");
            } catch (Exception e) {
            }
        }
        // Missing extra defaults to false, which shows the red "unpaid" label.
        boolean discountPaidWithCash = getIntent().getBooleanExtra("extra_paid_with_cash", false);

        if (mRecentJob == null) {
            AppUtils.restartApp(this);
            finish();
        } else {
            keepScreenOnDisplay();

            // From API 33 the overload taking an export flag is used, here with RECEIVER_EXPORTED.
            if (Build.VERSION.SDK_INT >= 33) {//VERSION_CODES.TIRAMISU
                registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.newJobStarted"), Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.newJobStarted"));
            }
            DriverApp.setAllowToRingNewJob(true);// cho phep ring cho job moi
            // Sends value 3 with the rating title to the service; onDestroy sends 0 on a normal
            // close.
            startService(new DriverServiceIntent(this).setServiceAction("ACTION_PENDING_INTENT_CHANGED")
                    .putIntentValue(3)
                    .putTitleAndMessage(getString(R.string.noti_rate_client_title), null));

            mBinding.setPassenger(mRecentJob.getPassenger());

            if (!discountPaidWithCash) {
                mBinding.tvPaidWithCash.setText(getString(R.string.unpaid));
                mBinding.tvPaidWithCash.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorRed));
            } else {
                // Only when paid: a payment type of exactly "CASH" shows the cash label. Any other
                // type shows the credit label with the wallet name from AppPref.
                if (mRecentJob.getPayment().getType().equals("CASH")) {
                    mBinding.tvPaidWithCash.setText(getString(R.string.paid_with_cash));
                } else {
                    mBinding.tvPaidWithCash.setText(getString(R.string.paid_with_credit, AppPref.getWallet2Name(getString(R.string._your_wallet))));
                }
            }

            mBinding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                // Enables the button only for a rating of at least one, e.g. 0.5 keeps it
                // disabled, 1.0 enables it.
                mBinding.btnRateClient.setEnabled(!(rating < 1));
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_rate_client) {
            if (AppUtils.isNetworkAvailable()) {
                showLoading(true);
                // The float rating is cast to int, so 3.5 is sent as 3.
                mViewModel.rateClient(mRecentJob.getId(), (int) mBinding.ratingBar.getRating())
                        .observe(this, resource -> {
                            if (resource != null) resource.handle(new Resource.OnHandleCallback<RateClientData>() {
                                @Override
                                public void onSuccess(RateClientData data) {
                                }

                                @Override
                                public void onCompleted() {
                                    // Navigation happens in onCompleted, not onSuccess. mDestroyed
                                    // skips it when the activity is already gone, e.g. closed by
                                    // the new-job broadcast.
                                    showLoading(false);
                                    if (!mDestroyed)
                                        finishOrStartMainActivity();
                                }
                            });
                        });
            } else {
                // Created once with fixed texts and a null listener, then reshown on each offline
                // tap.
                if (mSingleButtonDialog == null) {
                    mSingleButtonDialog = new SingleButtonDialog(this,
                            getString(R.string.no_internet_connection),
                            getString(R.string.message_no_internet_and_retry),
                            getString(R.string.ok), true, null);
                }
                mSingleButtonDialog.show();
            }
        }
    }

    private void finishOrStartMainActivity() {
        // If MainActivity is not alive, this task is removed and MainActivity starts in a new
        // task. Otherwise a plain finish suffices.
        if (!MainActivity.mIsAlive) {
            finishAndRemoveTask();
            startActivity(new MainIntent(this).newTask());
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Normal close returns the service to value 0; skipped when a new job closed the screen.
        if (!mForceClose)
            startService(new DriverServiceIntent(this).setServiceAction("ACTION_PENDING_INTENT_CHANGED")
                    .putIntentValue(0));

        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }
        super.onDestroy();

        try {
            // On the restart path the receiver was never registered, and unregisterReceiver throws
            // for an unregistered receiver, hence the empty catch.
            unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {// not allow back
    }

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // mForceClose is set before finish so that onDestroy sees it.
            if (intent.getAction() != null && intent.getAction().equals("com.evleria.passpayapp.receiver.newJobStarted")) {
                mForceClose = true;
                finish();
            }
        }
    };
}
