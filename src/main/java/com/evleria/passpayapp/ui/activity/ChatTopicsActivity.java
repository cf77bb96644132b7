/*
 * Loads the topics for one type through ChatViewModel, using the type and optional order id from
 * the intent extras and the driver's token id from the saved company. A tapped topic goes through
 * a network check. A topic that already has a room also has its partner chat status checked before
 * the chat opens with request code 20221. When that chat returns, the socket listener is attached
 * again and the list reloads. While the list is open, the shared chat socket feeds supporter
 * messages to the adapter, and a broadcast receiver closes the screen on a matching cancellation
 * or any new order offer. onDestroy detaches the socket listener, unregisters the receiver and
 * dismisses the dialog.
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.chat.PartnerChatStatus;
import com.evleria.passpayapp.data.response.chat.PartnerChatStatusResponse;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopic;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopicType;
import com.evleria.passpayapp.data.socketchat.response.ChatMessageSocket;
import com.evleria.passpayapp.databinding.ActivityChatTopicsBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.adapter.ChatTopicsAdapter;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.ChatIntent;
import com.evleria.passpayapp.viewmodel.ChatViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import timber.log.Timber;

/**
 * Lists the support topics of one type (general, or about the order being served). A chosen topic
 * opens its support chat; topics already in progress are handed to DriverApp so their rooms are
 * rejoined.
 */
@AndroidEntryPoint
public class ChatTopicsActivity extends Hilt_ChatTopicsActivity<ActivityChatTopicsBinding, ChatViewModel> implements View.OnClickListener {

    /**
     * Set by ChatTopicsActivity_MembersInjector; getViewModel builds the ChatViewModel through it.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    private ChatTopicsAdapter mChatTopicsAdapter;
    private SingleButtonDialog mSingleButtonDialog;
    /**
     * The app-wide chat socket from DriverApp. It can be null, so every use checks it first.
     */
    private Socket mSocket;
    /**
     * Value of extra_chat_topic_type. Zero never gets here, because onCreated treats it as
     * missing.
     */
    private int mTopicType;
    /**
     * Stays empty for topics not tied to an order. openChatTopic then opens the chat without an
     * order id.
     */
    private String mOrderId = "";
    /**
     * Read once, when the activity object is built. It is sent with every topic request and used
     * to skip the driver's own socket messages.
     */
    private final String mClientId = AppPref.getCompany().getDriverTokenId();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_chat_topics;
    }

    @Override
    protected ChatViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(ChatViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected boolean allowShowingAnnouncementDialog() {
        return false;
    }

    @Override
    protected void onCreated(Bundle saveInstanceState) {
        // getInt returns 0 for an absent key, so a missing type and an explicit 0 both lead to the
        // restart.
        if (getIntent().getExtras() == null || getIntent().getExtras().getInt("extra_chat_topic_type") == 0) {
            // no extras means the app was killed in background: restart app
            restartAppAfterAppKilledInBackground();
            return;
        }
        mTopicType = getIntent().getExtras().getInt("extra_chat_topic_type");
        // Defaults to empty when the caller passed no order.
        mOrderId = getIntent().getExtras().getString("extra_chat_order_id", "");

        // One dialog is reused for every message on this screen. With a null listener, its button
        // just closes it.
        mSingleButtonDialog = new SingleButtonDialog(this)
                .setDismissAfterAction(true)
                .setOnActionButtonClickListener(null);

        mBinding.rvChatTopics.setLayoutManager(new LinearLayoutManager(this));
        // Taps go through the network and room checks instead of opening the chat directly.
        mChatTopicsAdapter = new ChatTopicsAdapter((chatTopic, position) -> openChatTopicIfHasInternet(chatTopic));
        mBinding.rvChatTopics.setAdapter(mChatTopicsAdapter);

        // Pull-to-refresh reloads the list. getChatTopics then skips the full-screen loader,
        // because the refresh spinner is already showing.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::getChatTopicsIfHasInternet);

        // A support message marks its topic unread while the list is showing.
        mSocket = DriverApp.getInstance().getChatSocket();
        if (mSocket != null) {
            mSocket.on("receive_message_supporter", mListenerMessageSupporter);
        }

        // Any of these three actions may close the screen; mBroadcastReceiver decides which ones
        // do.
        IntentFilter filter = new IntentFilter("com.evleria.passpayapp.receiver.jobGotCancel");
        filter.addAction("com.evleria.passpayapp.receiver.deliveryGotCancel");
        filter.addAction("com.evleria.passpayapp.receiver.receiveNewOrderOffer");
        // From API 33 a runtime receiver must say whether it is exported. Older releases only
        // accept the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, filter);
        }

        getChatTopicsIfHasInternet();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_retry) {
            getChatTopicsIfHasInternet();
        }
    }

    /**
     * Offline, the list is hidden and the retry panel shown. The refresh spinner is stopped here
     * because no request will arrive to stop it.
     */
    private void getChatTopicsIfHasInternet() {
        if (isNetworkAvailable()) {
            getChatTopics();
        } else {
            mBinding.rvChatTopics.setVisibility(View.INVISIBLE);
            mBinding.tvNoRecord.setVisibility(View.GONE);
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void getChatTopics() {
        mBinding.wrapperRetry.setVisibility(View.GONE);
        // Avoids a second loader when a pull-to-refresh started this load.
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            showLoading(true);
        }
        // Each call observes a fresh LiveData from the view model. The callback's success flag
        // lets onCompleted tell a handled outcome from a silent one.
        mViewModel.getChatTopics(mTopicType, mClientId, mOrderId).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<List<ChatTopic>>() {
                    // Stays false when neither onSuccess nor an onFailure with a message ran. That
                    // case makes onCompleted show the generic error.
                    boolean success = false;

                    @Override
                    public void onSuccess(List<ChatTopic> data) {
                        success = true;
                        mChatTopicsAdapter.addAllNewItem(data);
                        // in-progress topics are kept app-wide so their rooms are rejoined
                        for (ChatTopic chatTopic : data) {
                            if (chatTopic.isProgressing()) {
                                DriverApp.getInstance().addChatTopic(chatTopic.cloneTopic());
                            }
                        }
                        mBinding.rvChatTopics.setVisibility(View.VISIBLE);
                        // The list view stays visible even when empty, with tvNoRecord shown over
                        // it. For example, zero topics show the no-record text.
                        mBinding.tvNoRecord.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // An empty message is left for onCompleted, which shows the generic error
                        // instead.
                        if (!TextUtils.isEmpty(errorMessage)) {
                            success = true;
                            mBinding.rvChatTopics.setVisibility(View.INVISIBLE);
                            mBinding.tvErrorMessage.setText(errorMessage);
                            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (!success) {
                            mBinding.rvChatTopics.setVisibility(View.INVISIBLE);
                            mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                        }
                        // Stops a pull-to-refresh spinner whichever way the request ended.
                        if (mBinding.swipeRefreshLayout.isRefreshing()) {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        }
                        showLoading(false);
                    }
                });
            }
        });
    }

    /**
     * No network shows a dialog. A topic with a room needs its status checked first. Any other
     * topic opens straight away.
     */
    private void openChatTopicIfHasInternet(ChatTopic chatTopic) {
        if (!isNetworkAvailable()) {
            mSingleButtonDialog.setTitle(getString(R.string.no_internet_connection))
                    .setMessage(getString(R.string.message_no_internet_and_retry));
            showDialogPreventException(mSingleButtonDialog);
        } else if (chatTopic.hasRoom()) {
            checkPartnerChatStatus(chatTopic);
        } else {
            openChatTopic(chatTopic);
        }
    }

    /**
     * A topic already in progress opens only while its room still takes messages; otherwise the
     * server's reason is shown.
     */
    private void checkPartnerChatStatus(ChatTopic chatTopic) {
        // The loader stays until onCompleted, which runs after both success and failure.
        showLoading(true);
        mViewModel.getPartnerChatStatus(chatTopic.getChatRoom().getRoomUuid(), mClientId, 1, chatTopic.getTopicType()).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<PartnerChatStatusResponse>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(PartnerChatStatusResponse data) {
                        success = true;
                        // A disabled status blocks opening and shows the server's meta message
                        // with an empty title. Any other status opens the chat.
                        if (PartnerChatStatus.S_DISABLE.equals(data.getData().getStatus())) {
                            mSingleButtonDialog.setTitle("").setMessage(data.getMeta().getMessage());
                            showDialogPreventException(mSingleButtonDialog);
                        } else {
                            openChatTopic(chatTopic);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            success = true;
                            mSingleButtonDialog.setTitle("").setMessage(errorMessage);
                            showDialogPreventException(mSingleButtonDialog);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (!success) {
                            mSingleButtonDialog.setTitle("").setMessage(getString(R.string.something_went_wrong_try_again));
                            showDialogPreventException(mSingleButtonDialog);
                        }
                        showLoading(false);
                    }
                });
            }
        });
    }

    private void openChatTopic(ChatTopic chatTopic) {
        // The order id goes with the chat only for order-tracking topics that have one. An
        // order-tracking list opened without an order id opens the plain chat.
        if (mTopicType == ChatTopicType.ORDER_TRACKING.getValue() && !TextUtils.isEmpty(mOrderId)) {
            // 20221 is matched in onActivityResult so the list reloads when the chat closes.
            startActivityForResultJustOnce(new ChatIntent(getContext(), chatTopic, mOrderId), 20221);
        } else {
            startActivityForResultJustOnce(new ChatIntent(getContext(), chatTopic), 20221);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20221) {
            // the chat may have opened or ended a room: show the topics as they are now
            if (mSocket != null) {
                // Calling off before on leaves exactly one registration, even if the listener was
                // still attached.
                mSocket.off("receive_message_supporter", mListenerMessageSupporter);
                mSocket.on("receive_message_supporter", mListenerMessageSupporter);
            }
            getChatTopicsIfHasInternet();
        }
    }

    /**
     * Runs on the socket's thread. The adapter is touched only on the UI thread, and only while
     * the activity is not destroyed.
     */
    private final Emitter.Listener mListenerMessageSupporter = args -> {
        Timber.e("Receive message with support");
        if (args != null && args.length > 0) {
            ChatMessageSocket chatMessageSocket = ChatMessageSocket.Companion.fromJson(args[0].toString());
            // Messages the driver sent do not mark a topic as having a new message.
            if (!chatMessageSocket.getChatMessage().getClientId().equals(mClientId)) {
                runOnUiThread(() -> {
                    if (!mDestroyed) {
                        mChatTopicsAdapter.newMessageArrived(chatMessageSocket.getChatMessage());
                    }
                });
            }
        }
    };

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case "com.evleria.passpayapp.receiver.jobGotCancel": {
                    // the order these topics are about is gone
                    String jobId = intent.getStringExtra("extra_job_id");
                    // Closes only when the cancelled job id equals this list's order id.
                    if (jobId != null && jobId.equals(mOrderId)) {
                        finish();
                    }
                }
                break;
                case "com.evleria.passpayapp.receiver.deliveryGotCancel": {
                    String orderId = intent.getStringExtra("extra_order_id");
                    if (orderId != null && orderId.equals(mOrderId)) {
                        finish();
                    }
                }
                break;
                // Any new order offer closes the list, whatever order it was about.
                case "com.evleria.passpayapp.receiver.receiveNewOrderOffer":
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        if (mSocket != null) {
            mSocket.off("receive_message_supporter", mListenerMessageSupporter);
            // Cleared so a later call cannot reach the shared socket through this activity.
            mSocket = null;
        }
        // onCreated returns before registering when the extras are missing
        try {
            unregisterReceiver(mBroadcastReceiver);
        } catch (Exception ignored) {
        }
        if (mSingleButtonDialog != null) {
            // Dismissed before the activity goes, so a showing dialog does not outlive its window.
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }
        super.onDestroy();
    }
}
