/*
 * Lists inbox messages in pages, where 10 items count as a full page, with pull-to-refresh, a
 * retry panel and further pages loaded on scroll. A page-0 load clears the adapter and decides
 * whether an EndlessRecyclerViewScrollListener is attached, and later pages come from that
 * listener and are appended. Tapping a message either shows it locally and sends a read request,
 * or opens its details URL in a web view whose result can mark the row read. Three app broadcasts
 * trigger a full reload, and the receiver is unregistered in onDestroy.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.inbox.InboxMessage;
import com.evleria.passpayapp.databinding.ActivityInboxBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.adapter.InboxMessagesAdapter;
import com.evleria.passpayapp.ui.dialog.InboxMessageDialog;
import com.evleria.passpayapp.ui.intent.WebViewIntent;
import com.evleria.passpayapp.ui.listener.EndlessRecyclerViewScrollListener;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class InboxActivity extends Hilt_InboxActivity<ActivityInboxBinding, ContentViewModel> implements View.OnClickListener {
    /**
     * Set by InboxActivity_MembersInjector and used by getViewModel to build ContentViewModel.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    private InboxMessagesAdapter mInboxMessagesAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Null until a full first page arrives; reloadInboxMessages detaches and clears it so that a
     * new listener is made for the next full first page.
     */
    private EndlessRecyclerViewScrollListener mScrollListener;

    /**
     * Updated by each successful page and true when that page held at least 10 items; onLoadMore
     * requests nothing while it is false.
     */
    private boolean mHasNextMessage;

    /**
     * Created once in onCreated and reused for every locally shown message; dismissed and cleared
     * in onDestroy.
     */
    private InboxMessageDialog mInboxMessageDialog;

    @Override
    protected ContentViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated(Bundle saveInstanceState) {
        super.onCreated(saveInstanceState);

        mInboxMessageDialog = new InboxMessageDialog(this);

        mLayoutManager = new LinearLayoutManager(this);
        mBinding.rvInboxList.setLayoutManager(mLayoutManager);

        // Item images fill the screen width minus a medium margin on each side; for example, 1080
        // px with a 32 px margin gives 1080 - 64 = 1016 px.
        int imageWidth =
                getResources().getDisplayMetrics().widthPixels
                        - (getDimenPixelSize(R.dimen.layout_margin_medium) * 2);

        mInboxMessagesAdapter = new InboxMessagesAdapter(imageWidth, (message, position) -> {
            String detailsUrl = message.getDetailsUrl();
            // isBlank treats empty and whitespace-only URLs alike, so such messages are shown from
            // their own content.
            if (detailsUrl.isBlank()) {
                // Only unread messages send a read request; the row is marked read once that
                // request succeeds.
                if (!message.isAlreadyRead()) {
                    readInboxMessageIfHasInternet(message);
                }

                // Content flagged for a web view opens there with the message's title and body;
                // otherwise the shared dialog shows it.
                if (message.isShowContentInWebview()) {
                    startActivityJustOnce(new WebViewIntent(getContext(), true, message.getTitle(), message.getMessage())
                            .hasNonFixedTitle(true));
                } else {
                    mInboxMessageDialog.setInboxMessage(message);
                    showDialogPreventException(mInboxMessageDialog);
                }
            } else {
                // The message's source titles the web view, with a generic title used when the
                // source is null or empty.
                String title = TextUtils.isEmpty(message.getSource()) ? getString(R.string.message_details) : message.getSource();
                // The message is attached via putInboxMessage; onActivityResult marks the row read
                // when the result returns an InboxMessage.
                startActivityForResultJustOnce(new WebViewIntent(this, title, detailsUrl, true).putInboxMessage(message), REQUEST_CODE_SIMPLE);
            }
        });
        mBinding.rvInboxList.setAdapter(mInboxMessagesAdapter);

        // The first load runs before the refresh listener is attached; both go through the same
        // connectivity check.
        getInboxMessagesIfHasInternet();

        mBinding.swipeRefreshLayout.setOnRefreshListener(this::reloadInboxMessages);

        // onReceive matches these same three actions.
        IntentFilter filter = new IntentFilter("com.evleria.passpayapp.receiver.driverLevelUpdated");
        filter.addAction("com.evleria.passpayapp.receiver.documentUpdated");
        filter.addAction("com.evleria.passpayapp.receiver.receiveOtherInbox");
        // The registerReceiver overload that takes an export flag exists from API 33, so older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, filter);
        }
    }

    private void reloadInboxMessages() {
        // Removing the old listener lets initScrollListener attach a new one, since it returns
        // early while one is present.
        if (mScrollListener != null) {
            mBinding.rvInboxList.removeOnScrollListener(mScrollListener);
            mScrollListener = null;
        }

        getInboxMessagesIfHasInternet();
    }

    /**
     * Field initialisers run at construction, before onCreated, so the receiver is non-null when
     * it is registered. Any of the three actions triggers a reload unless mDestroyed is set.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(("com.evleria.passpayapp.receiver.driverLevelUpdated".equals(intent.getAction())
                    || "com.evleria.passpayapp.receiver.documentUpdated".equals(intent.getAction()))
                    || "com.evleria.passpayapp.receiver.receiveOtherInbox".equals(intent.getAction())) {
                if (!mDestroyed) {
                    reloadInboxMessages();
                }
            }
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_inbox;
    }

    private void getInboxMessagesIfHasInternet() {
        // When offline, no request goes out: the list and empty text hide, the retry panel shows
        // the no-internet message, and the pull-to-refresh spinner stops because no response will
        // end it.
        if (AppUtils.isNetworkAvailable()) {
            getInboxMessages(0);
        } else {
            mBinding.tvNoRecord.setVisibility(View.GONE);
            mBinding.rvInboxList.setVisibility(View.INVISIBLE);
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);

            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void getInboxMessages(final int pageIndex) {
        // Hidden on every request, including later pages.
        mBinding.wrapperRetry.setVisibility(View.INVISIBLE);

        // Page 0 is a fresh load: the list hides and the adapter is emptied before new data
        // arrives.
        if (pageIndex == 0) {
            mBinding.rvInboxList.setVisibility(View.INVISIBLE);
            mBinding.tvNoRecord.setVisibility(View.GONE);

            // A pull-to-refresh already shows its own spinner, so the loading indicator is used
            // only for other loads.
            if (!mBinding.swipeRefreshLayout.isRefreshing()) {
                showLoading(true);
            }

            mInboxMessagesAdapter.clearAll();
        }

        mViewModel.getInboxMessages(pageIndex).observe(this, new Observer<Resource<List<InboxMessage>>>() {
            @Override
            public void onChanged(Resource<List<InboxMessage>> resource) {
                if (resource != null) {
                    resource.handle(new Resource.OnHandleCallback<List<InboxMessage>>() {

                        // Each callback object has its own flag, so onCompleted for this response
                        // knows whether onSuccess ran.
                        boolean success = false;

                        @Override
                        public void onSuccess(List<InboxMessage> data) {
                            success = true;
                            // A full page of 10 means more messages may follow
                            mHasNextMessage = data.size() >= 10;
                            String language = AppPref.getLanguage();
                            for (InboxMessage inboxMessage : data) {
                                // Display dates are prepared in the saved app language before the
                                // items reach the adapter.
                                inboxMessage.generateDisplayDateTime(language);
                            }

                            if (pageIndex == 0) {
                                if (data.size() > 0) {
                                    mBinding.tvNoRecord.setVisibility(View.GONE);
                                    mInboxMessagesAdapter.addNewItems(data);

                                    // The scroll listener is attached only after a full first
                                    // page, because a shorter page means there is nothing more to
                                    // fetch.
                                    if (data.size() >= 10) {
                                        initScrollListener();
                                    }

                                    mBinding.rvInboxList.setVisibility(View.VISIBLE);
                                } else {
                                    // With an empty first page the list stays invisible and only
                                    // the no-record text shows.
                                    mBinding.tvNoRecord.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (data.size() > 0) {
                                    mInboxMessagesAdapter.addMoreItems(data);
                                } else {
                                    // An empty later page only stops the loading footer. Example:
                                    // pages of 10 and then 4 leave mHasNextMessage false after the
                                    // second page, so onLoadMore asks for nothing more.
                                    mInboxMessagesAdapter.setLoadingMore(false);
                                }
                            }
                        }

                        @Override
                        public void onCompleted() {
                            showLoading(false);

                            // Ends a pull-to-refresh whatever the outcome.
                            if (mBinding.swipeRefreshLayout.isRefreshing()) {
                                mBinding.swipeRefreshLayout.setRefreshing(false);
                            }

                            // On failure, a later page clears its footer and tells the scroll
                            // listener the load failed, while page 0 shows the retry panel with a
                            // generic error.
                            if (!success) {
                                if (pageIndex > 0) {
                                    mInboxMessagesAdapter.setLoadingMore(false);
                                    if (mScrollListener != null) {
                                        mScrollListener.loadMoreFailed();
                                    }
                                } else {
                                    mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                                    mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    private void readInboxMessageIfHasInternet(final InboxMessage inboxMessage) {
        // When offline, no request is made and the row stays unread in the list.
        if (isNetworkAvailable()) {
            mViewModel.readInboxMessage(inboxMessage.getId()).observe(this, new Observer<Resource<Meta>>() {
                @Override
                public void onChanged(Resource<Meta> resource) {
                    if (resource != null) {
                        resource.handle(new Resource.OnHandleCallback<Meta>() {
                            @Override
                            public void onSuccess(Meta data) {
                                // The adapter row changes only after the server accepts the read.
                                mInboxMessagesAdapter.markItemRead(inboxMessage);
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                    }
                }
            });
        }
    }

    private void initScrollListener() {
        // Keeps a single listener attached; a call while one exists does nothing.
        if (mScrollListener != null) {
            return;
        }

        mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager, 6) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Nothing is fetched when the last page was short; when offline, the listener is
                // told the load failed instead.
                if (mHasNextMessage) {
                    if (InboxActivity.this.isNetworkAvailable()) {
                        mInboxMessagesAdapter.setLoadingMore(true);
                        // The page number from the listener becomes the page index for
                        // getInboxMessages.
                        InboxActivity.this.getInboxMessages(page);
                    } else {
                        this.loadMoreFailed();
                    }
                }
            }
        };

        mBinding.rvInboxList.addOnScrollListener(mScrollListener);
    }

    @Override
    public void onClick(View v) {
        // Only the retry button is handled here; it repeats the connectivity check and the page-0
        // load.
        if(v.getId() == R.id.btn_retry) {
            getInboxMessagesIfHasInternet();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A row is marked read only when a RESULT_OK result for REQUEST_CODE_SIMPLE carries an
        // InboxMessage under extra_single_object.
        if (requestCode == REQUEST_CODE_SIMPLE && resultCode == RESULT_OK && data != null
                && data.getSerializableExtra("extra_single_object") != null) {
            InboxMessage inboxMessage = (InboxMessage) data.getSerializableExtra("extra_single_object");
            if (mInboxMessagesAdapter != null && inboxMessage != null) {
                mInboxMessagesAdapter.markItemRead(inboxMessage);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed and dropped before super.onDestroy so that the dialog's window is not left
        // attached to a finishing activity.
        if (mInboxMessageDialog != null) {
            mInboxMessageDialog.dismiss();
            mInboxMessageDialog = null;
        }

        super.onDestroy();
        // Stops the broadcasts that would otherwise trigger reloads.
        tryUnregisterReceiver(mBroadcastReceiver);
    }
}
