/*
 * Shows the wallet passed in the intent and pages its history from the view model. onCreated
 * builds the details dialog and the adapter for the wallet's account, then loads page 0. The
 * scroll listener, swipe refresh, retry button and wallet-refresh broadcasts all lead back to
 * getTransactionHistories, directly or through reloadData. mPageIndex, mLoading and mHasNextPage
 * are shared by the scroll listener and the reply callbacks: a successful reply records its page
 * and whether another may follow, and every completion clears mLoading so the next page can be
 * asked for.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.passapp.history.PassAppHistory;
import com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet;
import com.evleria.passpayapp.databinding.ActivityPassappHistoryBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.adapter.PassAppHistoryAdapter;
import com.evleria.passpayapp.ui.dialog.PassAppHistoryDetailsDialog;
import com.evleria.passpayapp.ui.intent.PassAppFunctionsIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Screen listing the PassApp wallet's transaction history, paged by scrolling near the end of the
 * list; a tapped row opens its details in a dialog.
 */
@AndroidEntryPoint
public class PassAppHistoryActivity extends Hilt_PassAppHistoryActivity<ActivityPassappHistoryBinding, PassAppViewModel>
        implements View.OnClickListener {

    /**
     * Set by PassAppHistoryActivity_MembersInjector during injection; getViewModel needs it, so
     * injection must come before the view model is asked for.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    private PassAppWallet mPassAppWallet;
    private PassAppHistoryAdapter mPassAppHistoryAdapter;
    private PassAppHistoryDetailsDialog mPassAppHistoryDetailsDialog;
    /**
     * Index of the last page that loaded; the scroll listener asks for the one after it.
     */
    private int mPageIndex = 0;
    /**
     * True from a request until its completion; onScroll fires many times per scroll, and this
     * flag keeps it to one request at a time.
     */
    private boolean mLoading = false;
    /**
     * False until a full page arrives, so scrolling cannot request a page before the first one
     * loads.
     */
    private boolean mHasNextPage = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_passapp_history;
    }

    @Override
    protected PassAppViewModel getViewModel() {
        // The factory builds the view model, and the provider keeps one instance per activity.
        return ViewModelProviders.of(this, mViewModelFactory).get(PassAppViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated() {
        // The wallet extra is required: its account number is what the history is asked for.
        if (getIntent().getExtras() != null && getIntent().getSerializableExtra("extra_passapp_wallet") != null) {
            mPassAppWallet = (PassAppWallet) getIntent().getSerializableExtra("extra_passapp_wallet");
            if (mPassAppWallet == null) {
                restartAppAfterAppKilledInBackground();
                return;
            }
            changeToolbarTitle(mPassAppWallet.getTitle());
            mBinding.btnTransferDeposit.setText(mPassAppWallet.getFunctionName());
            // The dialog and the adapter are both tied to the wallet's account number.
            mPassAppHistoryDetailsDialog = new PassAppHistoryDetailsDialog(this, mPassAppWallet.getAccountNumber());
            mPassAppHistoryAdapter = new PassAppHistoryAdapter(this, mPassAppWallet.getAccountNumber());

            // A tapped row opens displayTransactionHistory with that row's history entry.
            mPassAppHistoryAdapter.setOnItemClickListener(this::displayTransactionHistory);

            mBinding.listPassappHistory.setAdapter(mPassAppHistoryAdapter);

            mBinding.listPassappHistory.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // The next page is fetched once the last visible row is within three of the end.
                    if (firstVisibleItem + visibleItemCount >= totalItemCount - 3 && !mLoading && mHasNextPage && AppUtils.isNetworkAvailable()) {
                        // Example: with 20 rows from pages 0 and 1, first visible row 10 and 8
                        // rows visible, 18 >= 17, so page 2 is asked for, and mLoading blocks
                        // further requests until that reply completes.
                        getTransactionHistories(mPageIndex + 1);
                    }
                }
            });

            // The button names the grouping it would switch to.
            mBinding.btnChangeGroup.setText(getString(mPassAppHistoryAdapter.getHeaderBy() == PassAppHistoryAdapter.HeaderBy.DATE
                    ? R.string.by_month : R.string.by_day));

            // The first page is loaded, or the retry button is shown when there is no network.
            getTransactionHistoriesIfHasInternet();

            // Either wallet refresh action reloads the list from page 0 through
            // mWalletChangeReceiver.
            IntentFilter intentFilterChangeWallet = new IntentFilter("com.evleria.passpayapp.receiver.refreshPassAppWallet");
            intentFilterChangeWallet.addAction("com.evleria.passpayapp.receiver.refreshIncomeWallet");
            // From Android 13 the registration call takes an export flag; older versions use the
            // call without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mWalletChangeReceiver, intentFilterChangeWallet, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(mWalletChangeReceiver, intentFilterChangeWallet);
            }
            // Pull-to-refresh follows the same reset as a wallet broadcast.
            mBinding.swipeRefreshLayout.setOnRefreshListener(this::reloadData);
        } else {
            // Without the wallet extra nothing can be loaded, so the app is restarted instead.
            restartAppAfterAppKilledInBackground();
        }
    }

    /**
     * Resets paging before the fresh first-page load, so a stale next-page flag cannot append to
     * the emptied list.
     */
    private void reloadData() {
        mPageIndex = 0;
        mLoading = false;
        mHasNextPage = false;
        // Rows are removed first, so the page-0 reply fills an empty list.
        mPassAppHistoryAdapter.clearAll();
        getTransactionHistoriesIfHasInternet();
    }

    private void displayTransactionHistory(PassAppHistory passAppHistory) {
        mPassAppHistoryDetailsDialog.setPassAppHistory(passAppHistory);
        // The single dialog built in onCreated is reused, with only its history entry replaced
        // before each showing.
        showDialogPreventException(mPassAppHistoryDetailsDialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_transfer_deposit: {
                // The wallet's function name goes to the functions screen, the same text the
                // button shows.
                startActivityJustOnce(new PassAppFunctionsIntent(this, mPassAppWallet.getFunctionName()));
            }
            break;

            case R.id.btn_change_group: {
                mPassAppHistoryAdapter.switchHeaderBy();
                // The label is recomputed after the switch with the same mapping as in onCreated,
                // so DATE grouping offers by_month.
                mBinding.btnChangeGroup.setText(getString(mPassAppHistoryAdapter.getHeaderBy() == PassAppHistoryAdapter.HeaderBy.DATE
                        ? R.string.by_month : R.string.by_day));
            }
            break;

            case R.id.btn_retry: {
                // Retry restarts at page 0; its wrapper is shown only when there is no network or
                // a first page has failed.
                getTransactionHistoriesIfHasInternet();
            }
            break;
        }
    }

    private void getTransactionHistoriesIfHasInternet() {
        if (AppUtils.isNetworkAvailable()) {
            getTransactionHistories(0);
        } else {
            // No request is made: the retry wrapper replaces the empty-state text, and any swipe
            // spinner is stopped.
            mBinding.llRetryWrapper.setVisibility(View.VISIBLE);
            mBinding.tvNoRecord.setVisibility(View.GONE);
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void getTransactionHistories(int pageIndex) {
        mBinding.llRetryWrapper.setVisibility(View.INVISIBLE);
        mLoading = true;
        // Later pages show the adapter's own loading row; the first page uses the full-screen
        // loading only when the swipe spinner is not already turning.
        if (pageIndex > 0) {
            mPassAppHistoryAdapter.setLoading(true);
        } else if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            showLoading(true);
        }
        // Each request observes its own LiveData, and the observer is tied to this activity's
        // lifecycle.
        mViewModel.getPassAppHistories(mPassAppWallet.getAccountNumber(), pageIndex).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<List<PassAppHistory>>() {
                    // Set in onSuccess; onCompleted treats a reply without it as failed.
                    boolean success = false;

                    @Override
                    public void onSuccess(List<PassAppHistory> data) {
                        if (pageIndex == 0) {
                            mPassAppHistoryAdapter.addNewItems(data);
                        } else {
                            mPassAppHistoryAdapter.addAllItems(data);
                        }
                        mBinding.listPassappHistory.setVisibility(View.VISIBLE);
                        // Set only on success, so a failed page is asked for again on the next
                        // scroll; a reply of 7 rows leaves mHasNextPage false and paging stops,
                        // while 10 rows keep it on.
                        mPageIndex = pageIndex;
                        // a full page of 10 items means more may follow
                        mHasNextPage = data.size() >= 10;
                        // The empty-state text shows only when the first page comes back empty.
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
                        if (!success) {
                            // A failed later page only drops the adapter's loading row; a failed
                            // first page shows the retry wrapper.
                            if (pageIndex > 0) {
                                mPassAppHistoryAdapter.setLoading(false);
                            } else {
                                mBinding.llRetryWrapper.setVisibility(View.VISIBLE);
                            }
                        }
                        // Cleared on every completion, success or not, so scrolling can ask again.
                        mLoading = false;
                        showLoading(false);
                    }
                });
            }
        });
    }

    /**
     * Registered only in onCreated's branch that has a wallet.
     */
    private final BroadcastReceiver mWalletChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null
                    && (intent.getAction().equals("com.evleria.passpayapp.receiver.refreshPassAppWallet")
                    || intent.getAction().equals("com.evleria.passpayapp.receiver.refreshIncomeWallet"))
                    && !PassAppHistoryActivity.this.mDestroyed) {
                reloadData();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onCreated returns before registering when the wallet extra is missing.
        try {
            unregisterReceiver(mWalletChangeReceiver);
        } catch (Exception ignored) {
        }
        // The dialog is dismissed so that it does not outlive the activity's window.
        if (mPassAppHistoryDetailsDialog != null) {
            mPassAppHistoryDetailsDialog.dismiss();
            mPassAppHistoryDetailsDialog = null;
        }
    }
}
