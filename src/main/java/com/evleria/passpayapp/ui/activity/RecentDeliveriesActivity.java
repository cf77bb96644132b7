/*
 * Shows the delivery history for the driver token read from AppPref, one page at a time. Page 1
 * loads on creation, on retry and on swipe-to-refresh. Near the end of the list, the scroll
 * listener asks for the next page. mLoading, mHasNextPage and mPageIndex keep these requests in
 * order and stop paging once a page has fewer than ten items. Tapping a row opens its details for
 * a result, and an OK result that carries a sender id marks that sender as blocked in the adapter.
 */
package com.evleria.passpayapp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.delivery.recent.RecentDelivery;
import com.evleria.passpayapp.databinding.ActivityRecentDeliveriesBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.adapter.RecentDeliveriesAdapter;
import com.evleria.passpayapp.ui.intent.DeliveryDetailsIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.DeliveryViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecentDeliveriesActivity extends Hilt_RecentDeliveriesActivity<ActivityRecentDeliveriesBinding, DeliveryViewModel> implements View.OnClickListener {

    @Inject
    ViewModelFactory mViewModelFactory;
    private RecentDeliveriesAdapter mRecentDeliveriesAdapter;
    /**
     * Last page that loaded successfully. Only onSuccess advances it, so a failed page is
     * requested again on the next scroll.
     */
    private int mPageIndex = 1;
    /**
     * True from the moment a request starts until its onCompleted runs, which keeps the scroll
     * listener from sending duplicates.
     */
    private boolean mLoading = false;
    private boolean mHasNextPage = false;
    /**
     * Evaluated while the activity object is being constructed, before onCreated, so AppPref must
     * already hold a company at that point.
     */
    private final String mDriverId = AppPref.getCompany().getDriverTokenId();

    @Override
    protected DeliveryViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(DeliveryViewModel.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_recent_deliveries;
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated(Bundle pSavedInstanceState) {
        mBinding.listRecentDeliveries.setDivider(null);
        // Item clicks open the details screen with REQUEST_CODE_SIMPLE, which is the code
        // onActivityResult checks for.
        mRecentDeliveriesAdapter = new RecentDeliveriesAdapter(getContext(), order -> startActivityForResultJustOnce(new DeliveryDetailsIntent(getContext(), order.getId()), REQUEST_CODE_SIMPLE));
        // Space left for the name: for example, a 1080 px screen, a 200 px blocked label and 120
        // px of fixed spacing leave 760 px.
        final int iconsWidth = getScreenWidth() - mBinding.tvBlocked.getMeasuredWidth() - getDimenPixelSize(R.dimen.sum_free_spaces_in_row_name);
        mRecentDeliveriesAdapter.setMaxWidthForName(ApiSettingPref.getApiSettingData().allowBlockPassenger(), iconsWidth);
        mBinding.listRecentDeliveries.setAdapter(mRecentDeliveriesAdapter);
        mBinding.listRecentDeliveries.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Load the next page when the list is scrolled near its end
                if (firstVisibleItem + visibleItemCount >= totalItemCount - 2 && !mLoading && mHasNextPage && AppUtils.isNetworkAvailable()) {
                    // Example: with firstVisibleItem 5, visibleItemCount 6 and totalItemCount 13,
                    // 11 >= 11 triggers a request. mLoading is set at once inside
                    // getRecentDeliveries, so later scroll callbacks skip until onCompleted.
                    getRecentDeliveries(mPageIndex + 1);
                }
            }
        });
        getRecentDeliveriesIfHasInternet();
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::reloadData);
    }

    /**
     * Resets paging and empties the adapter before fetching page 1, so the refreshed results start
     * from an empty list.
     */
    private void reloadData() {
        mPageIndex = 1;
        mHasNextPage = false;
        mLoading = false;
        mRecentDeliveriesAdapter.clearAll();
        getRecentDeliveriesIfHasInternet();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_retry) {
            getRecentDeliveriesIfHasInternet();
        }
    }

    /**
     * When offline, shows the retry panel and stops the swipe spinner instead of sending a
     * request; the retry button leads back here.
     */
    private void getRecentDeliveriesIfHasInternet() {
        if (AppUtils.isNetworkAvailable()) {
            getRecentDeliveries(1);
        } else {
            mBinding.listRecentDeliveries.setVisibility(View.INVISIBLE);
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
            mBinding.tvNoRecord.setVisibility(View.GONE);
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void getRecentDeliveries(final int pageIndex) {
        mBinding.wrapperRetry.setVisibility(View.INVISIBLE);
        mLoading = true;
        // Later pages use the adapter's own loading state. Page 1 shows the full-screen loader
        // only when the swipe spinner is not already visible.
        if (pageIndex > 1) {
            mRecentDeliveriesAdapter.setLoading(true);
        } else if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            showLoading(true);
        }
        mViewModel.getDeliveriesHistory(mDriverId, pageIndex).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<List<RecentDelivery>>() {
                    // Flag for each request that onCompleted reads to decide whether to show the
                    // error display.
                    boolean success = false;

                    @Override
                    public void onSuccess(List<RecentDelivery> data) {
                        if (pageIndex == 1) {
                            mRecentDeliveriesAdapter.addNewItems(data);
                        } else {
                            mRecentDeliveriesAdapter.addAllItems(data);
                        }
                        mPageIndex = pageIndex;
                        // A page with ten or more items means another page may exist. Ten items
                        // allow a request for the next page; seven stop paging.
                        mHasNextPage = (data.size() >= 10);
                        // An empty first page shows the no-record text; this branch leaves the
                        // list's visibility unchanged.
                        if (pageIndex == 1 && data.size() == 0) {
                            mBinding.tvNoRecord.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvNoRecord.setVisibility(View.GONE);
                            mBinding.listRecentDeliveries.setVisibility(View.VISIBLE);
                        }
                        success = true;
                    }

                    @Override
                    public void onCompleted() {
                        if (mBinding.swipeRefreshLayout.isRefreshing()) {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        }
                        // A failed later page only removes the footer loader and keeps the rows
                        // already loaded; a failed first page hides the list and offers retry.
                        if (!success) {
                            if (pageIndex > 1) {
                                mRecentDeliveriesAdapter.setLoading(false);
                            } else {
                                mBinding.listRecentDeliveries.setVisibility(View.INVISIBLE);
                                mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                                mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                                mBinding.tvNoRecord.setVisibility(View.GONE);
                            }
                        }
                        // Cleared on every completion so paging can continue. showLoading(false)
                        // runs even when only the footer loader was used.
                        mLoading = false;
                        showLoading(false);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data under this request code is used; the sender id it carries
        // goes to the adapter to be marked as blocked.
        if (requestCode == REQUEST_CODE_SIMPLE && resultCode == Activity.RESULT_OK && data != null) {
            String senderId = data.getStringExtra("extra_single_object");
            if (mRecentDeliveriesAdapter != null) {
                mRecentDeliveriesAdapter.setSenderBlocked(senderId);
            }
        }
    }
}
