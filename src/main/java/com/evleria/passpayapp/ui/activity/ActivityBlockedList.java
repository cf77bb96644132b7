/*
 * Lists the users the current user has blocked, loading them page by page from UserViewModel and
 * letting each one be unblocked. Page 0 loads on create and on swipe refresh and replaces the
 * adapter contents. When page 0 returns 10 or more items, one endless scroll listener is attached,
 * and it asks for later pages while mHasNextPage is true. Each request observes a LiveData
 * Resource whose callback keeps a local success flag, so onCompleted can show a full retry panel
 * for page 0 or undo the loading row for later pages. The network is checked before every request,
 * and offline cases show a retry message or dialog.
 */
package com.evleria.passpayapp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.block.BlockedUser;
import com.evleria.passpayapp.databinding.ActivityBlockedListBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.adapter.BlockedUsersAdapter;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.listener.EndlessRecyclerViewScrollListener;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ActivityBlockedList extends Hilt_ActivityBlockedList<ActivityBlockedListBinding, UserViewModel> {

    /**
     * Filled by ActivityBlockedList_MembersInjector; getViewModel needs it set before it builds
     * the UserViewModel.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    private BlockedUsersAdapter mBlockedUsersAdapter;
    private EndlessRecyclerViewScrollListener mScrollListener;
    private LinearLayoutManager mLayoutManager;
    private SingleButtonDialog mSingleButtonDialog;
    /**
     * Set from the size of each successful page; the scroll listener requests more only while this
     * is true.
     */
    private boolean mHasNextPage;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_blocked_list;
    }

    @Override
    protected UserViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        // The adapter must exist before the first load, because the success path writes into it.
        initAdapter();
        mSingleButtonDialog = new SingleButtonDialog(this);
        getBlockedUsersIfHasInternet();
        // Pull to refresh reloads from page 0, and addAllNewItems replaces the list instead of
        // appending to it.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::getBlockedUsersIfHasInternet);
    }

    private void initAdapter() {
        mLayoutManager = new LinearLayoutManager(this);
        mBinding.blockedList.setLayoutManager(mLayoutManager);
        // The click callback ignores the position and unblocks by the item itself.
        mBlockedUsersAdapter = new BlockedUsersAdapter((blockedUser, position) -> unblockUserIfHasInternet(blockedUser));
        mBinding.blockedList.setAdapter(mBlockedUsersAdapter);
    }

    private void getBlockedUsersIfHasInternet() {
        if (isNetworkAvailable()) {
            getBlockedUsers(0);
        } else {
            // Offline, the list and empty label are hidden, the retry panel is shown and any
            // refresh spinner is stopped.
            mBinding.blockedList.setVisibility(View.INVISIBLE);
            mBinding.tvNoRecord.setVisibility(View.INVISIBLE);
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void getBlockedUsers(final int page) {
        // Skips the loading overlay while the swipe spinner already shows progress.
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            showLoading(true);
        }
        // Each call observes a fresh LiveData for that page, tied to this activity's lifecycle.
        mViewModel.getBlockedUsers(page)
                .observe(this, resource -> {
                    if (resource == null) return;

                    resource.handle(new Resource.OnHandleCallback<List<BlockedUser>>() {

                        // Set to true in onSuccess and read in onCompleted to tell whether this
                        // request failed.
                        boolean success = false;

                        @Override
                        public void onSuccess(List<BlockedUser> data) {
                            success = true;
                            // A full page (10 items) means more pages may follow
                            mHasNextPage = data.size() >= 10;
                            if (page == 0) {
                                if (!mBlockedUsersAdapter.isSetMaxWidth()) {
                                    // The name width is the screen width minus the dp52 and dp50
                                    // dimensions, minus the measured width of the sender or
                                    // passenger label. For example, a 1080 px screen with 156 and
                                    // 150 px dimensions leaves 774 px, and a 200 px label leaves
                                    // 574 px. isSetMaxWidth ensures this is computed only once.
                                    int stringMaxWidth = getScreenWidth() - getDimenPixelSize(R.dimen.dp52) - getDimenPixelSize(R.dimen.dp50);
                                    mBlockedUsersAdapter.setMaxWidthForName(stringMaxWidth - mBinding.tvTypeSender.getMeasuredWidth(),
                                            stringMaxWidth - mBinding.tvTypePassenger.getMeasuredWidth());
                                }
                                if (data.size() > 0) {
                                    mBinding.tvNoRecord.setVisibility(View.INVISIBLE);
                                    // The scroll listener is attached only when the first page is
                                    // full; a shorter first page means no more pages follow.
                                    if (data.size() >= 10) {
                                        initScrollListener();
                                    }
                                } else {
                                    mBinding.tvNoRecord.setVisibility(View.VISIBLE);
                                }
                                mBinding.wrapperRetry.setVisibility(View.INVISIBLE);
                                mBinding.blockedList.setVisibility(View.VISIBLE);
                                // Page 0 replaces all items, while later pages are appended by
                                // addMoreItems below.
                                mBlockedUsersAdapter.addAllNewItems(data);
                            } else {
                                mBlockedUsersAdapter.addMoreItems(data);
                            }
                        }

                        @Override
                        public void onCompleted() {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                            showLoading(false);
                            // A failed first page swaps the list for the retry panel. A failed
                            // later page removes the loading row and calls loadMoreFailed.
                            // mScrollListener is non-null there, because only the listener
                            // requests pages after 0.
                            if (!success && page == 0) {
                                mBinding.blockedList.setVisibility(View.INVISIBLE);
                                mBinding.tvNoRecord.setVisibility(View.INVISIBLE);
                                mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                                mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                            } else if (!success) {
                                mBlockedUsersAdapter.setLoadingMore(false);
                                mScrollListener.loadMoreFailed();
                            }
                        }
                    });
                });
    }

    private void initScrollListener() {
        // This guard keeps a single listener attached across refreshes.
        if (mScrollListener != null) {
            return;
        }
        mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager, 3) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // When the last page was short, scrolling to the end does nothing.
                if (mHasNextPage) {
                    if (isNetworkAvailable()) {
                        mBlockedUsersAdapter.setLoadingMore(true);
                        getBlockedUsers(page);
                    } else {
                        // Offline, the load-more is reported as failed without sending any
                        // request.
                        loadMoreFailed();
                    }
                }
            }
        };
        mBinding.blockedList.addOnScrollListener(mScrollListener);
    }

    private void unblockUserIfHasInternet(BlockedUser blockedUser) {
        if (isNetworkAvailable()) {
            unblockUser(blockedUser);
        } else {
            // The one dialog instance is reused, with its title and action listener cleared each
            // time.
            mSingleButtonDialog.setTitle(null)
                    .setMessage(getString(R.string.message_no_internet_and_retry))
                    .setDialogCancelable(true)
                    .setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void unblockUser(BlockedUser blockedUser) {
        showLoading(true);
        mViewModel.unblockUser(blockedUser)
                .observe(this, resource -> {
                    if (resource == null) return;

                    resource.handle(new Resource.OnHandleCallback<Meta>() {

                        boolean success = false;

                        @Override
                        public void onSuccess(Meta data) {
                            success = true;
                            // The item is removed only after the server call succeeds.
                            mBlockedUsersAdapter.removeItem(blockedUser);
                            // The empty label appears when one row is left after removal, not
                            // zero.
                            if (mBlockedUsersAdapter.getItemCount() == 1) {
                                mBinding.tvNoRecord.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onCompleted() {
                            // The error dialog is shown only on failure, while the loading overlay
                            // is hidden in every case.
                            if (!success) {
                                mSingleButtonDialog.setTitle(null)
                                        .setMessage(getString(R.string.something_went_wrong_try_again))
                                        .setDialogCancelable(true)
                                        .setOnActionButtonClickListener(null);
                                showDialogPreventException(mSingleButtonDialog);
                            }
                            showLoading(false);
                        }
                    });
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog on destroy keeps its window from outliving the activity; the other
        // references are dropped along with it.
        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }
        mScrollListener = null;
        mBlockedUsersAdapter = null;
        mLayoutManager = null;
    }
}
