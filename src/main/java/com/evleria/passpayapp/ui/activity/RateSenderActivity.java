/*
 * Lets the user rate the sender of a delivery and keeps them on this screen until the rating is
 * sent. onCreated reads the Delivery from the intent, registers a receiver for the new-job-started
 * broadcast and sets the driver service's pending-intent value to 5. onDestroy sets that value
 * back to 0, unless the broadcast is what closed the screen. Submitting sends the star count
 * through DeliveryViewModel, then either closes the screen or relaunches MainActivity.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.databinding.ActivityRateSenderBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.MainIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.DeliveryViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RateSenderActivity extends Hilt_RateSenderActivity<ActivityRateSenderBinding, DeliveryViewModel> implements View.OnClickListener {

    @Inject
    ViewModelFactory mViewModelFactory;
    /**
     * Read once in onCreated and non-null for the rest of the activity's life; onClick relies on
     * this.
     */
    private Delivery mDelivery;
    /**
     * Set only by the broadcast receiver, so onDestroy skips resetting the service's value when a
     * new job closed the screen.
     */
    private boolean mForceClose = false;
    /**
     * Built on the first offline tap, reused after that, and dismissed and cleared in onDestroy.
     */
    private SingleButtonDialog mSingleButtonDialog;

    @Override
    protected DeliveryViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(DeliveryViewModel.class);
    }

    @Override
    protected boolean displayShowHomeEnabled() {
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_rate_sender;
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated(Bundle pSavedInstanceState) {
        if (getIntent().getExtras() != null) {
            // A missing or wrongly typed extra is swallowed here (for example a
            // ClassCastException), which leaves mDelivery null.
            try {
                mDelivery = (Delivery) getIntent().getSerializableExtra("extra_delivery_object");
            } catch (Exception ignored) {
            }
        }
        // Returning early skips registering the receiver; onDestroy still runs, and its try block
        // absorbs the failed unregister.
        if (mDelivery == null) {
            AppUtils.restartApp(this);
            finish();
            return;
        }
        keepScreenOnDisplay();

        // The overload that takes an export flag exists from API 33 onward; older versions use the
        // two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.newJobStarted"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.newJobStarted"));
        }

        DriverApp.setAllowToRingNewJob(true);
        startService(new DriverServiceIntent(this).setServiceAction("ACTION_PENDING_INTENT_CHANGED").putIntentValue(5).putTitleAndMessage(getString(R.string.noti_rate_client_title), null));
        mBinding.setSender(mDelivery.getSender());
        // Rating requires at least one star before it can be submitted
        mBinding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> mBinding.btnRateClient.setEnabled(!(rating < 1)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_rate_client) {
            if (AppUtils.isNetworkAvailable()) {
                showLoading(true);
                // The float rating is cast down, so 3.5 stars would be sent as 3. Observing with
                // this activity as owner stops updates once it is destroyed.
                mViewModel.rateSender(mDelivery.getId(), (int) mBinding.ratingBar.getRating()).observe(this, resource -> {
                    if (resource != null) {
                        // onSuccess ignores the returned Meta, so leaving the screen depends only
                        // on onCompleted.
                        resource.handle(new Resource.OnHandleCallback<Meta>() {
                            @Override
                            public void onSuccess(Meta data) {
                            }

                            @Override
                            public void onCompleted() {
                                showLoading(false);
                                if (!mDestroyed) {
                                    finishOrStartMainActivity();
                                }
                            }
                        });
                    }
                });
            } else {
                if (mSingleButtonDialog == null) {
                    mSingleButtonDialog = new SingleButtonDialog(this, getString(R.string.no_internet_connection), getString(R.string.message_no_internet_and_retry), getString(R.string.ok), true, null);
                }
                mSingleButtonDialog.show();
            }
        }
    }

    private void finishOrStartMainActivity() {
        // If MainActivity's static flag says it is not alive, the task is removed and MainActivity
        // starts in a new task so the user lands on it; otherwise finishing is enough.
        if (!MainActivity.mIsAlive) {
            finishAndRemoveTask();
            startActivity(new MainIntent(this).newTask());
        } else {
            finish();
        }
    }

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("com.evleria.passpayapp.receiver.newJobStarted")) {
                // Set before finish so that onDestroy, which runs afterwards, sees it.
                mForceClose = true;
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        if (!mForceClose) {
            startService(new DriverServiceIntent(this).setServiceAction("ACTION_PENDING_INTENT_CHANGED").putIntentValue(0));
        }
        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }
        super.onDestroy();
        try {
            unregisterReceiver(mBroadcastReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * Left empty without calling super, so back does nothing; the screen closes only after a
     * submit, on the broadcast or through the restart path.
     */
    @Override
    public void onBackPressed() {
    }
}
