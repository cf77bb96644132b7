/*
 * Shows a paged list of past jobs fetched through ContentViewModel, loading page 0 on start, on
 * pull-to-refresh and on retry, and the next page when the list is scrolled near its end. The
 * scroll listener and the response callbacks share the paging state in mPageIndex, mLoading and
 * mHasNextPage. mRequestGeneration makes responses to requests started before a refresh be
 * dropped. Tapping a row opens job details, and the Passenger it returns is passed to the
 * adapter's setBlockedPassenger. With no network, a retry panel is shown instead of loading.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.recentjob.JobHistory;
import com.evleria.passpayapp.data.response.recentjob.Passenger;
import com.evleria.passpayapp.databinding.ActivityRecentJobsBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.adapter.RecentJobsAdapter;
import com.evleria.passpayapp.ui.intent.JobDetailsIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecentJobsActivity extends Hilt_RecentJobsActivity<ActivityRecentJobsBinding, ContentViewModel>
        implements View.OnClickListener {

    /**
     * Package-private rather than private because RecentJobsActivity_MembersInjector assigns it
     * directly from the same package; getViewModel needs it set.
     */
    @Inject
    ViewModelFactory mViewModelFactory;
    private RecentJobsAdapter mRecentJobsAdapter;
    /**
     * Index of the last page that loaded successfully; the scroll listener asks for mPageIndex +
     * 1, so a failed page is requested again with the same index.
     */
    private int mPageIndex = 0;
    /**
     * True while a request is in flight, so onScroll, which fires many times during one scroll,
     * does not start another page load meanwhile.
     */
    private boolean mLoading = false;
    /**
     * False until a page arrives, so scrolling an empty or not-yet-loaded list never requests a
     * next page.
     */
    private boolean mHasNextPage = false;
    /**
     * Bumped only by reloadData; each request captures the value it started with and ignores its
     * response once the value has moved on.
     */
    private int mRequestGeneration = 0;

    @Override
    protected ContentViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        // Sets the title as a side effect of handing the toolbar to the base class.
        mBinding.toolbar.setTitle(getString(R.string.recent_jobs));
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_recent_jobs;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        mBinding.listRecentJobs.setDivider(null);
        mRecentJobsAdapter = new RecentJobsAdapter(getContext(), item ->
                startActivityForResultJustOnce(new JobDetailsIntent(getContext(), item.getId()), REQUEST_CODE_SIMPLE));
        mBinding.listRecentJobs.setAdapter(mRecentJobsAdapter);
        // Posted so it runs after layout, when tvBlocked has a measured width; before that
        // getMeasuredWidth can still be 0. The name column gets what is left of the screen, e.g.
        // 1080 - 240 - 96 = 744 px.
        mBinding.tvBlocked.post(() -> {
            int screenWidth = getScreenWidth() - mBinding.tvBlocked.getMeasuredWidth() - getDimenPixelSize(R.dimen.sum_free_spaces_in_row_name);
            mRecentJobsAdapter.setMaxWidthForName(ApiSettingPref.getApiSettingData().allowBlockPassenger(), screenWidth);
        });
        mBinding.listRecentJobs.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {}
            @Override
            public void onScroll(AbsListView absListView, int first, int visibleItemCount, int totalItemCount) {
                // Fires when the last visible row is within two of the end: first=7, visible=2,
                // total=10 gives 9 >= 8, so page mPageIndex + 1 is requested unless a load is
                // running, the last page was short, or the device is offline.
                if (first + visibleItemCount >= totalItemCount - 2 && !mLoading && mHasNextPage && AppUtils.isNetworkAvailable()) {
                    getRecentJobs(mPageIndex + 1);
                }
            }
        });
        getRecentJobsIfHasInternet();
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::reloadData);
    }

    /**
     * Bumping the generation first makes any request still in flight be ignored; paging state and
     * rows are then reset before page 0 is fetched again.
     */
    private void reloadData() {
        mRequestGeneration++;
        mPageIndex = 0;
        mHasNextPage = false;
        // Cleared here because the dropped request's callbacks never run, so its onCompleted will
        // not reset the flag.
        mLoading = false;
        mRecentJobsAdapter.clearAll();
        getRecentJobsIfHasInternet();
    }

    @Override
    public void onClick(View view) {
        // The retry button fetches page 0 without clearing rows or changing the generation.
        if (view.getId() == R.id.btn_retry) {
            getRecentJobsIfHasInternet();
        }
    }

    private void getRecentJobsIfHasInternet() {
        if (AppUtils.isNetworkAvailable()) {
            getRecentJobs(0);
        } else {
            // Offline: show the retry panel, hide the empty-list text, and stop any refresh
            // spinner a pull has started.
            mBinding.llRetryWrapper.setVisibility(View.VISIBLE);
            mBinding.tvNoRecord.setVisibility(View.GONE);
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void getRecentJobs(final int pageIndex) {
        // INVISIBLE hides the retry panel but keeps its layout space.
        mBinding.llRetryWrapper.setVisibility(View.INVISIBLE);
        // Set before the request starts so onScroll cannot trigger a second load while this one
        // runs.
        mLoading = true;
        // Later pages use the adapter's loading state; page 0 shows the full-screen loader only
        // when the refresh spinner is not already showing, so just one indicator appears.
        if (pageIndex > 0) {
            mRecentJobsAdapter.setLoading(true);
        } else if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            showLoading(true);
        }
        // Captured per request: a page 2 request started at generation 0 whose response arrives
        // after a refresh has made the generation 1 fails 0 == 1 and is discarded.
        final int generation = mRequestGeneration;
        mViewModel.getRecentJobs(pageIndex).observe(this, resource -> {
            if (resource != null && generation == mRequestGeneration) {
                resource.handle(new Resource.OnHandleCallback<List<JobHistory>>() {
                    // Records whether onSuccess ran, for onCompleted to read.
                    boolean success = false;

                    @Override
                    public void onSuccess(List<JobHistory> data) {
                        if (pageIndex == 0) {
                            mRecentJobsAdapter.addNewItems(data);
                        } else {
                            mRecentJobsAdapter.addAllItems(data);
                        }
                        // mPageIndex advances only here, so failed pages do not move it.
                        mPageIndex = pageIndex;
                        // A page of 10 or more rows is taken to mean more may follow: 10 rows sets
                        // true, 7 rows sets false and stops further paging.
                        mHasNextPage = data.size() >= 10;
                        // The empty-list text appears only when the first page is empty; an empty
                        // later page just ends paging.
                        if (pageIndex == 0 && data.size() == 0) {
                            mBinding.tvNoRecord.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvNoRecord.setVisibility(View.GONE);
                        }
                        success = true;
                    }

                    @Override
                    public void onCompleted() {
                        if (mBinding.swipeRefreshLayout.isRefreshing()) {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        }
                        // A failed later page clears the adapter's loading state here; mLoading is
                        // cleared in every case so a later scroll can try again.
                        if (!success && pageIndex > 0) {
                            mRecentJobsAdapter.setLoading(false);
                        }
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
        // Job details returns a Passenger under "extra_single_object" with RESULT_OK; it is
        // skipped when the adapter has not been created.
        if (requestCode == REQUEST_CODE_SIMPLE && resultCode == RESULT_OK && data != null) {
            Passenger passenger = (Passenger) data.getSerializableExtra("extra_single_object");
            if (mRecentJobsAdapter != null) {
                mRecentJobsAdapter.setBlockedPassenger(passenger);
            }
        }
    }
}
