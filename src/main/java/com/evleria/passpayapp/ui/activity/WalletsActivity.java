/*
 * Shows the pass-app and income wallets, which it loads through the view model when the screen
 * resumes, when the retry button is pressed and when either refresh broadcast arrives. The last
 * successful wallets are kept in fields, and click handling uses them to open a history screen or
 * an info popup. The mLoading flag stops a new load from starting while one is running. The
 * receiver is registered in onCreated, dropped before a history screen opens, registered again in
 * onActivityResult and dropped in onDestroy.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.income.wallet.IncomeWallet;
import com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet;
import com.evleria.passpayapp.databinding.ActivityWalletsBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.dialog.FlexibleInfoDialog;
import com.evleria.passpayapp.ui.intent.IncomeHistoryIntent;
import com.evleria.passpayapp.ui.intent.PassAppHistoryIntent;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Hilt supplies the Hilt_WalletsActivity superclass, which injects the fields; its type arguments
 * fix the data-binding class and the view model type used through mBinding and mViewModel.
 */
@AndroidEntryPoint
public class WalletsActivity extends Hilt_WalletsActivity<ActivityWalletsBinding, PassAppViewModel>
        implements View.OnClickListener {

    /**
     * Must be set before getViewModel runs, because the provider needs it to build
     * PassAppViewModel; WalletsActivity_MembersInjector assigns it.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Created lazily and shared by both info icons, so one popup holds whichever message was shown
     * last.
     */
    private FlexibleInfoDialog mFlexibleInfoDialog;

    /**
     * Stays null until the first successful response; clicks on the matching wrapper or info icon
     * are ignored while it is null.
     */
    private PassAppWallet mPassAppWallet;
    private IncomeWallet mIncomeWallet;

    /**
     * Either refresh action reloads both wallets, not just the one named in the action.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action must be non-null, the inherited mResuming flag must be set, and the
            // action must match one of the two refresh actions.
            if (intent.getAction() != null
                    && mResuming
                    && (intent.getAction().equals("com.evleria.passpayapp.receiver.refreshPassAppWallet")
                    || intent.getAction().equals("com.evleria.passpayapp.receiver.refreshIncomeWallet"))) {
                // Broadcasts that arrive while the app is in the background are dropped; onResume
                // reloads anyway.
                if (DriverApp.getInstance().isAppOnForeground()) {
                    requestApisIfHasInternet();
                }
            }
        }
    };

    @Override
    protected void onCreated() {
        registerMyReceiver();
    }

    /**
     * Both actions go into one filter so that a single receiver handles them.
     */
    private void registerMyReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.evleria.passpayapp.receiver.refreshPassAppWallet");
        intentFilter.addAction("com.evleria.passpayapp.receiver.refreshIncomeWallet");
        // From Android 13 (TIRAMISU), registering a receiver at runtime needs an explicit export
        // flag; older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, intentFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, intentFilter);
        }
    }

    @Override
    protected PassAppViewModel getViewModel() {
        // ViewModelProviders returns the same instance for this activity on repeated calls, so
        // state survives while the activity lives.
        return ViewModelProviders.of(this, mViewModelFactory).get(PassAppViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        // The title is set on each call, before the base class receives the toolbar.
        mBinding.toolbar.setTitle(getString(R.string.wallets));
        return mBinding.toolbar;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wrapper_passapp_wallet) {
            if (mPassAppWallet != null) {
                // The receiver is dropped so that broadcasts arriving while the history screen is
                // on top do not trigger reloads; onActivityResult registers it again for
                // REQUEST_CODE_SIMPLE.
                tryUnregisterReceiver(mBroadcastReceiver);
                startActivityForResultJustOnce(new PassAppHistoryIntent(this, mPassAppWallet), REQUEST_CODE_SIMPLE);
            }
        } else if (v.getId() == R.id.wrapper_income_wallet) {
            if (mIncomeWallet != null) {
                tryUnregisterReceiver(mBroadcastReceiver);
                startActivityForResultJustOnce(new IncomeHistoryIntent(this, mIncomeWallet), REQUEST_CODE_SIMPLE);
            }
        } else if (v.getId() == R.id.iv_passpay_wallet_info) {
            if (mPassAppWallet != null && !TextUtils.isEmpty(mPassAppWallet.getInfo())) {
                // getLocationOnScreen fills {x, y} of the icon's top-left corner in screen pixels,
                // so an icon at (40, 600) gives {40, 600}; the popup is placed from this.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                showWalletInformation(mPassAppWallet.getInfo(), location);
            }
        } else if (v.getId() == R.id.iv_income_wallet_info) {
            if (mIncomeWallet != null && !TextUtils.isEmpty(mIncomeWallet.getInfo())) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                showWalletInformation(mIncomeWallet.getInfo(), location);
            }
        } else if (v.getId() == R.id.btn_retry) {
            // Retry runs the same guarded path as onResume and the broadcast.
            requestApisIfHasInternet();
        }
    }

    private void doIfCreateFlexibleInfoDialog() {
        if (mFlexibleInfoDialog == null) {
            mFlexibleInfoDialog = new FlexibleInfoDialog(getContext())
                    .setShowPosition(FlexibleInfoDialog.SHOW_POSITION_BOTTOM);
        }
    }

    private void showWalletInformation(String information, int[] location) {
        doIfCreateFlexibleInfoDialog();
        mFlexibleInfoDialog.setMessage(information);

        // The screen height goes to the dialog together with the icon position so it can place
        // itself in relation to the bottom edge.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        mFlexibleInfoDialog.setLocation(location, displayMetrics.heightPixels);
        showDialogPreventException(mFlexibleInfoDialog);
    }

    /**
     * Nothing happens while a load is running. Otherwise both requests start together, or, with no
     * network, the content is hidden and the retry panel shows.
     */
    private void requestApisIfHasInternet() {
        if (!mLoading) {
            if (isNetworkAvailable()) {
                mBinding.wrapperRetry.setVisibility(View.GONE);
                showLoading(true);
                getPassAppWallet();
                getIncomeWallet();
            } else {
                mBinding.wrapperContent.setVisibility(View.GONE);
                mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
                mBinding.wrapperRetry.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Set in getPassAppWallet and cleared only in its onCompleted, so the pass-app response alone
     * decides when the next load may start.
     */
    private boolean mLoading = false;

    private void getPassAppWallet() {
        mLoading = true;
        // Observing with this activity as lifecycle owner stops callbacks once it is destroyed.
        mViewModel.getPassAppWallet().observe(this, passAppWalletResource -> {
            if (passAppWalletResource != null) {
                passAppWalletResource.handle(new Resource.OnHandleCallback<PassAppWallet>() {
                    // Per-response flag that lets onCompleted tell whether onSuccess ran.
                    boolean success = false;

                    @Override
                    public void onSuccess(PassAppWallet data) {
                        success = true;
                        mPassAppWallet = data;
                        mBinding.setPassAppWallet(data);
                        // The expiry label is hidden when the expired text is null or empty.
                        mBinding.tvExpireOn.setVisibility(TextUtils.isEmpty(mPassAppWallet.getExpiredText()) ? View.GONE : View.VISIBLE);
                        mBinding.wrapperContent.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        // On failure the content is made INVISIBLE, so its layout space stays, and
                        // the retry message replaces it.
                        if (!success) {
                            mBinding.wrapperContent.setVisibility(View.INVISIBLE);
                            mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                        }
                        // The loading indicator ends only with the pass-app response; the income
                        // result never touches it.
                        showLoading(false);
                        mLoading = false;
                    }
                });
            }
        });
    }

    private void getIncomeWallet() {
        // Leaves mLoading and the loading indicator alone; a failure here hides only the income
        // card, and the pass-app content stays.
        mViewModel.getIncomeWallet().observe(this, incomeWalletResource -> {
            if (incomeWalletResource != null) {
                incomeWalletResource.handle(new Resource.OnHandleCallback<IncomeWallet>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(IncomeWallet data) {
                        success = true;
                        mIncomeWallet = data;
                        mBinding.setIncomeWallet(data);
                        mBinding.cvIncomeWallet.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        if (!success) {
                            mBinding.cvIncomeWallet.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back, including after returning from a history
        // screen.
        requestApisIfHasInternet();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_SIMPLE is handled; results for other codes are ignored.
        switch (requestCode) {
            case REQUEST_CODE_SIMPLE: {
                // The receiver was unregistered before opening a history screen
                registerMyReceiver();
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is dropped and the popup dismissed before super.onDestroy(), so neither
        // stays tied to the destroyed activity.
        tryUnregisterReceiver(mBroadcastReceiver);
        if (mFlexibleInfoDialog != null) {
            mFlexibleInfoDialog.dismiss();
            mFlexibleInfoDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_wallets;
    }
}
