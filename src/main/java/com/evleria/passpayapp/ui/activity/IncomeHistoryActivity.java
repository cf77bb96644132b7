/*
 * Shows the paged transaction history of the income wallet passed in the launching intent, plus a
 * detail overlay for a tapped entry. onCreated reads the wallet, sizes the detail panel, wires the
 * adapter, scroll listener, swipe refresh and a wallet-change receiver, then loads page 0. Paging
 * state is shared in mPageIndex, mLoading and mHasNextPage: getTransactionHistories sets mLoading,
 * a successful result moves the page index and next-page flag, and the completion callback clears
 * mLoading. reloadData resets that state and the adapter, and is used by both swipe refresh and
 * the broadcast receiver.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.income.wallet.IncomeWallet;
import com.evleria.passpayapp.data.response.passapp.history.PassAppHistory;
import com.evleria.passpayapp.databinding.ActivityIncomeHistoryBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.adapter.PassAppHistoryAdapter;
import com.evleria.passpayapp.ui.dialog.FlexibleInfoDialog;
import com.evleria.passpayapp.ui.intent.PassAppFunctionsIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.ColorUtil;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The generated Hilt_IncomeHistoryActivity superclass performs the field injection of
 * mViewModelFactory, which getViewModel depends on.
 */
@AndroidEntryPoint
public class IncomeHistoryActivity extends Hilt_IncomeHistoryActivity<ActivityIncomeHistoryBinding, PassAppViewModel>
        implements View.OnClickListener {

    /**
     * Set by IncomeHistoryActivity_MembersInjector; getViewModel passes it to ViewModelProviders
     * to build PassAppViewModel.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Wallet read from the intent extra; its account number is sent with every history request.
     */
    private IncomeWallet mIncomeWallet;
    /**
     * Compared with each entry's receiver account key to decide whether the entry is shown as
     * incoming or outgoing.
     */
    private String mMyAccountNumber;
    private PassAppHistoryAdapter mPassAppHistoryAdapter;
    /**
     * Created on the first tap of the status info icon and reused afterwards; dismissed and
     * cleared in onDestroy.
     */
    private FlexibleInfoDialog mFlexibleInfoDialog;
    /**
     * Index of the last page that loaded successfully; the scroll listener asks for mPageIndex +
     * 1.
     */
    private int mPageIndex = 0;
    /**
     * True while a request is running, so the many onScroll calls during a fling start only one
     * page load.
     */
    private boolean mLoading = false;
    /**
     * Stays false until a page returns a full 10 items; while false the scroll listener requests
     * nothing more.
     */
    private boolean mHasNextPage = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_income_history;
    }

    @Override
    protected PassAppViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(PassAppViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated() {
        // Both branches without a usable wallet end in restartAppAfterAppKilledInBackground, and
        // the early return means the receiver is never registered.
        if (getIntent().getExtras() != null && getIntent().getSerializableExtra("extra_income_wallet") != null) {
            mIncomeWallet = (IncomeWallet) getIntent().getSerializableExtra("extra_income_wallet");
            if (mIncomeWallet == null) {
                restartAppAfterAppKilledInBackground();
                return;
            }
            mBinding.btnTransferDeposit.setText(mIncomeWallet.getFunctionName());
            mMyAccountNumber = mIncomeWallet.getAccountNumber();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Panel width is 90% of the screen width capped at width_dialog_big_max: a 1080 px
            // wide screen gives 972 px, unless the dimension resolves to less, in which case that
            // smaller value is used.
            int wrapperWidth = (int) (displayMetrics.widthPixels * 0.90f);
            int maxDialogWidth = getResources().getDimensionPixelSize(R.dimen.width_dialog_big_max);
            wrapperWidth = wrapperWidth > maxDialogWidth ? maxDialogWidth : wrapperWidth;
            ((RelativeLayout.LayoutParams) mBinding.wrapperTransactionDetails.getLayoutParams()).width = wrapperWidth;
            mPassAppHistoryAdapter = new PassAppHistoryAdapter(this, mIncomeWallet.getAccountNumber());

            // Tapping a row fills the detail overlay and makes it visible.
            mPassAppHistoryAdapter.setOnItemClickListener(this::displayTransactionHistory);

            mBinding.listPassappHistory.setAdapter(mPassAppHistoryAdapter);

            mBinding.listPassappHistory.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Loads ahead when within three rows of the end: firstVisibleItem 5,
                    // visibleItemCount 6 and totalItemCount 14 give 11 >= 11, so page mPageIndex +
                    // 1 is requested, but only if no load is running, the last page was full and
                    // the network is up.
                    if (firstVisibleItem + visibleItemCount >= totalItemCount - 3 && !mLoading && mHasNextPage && AppUtils.isNetworkAvailable()) {
                        getTransactionHistories(mPageIndex + 1);
                    }
                }
            });

            // The label reads by_month while the adapter groups by DATE and by_day otherwise;
            // onClick repeats this after each switch.
            mBinding.btnChangeGroup.setText(getString(mPassAppHistoryAdapter.getHeaderBy() == PassAppHistoryAdapter.HeaderBy.DATE
                    ? R.string.by_month : R.string.by_day));

            getTransactionHistoriesIfHasInternet();

            // Either wallet-refresh action clears and reloads the list; the flags overload with
            // RECEIVER_EXPORTED is used only from API 33 (TIRAMISU) up.
            IntentFilter intentFilterChangeWallet = new IntentFilter("com.evleria.passpayapp.receiver.refreshIncomeWallet");
            intentFilterChangeWallet.addAction("com.evleria.passpayapp.receiver.refreshPassAppWallet");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mWalletChangeReceiver, intentFilterChangeWallet, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(mWalletChangeReceiver, intentFilterChangeWallet);
            }
            mBinding.swipeRefreshLayout.setOnRefreshListener(this::reloadData);
        } else {
            restartAppAfterAppKilledInBackground();
        }
    }

    /**
     * Clearing mHasNextPage stops the scroll listener from asking for further pages until page 0
     * comes back and sets it again.
     */
    private void reloadData() {
        mPageIndex = 0;
        mLoading = false;
        mHasNextPage = false;
        mPassAppHistoryAdapter.clearAll();
        getTransactionHistoriesIfHasInternet();
    }

    /**
     * If my account number equals the entry's receiver key, the amount is the receiver amount with
     * a leading plus in green and the sender phone is shown; otherwise it is the sender amount
     * with a leading minus in red and the receiver phone is shown.
     */
    private void displayTransactionHistory(PassAppHistory passAppHistory) {
        mBinding.setPassAppHistory(passAppHistory);

        mBinding.tvTransactionDate.setText(DateUtil.formatPassPayDate(passAppHistory.getCreatedDate(), "dd/MM/yyyy - h:mm a", AppPref.getLanguage()));
        mBinding.tvServiceFee.setText(AppUtils.getDisplayCurrency(getContext(), "khr", passAppHistory.getFeeCharged()));
        mBinding.tvOriginalAmount.setText(AppUtils.getDisplayCurrency(getContext(), "khr", passAppHistory.getTransSenderAmount()));

        if (mMyAccountNumber.equals(passAppHistory.getAccountKeyReceiver())) {
            mBinding.tvAmount.setText(String.format("+%s", AppUtils.getDisplayCurrency(getContext(), "khr", passAppHistory.getTransReceiverAmount())));
            mBinding.tvAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
            mBinding.tbrFromAccount.setVisibility(View.VISIBLE);
            mBinding.tbrToAccount.setVisibility(View.GONE);
            mBinding.tvFromAccount.setText(passAppHistory.getSenderPhone());
        } else {
            mBinding.tvAmount.setText(String.format("-%s", AppUtils.getDisplayCurrency(getContext(), "khr", passAppHistory.getTransSenderAmount())));
            mBinding.tvAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
            mBinding.tbrFromAccount.setVisibility(View.GONE);
            mBinding.tbrToAccount.setVisibility(View.VISIBLE);
            mBinding.tvToAccount.setText(passAppHistory.getReceiverPhone());
        }

        // The title is picked by the entry's transaction info id; ids 12 and 15 share one title,
        // and any unlisted id blanks the title and both phone fields.
        switch (passAppHistory.getTransactionInfoId()) {
            case 1: {
                // Only this id splits its title by direction, using the same receiver-key test as
                // the amount above.
                if (mMyAccountNumber.equals(passAppHistory.getAccountKeyReceiver())) {
                    mBinding.setTitle(getContext().getString(R.string.received_from_name, passAppHistory.getSenderName()));
                } else {
                    mBinding.setTitle(getContext().getString(R.string.transfer_to_name, passAppHistory.getReceiverName()));
                }
            }
            break;

            case 2: {
                mBinding.setTitle(getContext().getString(R.string.pay_to_name, passAppHistory.getReceiverName()));
            }
            break;

            case 3: {
                mBinding.setTitle(getContext().getString(R.string.received_from_name, passAppHistory.getSenderName()));
            }
            break;

            case 6: {
                mBinding.setTitle(getContext().getString(R.string.transfer_to_name, passAppHistory.getReceiverName()));
            }
            break;

            case 5: {
                mBinding.setTitle(getContext().getString(R.string.cash_in_from_name, passAppHistory.getSenderName()));
            }
            break;

            case 7: {
                mBinding.setTitle(getContext().getString(R.string.get_commission_from_name, passAppHistory.getSenderName()));
            }
            break;


            case 8: {
                mBinding.setTitle(getContext().getString(R.string.reverse_commission_to_name, passAppHistory.getReceiverName()));
            }
            break;

            case 9: {
                mBinding.setTitle(getContext().getString(R.string.reverse_transaction_to_name, passAppHistory.getReceiverName()));
            }
            break;

            case 10: {
                mBinding.setTitle(getContext().getString(R.string.debit_type));
            }
            break;

            case 11: {
                mBinding.setTitle(getContext().getString(R.string.credit_type));
            }
            break;

            case 12:
            case 15: {
                mBinding.setTitle(getContext().getString(R.string.order_commission));
            }
            break;

            default: {
                mBinding.setTitle("");
                mBinding.tvToAccount.setText("");
                mBinding.tvFromAccount.setText("");
            }
            break;
        }
        // The status text color and the visibility of the status row and info icon all come from
        // the entry's transaction status; the remark row shows only for a non-empty note.
        mBinding.tvStatus.setTextColor(passAppHistory.getTransactionStatus().getColorInt());
        mBinding.tbrStatus.setVisibility(passAppHistory.getTransactionStatus().getStatusVisibility());
        mBinding.ivInfoStatusMessage.setVisibility(passAppHistory.getTransactionStatus().getInfoVisibility());
        mBinding.tbrRemark.setVisibility(!passAppHistory.getNote().isEmpty() ? View.VISIBLE : View.GONE);

        mBinding.wrapperOuterTransactionDetails.setVisibility(View.VISIBLE);

        // While the overlay is shown the status bar gets colorPrimary blended with the translucent
        // overlay color to match the dimmed layout; hideTransactionDetails restores plain
        // colorPrimary.
        changeStatusBarColor(ColorUtil.combineRgbaOverOtherRbg(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorLayoutTransparentLight)), mBinding.getRoot());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_transfer_deposit: {
                startActivityJustOnce(new PassAppFunctionsIntent(this, mIncomeWallet.getFunctionName()));
            }
            break;

            case R.id.btn_change_group: {
                mPassAppHistoryAdapter.switchHeaderBy();
                mBinding.btnChangeGroup.setText(getString(mPassAppHistoryAdapter.getHeaderBy() == PassAppHistoryAdapter.HeaderBy.DATE
                        ? R.string.by_month : R.string.by_day));
            }
            break;

            case R.id.wrapper_outer_transaction_details: {
                hideTransactionDetails();
            }
            break;

            // Shows the status info message in a popup placed below the icon, positioned from the
            // icon's on-screen coordinates and the screen height.
            case R.id.iv_info_status_message: {
                PassAppHistory passAppHistory = mBinding.getPassAppHistory();
                if (passAppHistory != null) {
                    int[] viewLocation = new int[2];
                    mBinding.ivInfoStatusMessage.getLocationOnScreen(viewLocation);
                    if (mFlexibleInfoDialog == null) {
                        mFlexibleInfoDialog = new FlexibleInfoDialog(getContext())
                                .setShowPosition(FlexibleInfoDialog.SHOW_POSITION_BOTTOM);
                    }
                    mFlexibleInfoDialog.setMessage(passAppHistory.getTransactionStatus().getInfoMessage());
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    mFlexibleInfoDialog.setLocation(viewLocation, displayMetrics.heightPixels);
                    showDialogPreventException(mFlexibleInfoDialog);
                }
            }
            break;

            // Retry always starts again from page 0.
            case R.id.btn_retry: {
                getTransactionHistoriesIfHasInternet();
            }
            break;
        }
    }

    private void hideTransactionDetails() {
        mBinding.wrapperOuterTransactionDetails.setVisibility(View.GONE);
        changeStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary), mBinding.getRoot());
    }

    /**
     * Offline, the retry panel replaces the no-record text and the swipe spinner is stopped here,
     * because no request callback will arrive to stop it.
     */
    private void getTransactionHistoriesIfHasInternet() {
        if (AppUtils.isNetworkAvailable()) {
            getTransactionHistories(0);
        } else {
            mBinding.llRetryWrapper.setVisibility(View.VISIBLE);
            mBinding.tvNoRecord.setVisibility(View.GONE);
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Page 0 shows the full-screen loader unless the swipe spinner is already showing; later pages
     * show the adapter's footer loader instead.
     */
    private void getTransactionHistories(int pageIndex) {
        mBinding.llRetryWrapper.setVisibility(View.INVISIBLE);
        mLoading = true;
        if (pageIndex > 0) {
            mPassAppHistoryAdapter.setLoading(true);
        } else if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            showLoading(true);
        }
        mViewModel.getIncomeHistories(mIncomeWallet.getAccountNumber(), pageIndex).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<List<PassAppHistory>>() {
                    // Lets onCompleted tell a failed request from one whose data arrived.
                    boolean success = false;

                    @Override
                    public void onSuccess(List<PassAppHistory> data) {
                        if (pageIndex == 0) {
                            mPassAppHistoryAdapter.addNewItems(data);
                        } else {
                            mPassAppHistoryAdapter.addAllItems(data);
                        }
                        mBinding.listPassappHistory.setVisibility(View.VISIBLE);
                        // Page index and next-page flag change only on success, so after a failed
                        // page the next scroll asks for the same page again.
                        mPageIndex = pageIndex;
                        // a full page of 10 items means more may follow
                        mHasNextPage = data.size() >= 10;
                        // The empty-state text appears only when page 0 is empty; an empty later
                        // page leaves the list unchanged.
                        if (!(pageIndex == 0
                                && data.size() == 0)) {
                            mBinding.tvNoRecord.setVisibility(View.GONE);
                        } else {
                            mBinding.tvNoRecord.setVisibility(View.VISIBLE);
                        }
                        success = true;
                    }

                    @Override
                    public void onCompleted() {
                        if (mBinding.swipeRefreshLayout.isRefreshing())
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        // Only a failed later page turns the footer loader off here; mLoading and
                        // the full-screen loader are reset whatever the outcome.
                        if (!success && pageIndex > 0)
                            IncomeHistoryActivity.this.mPassAppHistoryAdapter.setLoading(false);
                        IncomeHistoryActivity.this.mLoading = false;
                        IncomeHistoryActivity.this.showLoading(false);
                    }
                });
            }
        });
    }

    private final BroadcastReceiver mWalletChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads only for the two registered actions and skips the reload once the activity
            // is destroyed.
            if (intent.getAction() != null
                    && (intent.getAction().equals("com.evleria.passpayapp.receiver.refreshPassAppWallet")
                    || intent.getAction().equals("com.evleria.passpayapp.receiver.refreshIncomeWallet"))
                    && !IncomeHistoryActivity.this.mDestroyed) {
                reloadData();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws when the receiver was never registered, which is the case when
        // onCreated took the restart path; that exception is ignored.
        try {
            unregisterReceiver(mWalletChangeReceiver);
        } catch (Exception ignored) {
        }
        if (mFlexibleInfoDialog != null) {
            mFlexibleInfoDialog.dismiss();
            mFlexibleInfoDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the detail overlay and leaves the screen only when the overlay is not
        // shown.
        if (mBinding.wrapperOuterTransactionDetails.getVisibility() == View.VISIBLE) {
            hideTransactionDetails();
        } else {
            super.onBackPressed();
        }
    }
}
