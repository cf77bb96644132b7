/*
 * Hosts one chat conversation, either with an order partner (user, order id, room uuid and chat
 * type from the intent extras) or with support about a ChatTopic. History pages come from
 * ChatViewModel, live events (new messages, seen receipts, partner status, room assignment, end of
 * room, chat permission) arrive through the shared socket.io socket, and everything is rendered by
 * ChatAdapter in a reversed RecyclerView. Outgoing text, image and voice messages are added to the
 * adapter at once as pending, queued in mChatMessagesUnsent and sent one request at a time, each
 * send callback starting the next. Voice messages are recorded with MediaRecorder into a per-chat
 * audio directory, cached under the message uuid, downloaded when missing and played with
 * MediaPlayer, moving on to the next voice message. finish and onDestroy remove socket listeners,
 * timers, recorder, player and the temporary picture directory.
 */
package com.evleria.passpayapp.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.apisetting.ChatSettings;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.chat.PartnerStatus;
import com.evleria.passpayapp.data.response.chat.message.AudioState;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.message.MessageStatus;
import com.evleria.passpayapp.data.response.chat.message.Image;
import com.evleria.passpayapp.data.response.chat.message.ImageObject;
import com.evleria.passpayapp.data.response.chat.message.User;
import com.evleria.passpayapp.data.response.chat.read.ReadMessageData;
import com.evleria.passpayapp.data.response.chat.send.SendMessageResponse;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopic;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.socketchat.emitobject.ChatType;
import com.evleria.passpayapp.data.socketchat.emitobject.JoinRoomSupport;
import com.evleria.passpayapp.data.socketchat.emitobject.JoinRoomUser;
import com.evleria.passpayapp.data.socketchat.response.ChatMessageSocket;
import com.evleria.passpayapp.data.socketchat.response.ChatPermission;
import com.evleria.passpayapp.data.socketchat.response.ChatPermissionSocket;
import com.evleria.passpayapp.data.socketchat.response.EndChatRoomResponse;
import com.evleria.passpayapp.data.socketchat.response.PartnerStatusSocket;
import com.evleria.passpayapp.data.socketchat.response.RoomUuidSocket;
import com.evleria.passpayapp.data.socketchat.response.SeenMessageSocket;
import com.evleria.passpayapp.databinding.ActivityChatBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.adapter.ChatAdapter;
import com.evleria.passpayapp.ui.dialog.PermissionSettingDialog;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.AppSettingsIntent;
import com.evleria.passpayapp.ui.intent.ViewChatImagesIntent;
import com.evleria.passpayapp.ui.listener.EndlessRecyclerViewScrollListener;
import com.evleria.passpayapp.util.AppPermUtil;
import com.evleria.passpayapp.util.CustomBindingAdapter;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.util.FileUtil;
import com.evleria.passpayapp.util.PermissionResultCallback;
import com.evleria.passpayapp.util.internetchecker.InternetAvailabilityChecker;
import com.evleria.passpayapp.util.internetchecker.InternetConnectivityListener;
import com.evleria.passpayapp.viewmodel.ChatFileViewModel;
import com.evleria.passpayapp.viewmodel.ChatViewModel;
import com.theartofdev.edmodo.cropper.CropImage;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Extends Hilt_ChatActivity, typed by the view binding and ChatViewModel. It is the click listener
 * for the input field, send, voice, camera, picker and the voice panel buttons, and it receives
 * permission outcomes through PermissionResultCallback (permissionGranted and neverAskAgain).
 */
public class ChatActivity
        extends Hilt_ChatActivity<ActivityChatBinding, ChatViewModel>
        implements View.OnClickListener, PermissionResultCallback {
    /**
     * Assigned as a side effect of getViewModel and used by downloadAudioFile to fetch voice
     * files.
     */
    private ChatFileViewModel mChatFileViewModel;
    private SingleButtonDialog mEndChatDialog;
    /**
     * Null until the first history page has loaded, because initScrollListener is only called from
     * that success path; getChatMessages checks for null before calling loadMoreFailed.
     */
    private EndlessRecyclerViewScrollListener mScrollListener;
    private LinearLayoutManager mLayoutManager;
    private ChatAdapter mChatAdapter;
    private InternetAvailabilityChecker mInternetChecker;
    private Socket mSocket;
    @Inject
    ViewModelFactory mViewModelFactory;
    /**
     * Timer thread that refreshes the "active ... ago" text; created lazily in
     * doIfDisplayPartnerStatus and cancelled in doIfRemoveTimerInactiveStatus.
     */
    private Timer mTimerInactive;
    /**
     * Current repeating task on mTimerInactive; it is replaced rather than rescheduled, because a
     * cancelled TimerTask cannot be scheduled again.
     */
    private TimerTask mTimerTaskInactive;
    private MediaRecorder mMediaRecorder;
    private MediaPlayer mMediaPlayer;
    private Timer mTimerRecording;
    private TimerTask mTimerTask;
    /**
     * Elapsed recording time in milliseconds. The recording timer adds 100 on its own thread; the
     * UI reads it to show the clock and to enable sending after 1100 ms, and recording stops when
     * it equals MAX_RECORD_DURATION.
     */
    private int mRecordDuration;
    private Handler mHandlerPlayingTime;
    private Runnable mRunnablePlayingTime;
    private User mUser;
    /**
     * Time since the partner was last active. The code treats it as seconds: each 20000 ms tick
     * adds 20 and the display divides by 60.
     */
    public int mTimeInactive;
    private SingleButtonDialog mSingleButtonDialog;
    private boolean mAllowVoiceChat = false;
    /**
     * Maximum characters per message from the chat settings; 0 or less turns the length check in
     * the first text watcher off.
     */
    private int mLimitMsgChar = 0;
    private File mDirPicture;
    private File mDirAudio;
    private int mScreenWidth;
    /**
     * Chat type from the extras, passed to every send request and used to pick the notification
     * label; it stays 0 for topic chats.
     */
    private int mChatType;
    private ChatTopic mChatTopic;
    /**
     * Identifiers of an order chat. mOrderIdForTopic is the order a support topic is tied to, if
     * any; empty strings mean not set, and the broadcast receiver and end-of-room listener compare
     * against both order ids.
     */
    private String mOrderId = "";
    private String mRoomUuid = "";
    private String mOrderIdForTopic = "";
    private boolean mHasNextMessage = false;
    /**
     * Mirrors whether the send button is enabled, so the text watcher only calls
     * enableSendButton(true) on the change from disabled to enabled.
     */
    private boolean mSendAbleState = false;
    /**
     * Permission list handed to AppPermUtil when the voice button is tapped without microphone
     * access.
     */
    private final List<String> mAudioPermission = new ArrayList<String>() {{
        add("android.permission.RECORD_AUDIO");
    }};
    /**
     * Read once when the activity is constructed. Its driver token id is the client id for all
     * requests and the prefix of reference ids, and its company id goes into join_room for topics
     * tied to an order.
     */
    private final Company mCompany = AppPref.getCompany();
    /**
     * True once this chat is registered for its room: an order chat added to DriverApp's join
     * list, a topic that already has a room, or a topic added to DriverApp after its first
     * successful send. It stops mListenerConnect from emitting join_room again and stops the topic
     * from being added twice.
     */
    private boolean mAlreadyAddedIntoList = false;
    /**
     * Recording in progress or just finished; cleared by prepareVoiceMessage once the file belongs
     * to a queued message, and deleted by cancelRecordingVoice otherwise.
     */
    private File mAudioFile;
    /**
     * Outgoing messages not yet confirmed by the server, oldest first. Only the head is sent, and
     * the next one goes out from the previous send's callback. Entries are matched by
     * reference id.
     */
    private final List<ChatMessage> mChatMessagesUnsent = new ArrayList<>();

    /**
     * Shows the "chat disabled" banner only when the permission carries an image. The image view
     * gets the screen width minus dp32 and a height that keeps the image's aspect ratio.
     */
    private void displayChatPermissionDisabled(ChatPermission chatPermission) {
        if (!chatPermission.getImage().isEmpty()) {
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) mBinding.ivInfoChatDisabled.getLayoutParams();
            // Multiplying before dividing keeps integer precision. Example: on a 1080 px screen
            // where dp32 is 84 px, an 800x400 image gets height 996 * 400 / 800 = 498 px.
            params.height = (mScreenWidth - getResources().getDimensionPixelSize(R.dimen.dp32))
                    * chatPermission.getImage().getHeight() / chatPermission.getImage().getWidth();
            CustomBindingAdapter.loadImage(
                    mBinding.ivInfoChatDisabled,
                    chatPermission.getImage().getUrl(),
                    ContextCompat.getDrawable(getContext(), R.drawable.bg_rectangle_hint));
            mBinding.wrapperChatPermissionDisabled.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both view models come from the injected factory; the file view model is created here as a
     * side effect so it exists before any voice download starts.
     */
    @Override
    protected ChatViewModel getViewModel() {
        mChatFileViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ChatFileViewModel.class);
        return ViewModelProviders.of(this, mViewModelFactory).get(ChatViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        // The default title is cleared; the partner name and topic are shown in tvUserName and
        // tvTopic instead.
        mBinding.toolbar.setTitle("");
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        // The activity keeps no saved state, so a recreation from a bundle, or a launch without
        // extras, restarts the app instead of showing an empty chat. Below, the extras must hold
        // either a topic, or a room uuid, order id and non-zero chat type; getInt returns 0 when
        // the type is missing, which also forces a restart.
        if (savedInstanceState != null || getIntent().getExtras() == null) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        //If app is from killed state of background, it will check has extras is alright or not, if it is not alright will restart app
        if (getIntent().getExtras().get("extra_chat_topic") == null &&
                (getIntent().getExtras().getString("extra_chat_room_uuid") == null ||
                        getIntent().getExtras().getInt("extra_chat_type") == 0 ||
                        getIntent().getExtras().getString("extra_chat_order_id") == null)) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        // Turned off while a chat is open and set back to true in finish.
        MainActivity.mAllowForceOnline = false;

        // One reusable dialog for the character-limit warning: it cannot be cancelled by touching
        // outside, closes when its button is pressed and has no extra action.
        mSingleButtonDialog = new SingleButtonDialog(this)
                .setDialogCancelable(false)
                .setDismissAfterAction(true)
                .setOnActionButtonClickListener(null);
        ApiSettingData apiSettingData = ApiSettingPref.getApiSettingData();
        mLimitMsgChar = apiSettingData.getChatSettings().getLimitMsgChar();
        // Voice chat is allowed only when the setting equals 1; otherwise the voice button is
        // hidden here and showMoreButtons keeps it hidden.
        mAllowVoiceChat = apiSettingData.getChatSettings().getAllowVoiceChat() == 1;
        mBinding.ivVoice.setVisibility(mAllowVoiceChat ? View.VISIBLE : View.GONE);

        // First of two watchers on the input field; this one enforces mLimitMsgChar, while
        // initInputMessage adds the one that toggles the send button.
        mBinding.edtInputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // At or over the limit the keyboard is hidden and a warning shown; only text over
                // the limit is cut. Example: with a limit of 500, pasting text that makes 520
                // characters leaves the first 500, with the cursor after the last one.
                if (mLimitMsgChar > 0 && s.length() >= mLimitMsgChar) {
                    if (s.length() > mLimitMsgChar) {
                        // The watcher removes itself around setText, because setText fires
                        // afterTextChanged again and the truncation would re-enter this method.
                        mBinding.edtInputMessage.removeTextChangedListener(this);
                        mBinding.edtInputMessage.setText(s.subSequence(0, mLimitMsgChar));
                        mBinding.edtInputMessage.setSelection(mLimitMsgChar);
                        mBinding.edtInputMessage.addTextChangedListener(this);
                    }
                    hideKeyboard();
                    mSingleButtonDialog.setMessage(getString(R.string.msg_char_reached_limit));
                    showDialogPreventException(mSingleButtonDialog);
                }
            }
        });

        // The listener reloads messages when the network returns; doIfRemoveInternetChecker
        // detaches it.
        mInternetChecker = InternetAvailabilityChecker.getInstance();
        mInternetChecker.addInternetConnectivityListener(mInternetConnectionListener);
        // One receiver handles job cancellation, delivery cancellation and a new order offer; all
        // three can close this screen. It is unregistered in onDestroy.
        IntentFilter filter = new IntentFilter("com.evleria.passpayapp.receiver.jobGotCancel");
        filter.addAction("com.evleria.passpayapp.receiver.deliveryGotCancel");
        filter.addAction("com.evleria.passpayapp.receiver.receiveNewOrderOffer");

        // From API 33 registerReceiver takes a flags argument; RECEIVER_EXPORTED lets broadcasts
        // from outside the app reach the receiver as well. Older releases use the two-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, filter);
        }

        // Screen width in pixels, used for the banner height and for the maximum bubble width in
        // initChatAdapter.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;

        // Must run before the branches below, because it assigns mSocket, which they use to attach
        // the message listener for this chat kind.
        doIfInitChatSocket();

        // A topic extra selects support mode and listens to receive_message_supporter; otherwise
        // the order chat fields are read and receive_message is used. Each mode registers only its
        // own message listener.
        Object object = getIntent().getExtras().get("extra_chat_topic");
        if (object != null) {
            mChatTopic = (ChatTopic) object;
            if (mSocket != null) {
                mSocket.on("receive_message_supporter", mListenerMessageSupporter);
            }
            mOrderIdForTopic = getIntent().getExtras().getString("extra_chat_order_id", "");
        } else {
            mUser = (User) getIntent().getExtras().get("extra_chat_user_profile");
            mOrderId = getIntent().getExtras().getString("extra_chat_order_id", "");
            mRoomUuid = getIntent().getExtras().getString("extra_chat_room_uuid", "");
            // The default of 1 is never reached here, since the check above already restarts the
            // app when the type is 0 or missing.
            mChatType = getIntent().getExtras().getInt("extra_chat_type", 1);
            if (mSocket != null) {
                mSocket.on("receive_message", mListenerMessageUser);
            }
        }

        // Order chats are handed to DriverApp's join-room list at once and marked as added. Topic
        // chats join through join_room: emitted now if the socket is already connected and the
        // topic has no room, or from mListenerConnect after connect otherwise.
        if (mSocket != null) {
            if (getIsTopic() == 0) {
                mAlreadyAddedIntoList = true;
                DriverApp.getInstance().addJoinRoomUser(new JoinRoomUser(
                        getChatUuid(),
                        getRoomUuid(),
                        mChatType,
                        getPartnerId()));
            }

            if (!mSocket.connected()) {
                mSocket.connect();
            } else if (getIsTopic() == 1) {
                if (TextUtils.isEmpty(getRoomUuid())) {
                    // Order and company ids are sent only when the topic is tied to an order;
                    // otherwise both stay empty.
                    String orderId = "";
                    String companyId = "";
                    if (!TextUtils.isEmpty(mOrderIdForTopic)) {
                        orderId = mOrderIdForTopic;
                        companyId = mCompany.getCompanyId();
                    }
                    mSocket.emit("join_room", new JoinRoomSupport(
                            getChatUuid(),
                            getRoomUuid(),
                            getTopicType(),
                            orderId,
                            companyId
                    ).toJSONObject());
                } else {
                    // A topic that already has a room needs no join_room, so it is marked as added
                    // and mListenerConnect will skip it.
                    mAlreadyAddedIntoList = true;
                }
            }
        }

        // The status line stays hidden until a partner status arrives or the offline text is
        // shown.
        mBinding.tvStatus.setVisibility(View.GONE);
        if (mChatTopic != null) {
            mBinding.tvTopic.setText(mChatTopic.getTopic());
            mBinding.tvTopic.setVisibility(View.VISIBLE);
            mBinding.tvUserName.setText(R.string.supporter);
        } else {
            mBinding.tvTopic.setVisibility(View.GONE);

            if (mUser != null) {
                mBinding.tvUserName.setText(mUser.getName());
                CustomBindingAdapter.loadCircleImage(
                        mBinding.ivUserProfile,
                        mUser.getImageUrl(),
                        ContextCompat.getDrawable(getContext(),
                                R.drawable.img_default_profile));
            }
        }


        // mAppPermUtil is used by onClick to request microphone access, and its results come back
        // through permissionGranted and neverAskAgain.
        mAppPermUtil = new AppPermUtil(this);

        initChatAdapter(mScreenWidth, apiSettingData.getChatSettings());
        initInputMessage();

        // With a room uuid, history and partner status are fetched. Without one, as for a new
        // support topic, there is nothing to fetch until the room_uuid event arrives, so only the
        // offline text may be shown.
        String roomUuid = getRoomUuid();
        Timber.e("RoomUuid: %s", roomUuid);
        if (!roomUuid.isEmpty()) {
            getChatMessageIfHasInternet();
        } else {
            if (!isNetworkAvailable()) {
                //Display status offline
                mBinding.viewStatusBadge.setVisibility(View.GONE);
                mBinding.tvStatus.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText(R.string.waiting_for_network_dots);

            }
        }
        // The send button starts disabled; the watcher from initInputMessage enables it once the
        // field holds text.
        enableSendButton(false);
    }

    /**
     * Takes the shared socket from DriverApp and registers the six listeners common to both chat
     * kinds; the message listener is added later in onCreated. When the socket is null the chat
     * works through the view model requests alone, with no live events. doIfRemoveSocketListeners
     * removes every listener added here.
     */
    private void doIfInitChatSocket() {
        mSocket = DriverApp.getInstance().getChatSocket();
        if (mSocket != null) {
            Timber.e("Socket is not null, connected: %b", mSocket.connected());
            mSocket.on(Socket.EVENT_CONNECT, mListenerConnect);
            mSocket.on("room_uuid", mListenerRoomUuidCallback);
            mSocket.on("seen_message", mListenerSeenMessage);
            mSocket.on("partner_status", mListenerPartnerStatus);
            mSocket.on("end_chat_room", mListenerEndChatRoom);
            mSocket.on("chat_permission", mListenerChatPermission);
        } else {
            Timber.e("Socket is null");
        }
    }

    private void initChatAdapter(int screenWidth, ChatSettings chatSettings) {
        // Bubble width is the smaller of 70 percent of the screen and the screen minus dp120.
        // Example: 1080 px with dp120 = 315 px gives min(756, 765) = 756 px.
        int itemWidthMax = Math.min(
                (screenWidth * 70 / 100),
                (screenWidth - getResources().getDimensionPixelSize(R.dimen.dp120)));
        // The adapter gets the client id to tell own messages from the partner's, and the
        // partner's avatar url, empty for topic chats until a partner status supplies one.
        mChatAdapter = new ChatAdapter(
                getClientId(),
                itemWidthMax,
                mUser == null ? "" : mUser.getImageUrl(),
                chatSettings,
                new ChatAdapter.OnMessageUserActionListener() {
                    @Override
                    public void onMessageImageClicked(ChatMessage message, int imagePosition) {
                        startActivityJustOnce(new ViewChatImagesIntent(getContext(), message, imagePosition));
                    }

                    // The adapter passes the state it wants: DOWNLOADING fetches the file, PLAYING
                    // starts or resumes playback, PAUSING stops playback and keeps the position.
                    // Other states are ignored.
                    @Override
                    public void onVoiceAction(ChatMessage previousMsg, int voiceState) {
                        switch (voiceState) {
                            case AudioState.DOWNLOADING:
                                downloadAudioFile(previousMsg);
                                break;
                            case AudioState.PLAYING:
                                playVoiceMessage(previousMsg);
                                break;
                            case AudioState.PAUSING:
                                stopPlayingAudio();
                                break;
                        }
                    }
                });

        mChatAdapter.setRecyclerView(mBinding.rvChatMessage);
        // reverseLayout is true, so position 0 is drawn at the bottom and holds the newest
        // message; scrollToPosition(0) after sending jumps to the latest message.
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        mBinding.rvChatMessage.setLayoutManager(mLayoutManager);
        mBinding.rvChatMessage.setAdapter(mChatAdapter);
    }

    /**
     * Called after every successful first-page load, including the reload after each reconnect.
     */
    private void initScrollListener() {
        // Only one scroll listener is kept. A second call removes the existing listener before a
        // new one is added.
        if (mScrollListener != null) {
            mBinding.rvChatMessage.removeOnScrollListener(mScrollListener);
        }

        mScrollListener = new EndlessRecyclerViewScrollListener(
                mLayoutManager,
                6) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Paging runs only while the last page was full. The uuid of the adapter's last
                // message is the cursor for the next older page, and without network the listener
                // is told the load failed and no request is made.
                if (mHasNextMessage) {
                    ChatMessage lastMsg = mChatAdapter.getLastMessage();
                    if (lastMsg != null) {
                        if (isNetworkAvailable()) {
                            mChatAdapter.showLoadMore(true);
                            getChatMessages(lastMsg.getUuid());
                        } else {
                            loadMoreFailed();
                        }
                    }
                }
            }

            // When scrolling stops, unread partner messages for the first visible position are
            // reported as seen.
            @Override
            public void onViewIdle(RecyclerView view, int firstItem) {
                Timber.e("onViewIdle: firstItem: %d", firstItem);
                if (mChatAdapter != null) {
                    List<ChatMessage> messagesUnseen = mChatAdapter.getPartnerMessagesUnread(firstItem);
                    if (messagesUnseen.size() > 0) {
                        seenPartnerMessages(messagesUnseen);
                    }
                }
            }
        };
        mBinding.rvChatMessage.addOnScrollListener(mScrollListener);
    }

    /**
     * Second watcher on the input field. It disables sending when the field is emptied, enables it
     * on the first character, and collapses the camera, picker and voice buttons while the user
     * types.
     */
    private void initInputMessage() {
        mBinding.edtInputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    //Disable send button
                    enableSendButton(false);
                } else {
                    // The guard keeps enableSendButton from resetting the tint and click listener
                    // on every keystroke.
                    if (!mSendAbleState) {
                        enableSendButton(true);
                    }

                    // ivShowButtons is gone while the extra buttons are expanded, so typing
                    // collapses them back.
                    if (mBinding.ivShowButtons.getVisibility() == View.GONE) {
                        showMoreButtons(false);
                    }
                }
            }
        });

        // Focusing or tapping the input also collapses the extra buttons.
        mBinding.edtInputMessage.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showMoreButtons(false);
            }
        });
        mBinding.edtInputMessage.setOnClickListener(this);
    }

    /**
     * Sets the tint, the click listener, the enabled flag and mSendAbleState together so they
     * never disagree. Removing the click listener as well means no tap reaches onClick while
     * disabled.
     */
    private void enableSendButton(boolean enabled) {
        if (enabled) {
            mBinding.ivSend.setColorFilter(
                    ContextCompat.getColor(getContext(), R.color.colorPrimary));
            mBinding.ivSend.setOnClickListener(this);
            mBinding.ivSend.setEnabled(true);
            mSendAbleState = true;
        } else {
            mBinding.ivSend.setColorFilter(
                    ContextCompat.getColor(getContext(), R.color.colorIconInactive));
            mBinding.ivSend.setOnClickListener(null);
            mBinding.ivSend.setEnabled(false);
            mSendAbleState = false;
        }
    }

    /**
     * true shows camera, picker and, if allowed, voice, and hides the expand button; false does
     * the reverse. The voice button stays gone whenever voice chat is not allowed.
     */
    private void showMoreButtons(boolean hideShowMore) {
        mBinding.ivCamera.setVisibility(hideShowMore ? View.VISIBLE : View.GONE);
        mBinding.ivPickPicture.setVisibility(hideShowMore ? View.VISIBLE : View.GONE);
        if (mAllowVoiceChat) {
            mBinding.ivVoice.setVisibility(hideShowMore ? View.VISIBLE : View.GONE);
        } else {
            mBinding.ivVoice.setVisibility(View.GONE);
        }
        mBinding.ivShowButtons.setVisibility(hideShowMore ? View.GONE : View.VISIBLE);
    }

    /**
     * An int flag rather than a boolean, because it is passed as-is to the send requests: 1 for a
     * support topic, 0 for an order chat.
     */
    private int getIsTopic() {
        return mChatTopic == null ? 0 : 1;
    }

    private int getTopicType() {
        return mChatTopic == null ? 0 : mChatTopic.getTopicType();
    }

    /**
     * Topic uuid for support chats, order id for order chats; the room_uuid listener matches
     * incoming assignments against it.
     */
    private String getChatUuid() {
        return mChatTopic == null ? mOrderId : mChatTopic.getUuid();
    }

    /**
     * Read on every use, because the room_uuid listener can set the topic's room uuid after the
     * screen opens.
     */
    private String getRoomUuid() {
        return mChatTopic == null ? mRoomUuid : mChatTopic.getChatRoom().getRoomUuid();
    }

    private String getClientId() {
        return mCompany.getDriverTokenId();
    }

    private String getPartnerId() {
        return mUser == null ? "" : mUser.getId();
    }

    /**
     * Client-side id that ties a pending message to the server's confirmation and to its queue
     * entry. Example: token "tok" at 12345 ms gives "tok_12345".
     */
    private String generateReferenceId() {
        return mCompany.getDriverTokenId() + "_" + System.currentTimeMillis();
    }

    /**
     * Offline, nothing is fetched; the network listener does the fetch when the connection
     * returns.
     */
    private void getChatMessageIfHasInternet() {
        if (isNetworkAvailable()) {
            getChatMessages("");
            getPartnerStatus();
        } else {
            //Display status offline
            mBinding.viewStatusBadge.setVisibility(View.GONE);
            mBinding.tvStatus.setVisibility(View.VISIBLE);
            mBinding.tvStatus.setText(R.string.waiting_for_network_dots);
        }
    }

    /**
     * An empty messageId means reload the newest page, any other value fetches the next older page
     * after that message. Older pages hold 20 messages.
     */
    private void getChatMessages(String messageId) {
        int limit = 20;
        if (messageId.isEmpty()) {
            // A reload asks for at least as many messages as are already shown, minus the unsent
            // ones, so nothing loaded earlier disappears. Example: 53 shown with 3 unsent gives
            // max(50, 20) = 50.
            limit = Math.max(mChatAdapter.getMessageCount() - mChatMessagesUnsent.size(), 20);
        }
        int finalLimit = limit;
        mViewModel.getChatMessages(getRoomUuid(), messageId, finalLimit, getClientId())
                .observe(this, resource -> {
                    if (resource != null) {
                        resource.handle(new Resource.OnHandleCallback<List<ChatMessage>>() {
                            boolean success = false;

                            @Override
                            public void onSuccess(List<ChatMessage> data) {
                                success = true;
                                // Runs for every page, so voice messages are linked to cached
                                // files or begin downloading before they are displayed.
                                prepareMessagesWithLocalVoiceFiles(data);
                                if (messageId.isEmpty()) {
                                    // A reload replaces the list, and mHasNextMessage is set to
                                    // true only when the page came back full; it is not cleared on
                                    // this path.
                                    mChatAdapter.addAllNewItems(data);
                                    if (data.size() >= finalLimit) {
                                        mHasNextMessage = true;
                                    }

                                    // The scroll listener is rebuilt after the list is replaced,
                                    // then the view jumps to the unread area.
                                    initScrollListener();
                                    scrollToTopOfUnreadMessage();
                                    // The server list does not contain unconfirmed messages, so
                                    // the queue is put back into the adapter and its head is sent
                                    // when online.
                                    mChatAdapter.addUnsentMessages(mChatMessagesUnsent);
                                    if (isNetworkAvailable() && mChatMessagesUnsent.size() > 0) {
                                        sendChatMessage(mChatMessagesUnsent.get(0));
                                    }
                                } else {
                                    mChatAdapter.addMoreItem(data);
                                    // A full older page means more may exist; a short one ends
                                    // paging. Example: 12 messages with a limit of 20 sets it to
                                    // false.
                                    mHasNextMessage = !(data.size() < finalLimit);
                                }
                            }

                            // The success flag records whether onSuccess ran before this callback,
                            // so only failed requests hide the loading row and release the scroll
                            // listener.
                            @Override
                            public void onCompleted() {
                                if (!success) {
                                    mChatAdapter.showLoadMore(false);
                                    if (!messageId.isEmpty() && mScrollListener != null) {
                                        mScrollListener.loadMoreFailed();
                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * A position above 0 means unread messages exist beyond the newest one. The target subtracts
     * the number of attached rows so the first unread row sits near the top. Example: unread at 15
     * with 8 rows attached scrolls to 8.
     */
    private void scrollToTopOfUnreadMessage() {
        int position = mChatAdapter.getUnreadPosition();
        if (position > 0) {
            int childHeight = mLayoutManager.getChildCount();
            mBinding.rvChatMessage.scrollToPosition(Math.max(0, position - childHeight + 1));
        }
        // Reports messages already visible after the jump, without waiting for a scroll.
        checkIfThereIsUnreadMessageToSeen();
    }

    /**
     * Posted to the RecyclerView so it runs after the next layout pass, when the visible positions
     * include the newly added items. A result of -1 means no item is fully visible and nothing is
     * reported.
     */
    private void checkIfThereIsUnreadMessageToSeen() {
        if (mChatAdapter.getMessageCount() > 0) {
            mBinding.rvChatMessage.post(() -> {
                int firstPositionCompletelyVisible =
                        mLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstPositionCompletelyVisible >= 0) {
                    List<ChatMessage> messageListUnseen = mChatAdapter.getPartnerMessagesUnread(
                            firstPositionCompletelyVisible);
                    if (messageListUnseen.size() > 0) {
                        seenPartnerMessages(messageListUnseen);
                    }
                }
            });
        }
    }

    //region Voice File
    private void prepareMessagesWithLocalVoiceFiles(List<ChatMessage> messages) {
        // Looks for each voice message's cached file, named by its uuid with FILE_EXT. Found files
        // are ready to play; missing ones get their file and played position cleared and a
        // download started. onResume calls this for every shown message, so missing files are
        // fetched again when the screen returns.
        for (ChatMessage msg : messages) {
            if (msg.getType().equals("VOICE")) {
                File file = checkLocalVoiceFile(msg.getUuid());
                if (file != null) {
                    msg.getVoice().setAudioFile(file);
                    msg.getVoice().setAudioState(AudioState.NOT_PLAYING);
                } else {
                    msg.getVoice().setAudioFile(null);
                    msg.getVoice().setAudioState(AudioState.NOT_DOWNLOADED);
                    msg.getVoice().setPlayedDuration(0);
                    downloadAudioFile(msg);
                }
            }
        }
        mChatAdapter.notifyDataSetChanged();
    }
    //endregion

    private void seenPartnerMessages(List<ChatMessage> messages) {
        Timber.e("seenPartnerMessages, room: %s, amount: %d", getRoomUuid(), messages.size());
        // Statuses move to SEEN_SENDING before the request; on success the adapter marks all given
        // messages seen with the server's read time. Only the uuid of the first message in the
        // list is sent.
        for (ChatMessage msg : messages) {
            msg.setStatus(MessageStatus.SEEN_SENDING);
        }

        mViewModel.seenPartnerMessage(
                Collections.singletonList(messages.get(0).getUuid()),
                getRoomUuid(),
                getClientId()).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<ReadMessageData>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(ReadMessageData data) {
                        success = true;
                        mChatAdapter.markPartnerMessagesAsSeen(messages, data.getReadAt());
                    }

                    // A timeout retries with the same messages; setting success first keeps
                    // onCompleted from reverting them.
                    @Override
                    public void onTimeout() {
                        success = true;
                        seenPartnerMessages(messages);
                    }

                    @Override
                    public void onCompleted() {
                        // Any other failure puts the messages back to SENT so a later scroll or
                        // resume reports them again.
                        if (!success) {
                            for (ChatMessage msg : messages) {
                                msg.setStatus(MessageStatus.SENT);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the partner status once and shows it like a socket event; failures leave the status
     * line as it is.
     */
    private void getPartnerStatus() {
        mViewModel.getPartnerStatus(getRoomUuid(), getClientId()).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<PartnerStatus>() {
                    @Override
                    public void onSuccess(PartnerStatus data) {
                        doIfDisplayPartnerStatus(data);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
            }
        });
    }

    /**
     * Dispatches every clickable control of the screen by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edt_input_message:
                showMoreButtons(false);
                break;
            case R.id.iv_show_buttons:
                showMoreButtons(true);
                break;

            case R.id.iv_send:
                doIfSendTextMessage();
                break;
            case R.id.iv_voice:
                // The delete button stays disabled unless recording starts on this path, so it
                // cannot act before a recording exists.
                mBinding.btnDeleteVoice.setEnabled(false);
                hideKeyboard();
                if (isRecordAudioPermissionGranted()) {
                    startRecordingVoice();
                    mBinding.btnDeleteVoice.setEnabled(true);
                } else {
                    // Without microphone access a request is made; permissionGranted starts the
                    // recording when the user allows it.
                    mAppPermUtil.checkPermissions(mAudioPermission, REQUEST_CODE_RECORD_AUDIO);
                }
                break;
            case R.id.iv_camera:
                if (isCameraPermissionGranted()) {
                    openCamera();
                } else {
                    checkCameraPermission();
                }
                break;
            case R.id.iv_pick_picture:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    openPhotoPicker();
                } else {
                    openDocumentPhotoPicker();
                }
                break;
            // Sends the finished recording and scrolls to the newest message, where it was just
            // added.
            case R.id.btn_send_voice:
                prepareVoiceMessage();
                mBinding.rvChatMessage.scrollToPosition(0);
                break;
            case R.id.btn_delete_voice:
                cancelRecordingVoice();
                break;
        }
    }

    //region Open Camera/Picker/Document
    private File getDirectoryPictures() {
        // Resolved lazily and resolved again when the directory no longer exists, for example
        // after cleanDirectoryPictures. openCamera checks the result for null.
        if (mDirPicture == null || !mDirPicture.exists()) {
            mDirPicture = FileUtil.getDirPictures(this, "Pictures/Chat");
        }
        return mDirPicture;
    }

    /**
     * Order chats share one audio directory; each topic gets its own path built from its uuid. The
     * value is cached until the directory stops existing.
     */
    private File getDirectoryAudios() {
        if (mDirAudio == null || !mDirAudio.exists()) {
            if (mChatTopic == null) {
                mDirAudio = FileUtil.getDirAudios(this, "Audios/CurrentOrder");
            } else {
                mDirAudio = FileUtil.getDirAudios(this, FileUtil.getPathAudioTopics(mChatTopic.getUuid()));
            }
        }
        return mDirAudio;
    }

    /**
     * Launches ImagePicker in camera-only mode saving into the chat picture directory; the photo
     * returns to onActivityResult under REQUEST_CODE_TAKE_PICTURE and goes on to the cropper.
     */
    private void openCamera() {
        if (getDirectoryPictures() != null && mDirPicture.exists()) {
            Timber.e("If directory %s is not exist, it is created", Environment.DIRECTORY_PICTURES);
            ImagePicker.with(this)
                    .cameraOnly()
                    .saveDir(mDirPicture)
                    .start(REQUEST_CODE_TAKE_PICTURE);
        }
    }

    /**
     * Registered in a field initializer, because registerForActivityResult has to be called before
     * the activity is started. The contract allows at most 10 items, and an empty list, as when
     * the user backs out, is ignored.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> mPhotoPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(10),
                    list -> {
                        if (!list.isEmpty()) {
                            onMultiImageSelected(list);
                        }
                    });

    private void openPhotoPicker() {
        mPhotoPickerLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    /**
     * GetMultipleContents has no item limit, so the result is cut to the first 10. Example: 14
     * selected images send only the first 10.
     */
    private final ActivityResultLauncher<String> mDocumentPhotoPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.GetMultipleContents(),
                    list -> {
                        if (list != null && !list.isEmpty()) {
                            onMultiImageSelected(list.subList(0, Math.min(10, list.size())));
                        }
                    });

    private void openDocumentPhotoPicker() {
        mDocumentPhotoPickerLauncher.launch("image/*");
    }


    /**
     * Both cancellation actions delete a topic's audio directory whatever the id, and close the
     * chat only when the broadcast id equals the order id or the topic's order id. A new order
     * offer closes any chat.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                switch (action) {
                    case "com.evleria.passpayapp.receiver.jobGotCancel":
                        Timber.e("job timeout or job got cancelled");
                        if (mChatTopic != null) {
                            FileUtil.deleteDirAudios(ChatActivity.this, FileUtil.getPathAudioTopics(mChatTopic.getUuid()));
                        }
                        String jobId = intent.getStringExtra("extra_job_id");
                        if (jobId != null && (jobId.equals(mOrderId) || jobId.equals(mOrderIdForTopic))) {
                            finish();
                        }
                        break;
                    case "com.evleria.passpayapp.receiver.deliveryGotCancel":
                        Timber.e("job timeout or job got cancelled");
                        if (mChatTopic != null) {
                            FileUtil.deleteDirAudios(ChatActivity.this, FileUtil.getPathAudioTopics(mChatTopic.getUuid()));
                        }
                        String orderId = intent.getStringExtra("extra_order_id");
                        if (orderId != null && (orderId.equals(mOrderId) || orderId.equals(mOrderIdForTopic))) {
                            finish();
                        }
                        break;
                    case "com.evleria.passpayapp.receiver.receiveNewOrderOffer":
                        finish();
                        break;
                }
            }
        }
    };

    /**
     * Called back by AppPermUtil once the requested permission is granted; other request codes are
     * ignored.
     */
    @Override
    public void permissionGranted(int requestCode) {
        if (requestCode == REQUEST_CODE_RECORD_AUDIO) {
            startRecordingVoice();
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            openCamera();
        }
    }

    /**
     * The base class handles the general case; for the microphone a settings dialog is shown,
     * created on first use and reused. Android 11 and later get a separate message text.
     */
    @Override
    public void neverAskAgain(int requestCode) {
        super.neverAskAgain(requestCode);
        if (requestCode == REQUEST_CODE_RECORD_AUDIO) {
            if (mPermissionSettingDialog == null) {
                mPermissionSettingDialog = new PermissionSettingDialog(this);
            }
            String message;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                message = getString(R.string.allow_microphone_permission_message_r);
            } else {
                message = getString(R.string.allow_microphone_permission_message);
            }
            mPermissionSettingDialog.setPermissionMessage(message)
                    .setOnActionButtonClickListener(new PermissionSettingDialog.OnActionButtonClickListener() {
                        @Override
                        public void onGoToSettingClicked() {
                            // The settings screen is opened for a result under the same request
                            // code.
                            startActivityForResultJustOnce(new AppSettingsIntent(getContext()), requestCode);
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
            showDialogPreventException(mPermissionSettingDialog);
        }
    }

    //endregion

    //region Send Message
    //region Send Text
    private void doIfSendTextMessage() {
        // The button is disabled and the field cleared before anything else, so a quick second tap
        // cannot send the same text again. Text that is empty after trimming is dropped here.
        enableSendButton(false);
        String message = mBinding.edtInputMessage.getText().toString().trim();
        mBinding.edtInputMessage.setText("");
        if (message.isEmpty()) {
            return;
        }

        showMoreButtons(true);
        // The reference id is set before the message enters the adapter, since markSentMessage and
        // removeChatMessageFromUnsent look messages up by it.
        String referenceId = generateReferenceId();
        ChatMessage newMsg = new ChatMessage();

        newMsg.setMessage(message);
        newMsg.setType("TEXT");
        newMsg.setClientId(getClientId());
        newMsg.setReferenceId(referenceId);
        newMsg.setSendTimestamp(System.currentTimeMillis());
        newMsg.setStatus(MessageStatus.PENDING);

        // The message is shown at once as pending; status changes come from the send callbacks.
        mChatAdapter.addNewItem(newMsg);

        if (isNetworkAvailable()) {
            // With a non-empty queue the message waits behind earlier ones, and the head is
            // started only if no request is in flight and the room is known.
            if (mChatMessagesUnsent.size() > 0) {
                mChatMessagesUnsent.add(newMsg);
                if (!mSendingMessage && !TextUtils.isEmpty(getRoomUuid())) {
                    sendChatMessage(mChatMessagesUnsent.get(0));
                }
            } else {
                // With an empty queue the message is sent directly once the room is known; without
                // a room it waits for the room_uuid event.
                mChatMessagesUnsent.add(newMsg);
                if (!TextUtils.isEmpty(getRoomUuid())) {
                    newMsg.setStatus(MessageStatus.SENDING);
                    sendChatMessage(newMsg);
                }
            }
        } else {
            // Offline, the message stays queued until the reload after reconnect sends the queue
            // head.
            mChatMessagesUnsent.add(newMsg);
        }
        mBinding.rvChatMessage.scrollToPosition(0);
    }

    /**
     * The message stays queued when the room is unknown. mSendingMessage stays true until a
     * callback finds the queue empty, so new messages only join the queue meanwhile.
     */
    private void sendTextMessage(ChatMessage chatMessage) {
        if (TextUtils.isEmpty(getRoomUuid())) {
            return;
        }
        mSendingMessage = true;
        mViewModel.sendTextMessage(
                getChatUuid(),
                getRoomUuid(),
                chatMessage.getMessage(),
                getIsTopic(),
                getClientId(),
                chatMessage.getReferenceId(),
                mChatType).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<SendMessageResponse>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(SendMessageResponse data) {
                        success = true;
                        // The first accepted send of a new topic registers it with DriverApp, once
                        // per screen.
                        if (!mAlreadyAddedIntoList) {
                            if (getIsTopic() == 1) {
                                mAlreadyAddedIntoList = true;
                                DriverApp.getInstance().addChatTopic(mChatTopic.newJoinedTopic());
                            }
                        }

                        // 200 swaps the pending bubble for the server copy, drops the queue entry
                        // and sends the next one or clears the in-flight flag. In the 201 and 202
                        // branches the queue and mSendingMessage are left as they are.
                        if (data.getMeta().getStatus() == 200) {
                            mChatAdapter.markSentMessage(data.getData());
                            removeChatMessageFromUnsent(chatMessage);
                            if (isNetworkAvailable() && mChatMessagesUnsent.size() > 0) {
                                sendChatMessage(mChatMessagesUnsent.get(0));
                            } else {
                                mSendingMessage = false;
                            }
                        } else if (data.getMeta().getStatus() == 201) {
                            // Chat disabled: the bubble is removed and the banner built from the
                            // first image and the message of the response.
                            Timber.e("Response chat disabled");
                            mChatAdapter.removeMessageHaveDisabled(chatMessage);
                            if (data.getData().getImages().size() > 0) {
                                ImageObject originalImage = data.getData().getImages().get(0).getOriginal();
                                ChatPermission chatPermission = new ChatPermission(
                                        originalImage,
                                        data.getMeta().getMessage());
                                displayChatPermissionDisabled(chatPermission);
                            }
                        } else if (data.getMeta().getStatus() == 202) {
                            // 202 ends the room, showing the server message in the end dialog.
                            displayEndChatRoom(data.getMeta().getMessage());
                        } else {
                            // Any other status counts as failure and is handled in onCompleted.
                            success = false;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // A failed message is marked failed in the adapter and dropped from the
                        // queue, so it is not retried, and the queue moves on to the next entry.
                        if (!success) {
                            mChatAdapter.setSelfMessageAsFailed(chatMessage);
                            removeChatMessageFromUnsent(chatMessage);
                            if (isNetworkAvailable() && mChatMessagesUnsent.size() > 0) {
                                sendChatMessage(mChatMessagesUnsent.get(0));
                            } else {
                                mSendingMessage = false;
                            }
                        }
                    }
                });
            }
        });
    }
    //endregion

    private boolean mSendingMessage = false;

    //region Send Image
    private void sendImagesMessage(ChatMessage chatMessage) {
        // Same flow and status handling as sendTextMessage, but uploads the message's compressed
        // image files.
        if (TextUtils.isEmpty(getRoomUuid())) {
            return;
        }
        mSendingMessage = true;
        mViewModel.sendImagesMessage(
                getChatUuid(),
                getRoomUuid(),
                chatMessage.getFileImages(),
                getIsTopic(),
                getClientId(),
                chatMessage.getReferenceId(),
                mChatType).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<SendMessageResponse>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(SendMessageResponse data) {
                        success = true;
                        if (!mAlreadyAddedIntoList) {
                            if (getIsTopic() == 1) {
                                mAlreadyAddedIntoList = true;
                                DriverApp.getInstance().addChatTopic(mChatTopic.newJoinedTopic());
                            }
                        }
                        if (data.getMeta().getStatus() == 200) {
                            mChatAdapter.markSentMessage(data.getData());
                            removeChatMessageFromUnsent(chatMessage);
                            if (isNetworkAvailable() && mChatMessagesUnsent.size() > 0) {
                                sendChatMessage(mChatMessagesUnsent.get(0));
                            } else {
                                mSendingMessage = false;
                            }
                        } else if (data.getMeta().getStatus() == 201) {
                            Timber.e("Response chat disabled");
                            mChatAdapter.removeMessageHaveDisabled(chatMessage);
                            if (data.getData().getImages().size() > 0) {
                                ImageObject originalImage = data.getData().getImages().get(0).getOriginal();
                                ChatPermission chatPermission = new ChatPermission(
                                        originalImage,
                                        data.getMeta().getMessage());
                                displayChatPermissionDisabled(chatPermission);
                            }
                        } else if (data.getMeta().getStatus() == 202) {
                            displayEndChatRoom(data.getMeta().getMessage());
                        } else {
                            success = false;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (!success) {
                            mChatAdapter.setSelfMessageAsFailed(chatMessage);
                            removeChatMessageFromUnsent(chatMessage);
                            if (isNetworkAvailable() && mChatMessagesUnsent.size() > 0) {
                                sendChatMessage(mChatMessagesUnsent.get(0));
                            } else {
                                mSendingMessage = false;
                            }
                        }
                    }
                });
            }
        });
    }
    //endregion

    //region Send Voice
    private void sendVoiceMessage(ChatMessage chatMessage) {
        // Same flow as sendTextMessage, also sending the local recording and its duration in
        // milliseconds.
        if (TextUtils.isEmpty(getRoomUuid())) {
            return;
        }
        mSendingMessage = true;
        mViewModel.sendVoiceMessage(
                getChatUuid(),
                getRoomUuid(),
                chatMessage.getVoice().getAudioFile(),
                getIsTopic(),
                getClientId(),
                chatMessage.getReferenceId(),
                chatMessage.getVoice().getDuration(),
                mChatType
        ).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<SendMessageResponse>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(SendMessageResponse data) {
                        if (!mAlreadyAddedIntoList) {
                            if (getIsTopic() == 1) {
                                mAlreadyAddedIntoList = true;
                                DriverApp.getInstance().addChatTopic(mChatTopic.newJoinedTopic());
                            }
                        }
                        success = true;
                        if (data.getMeta().getStatus() == 200) {
                            // On 200 the recording is renamed to the server uuid, which is the
                            // name checkLocalVoiceFile looks for, so the sender's copy plays
                            // without a download.
                            data.getData().getVoice().setAudioFile(
                                    renameVoiceFileName(chatMessage.getVoice().getAudioFile(), data.getData().getUuid()));
                            data.getData().getVoice().setAudioState(AudioState.NOT_PLAYING);
                            mChatAdapter.markSentMessage(data.getData());
                            removeChatMessageFromUnsent(chatMessage);
                            if (isNetworkAvailable() && mChatMessagesUnsent.size() > 0) {
                                sendChatMessage(mChatMessagesUnsent.get(0));
                            } else {
                                mSendingMessage = false;
                            }
                        } else if (data.getMeta().getStatus() == 201) {
                            Timber.e("Response chat disabled");
                            mChatAdapter.removeMessageHaveDisabled(chatMessage);
                            if (data.getData().getImages().size() > 0) {
                                ImageObject originalImage = data.getData().getImages().get(0).getOriginal();
                                ChatPermission chatPermission = new ChatPermission(
                                        originalImage,
                                        data.getMeta().getMessage());
                                displayChatPermissionDisabled(chatPermission);
                            }
                        } else if (data.getMeta().getStatus() == 202) {
                            displayEndChatRoom(data.getMeta().getMessage());
                        } else {
                            success = false;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (!success) {
                            mChatAdapter.setSelfMessageAsFailed(chatMessage);
                            removeChatMessageFromUnsent(chatMessage);
                            if (isNetworkAvailable() && mChatMessagesUnsent.size() > 0) {
                                sendChatMessage(mChatMessagesUnsent.get(0));
                            } else {
                                mSendingMessage = false;
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Moves a file into the chat audio directory as newFileName plus FILE_EXT. The target File is
     * returned whether or not the rename happened, so a later checkLocalVoiceFile tells whether it
     * exists.
     */
    private File renameVoiceFileName(File from, String newFileName) {
        File file = new File(getDirectoryAudios(), newFileName + FILE_EXT);
        if (from != null && from.exists()) {
            from.renameTo(file);
        }
        return file;
    }

    /**
     * Example: uuid "m1" looks for m1.aac in the chat audio directory and returns null when it is
     * absent.
     */
    private File checkLocalVoiceFile(String msgId) {
        File file = new File(getDirectoryAudios(), msgId + FILE_EXT);
        if (file.exists()) {
            return file;
        }
        return null;
    }
    //endregion

    private void removeChatMessageFromUnsent(ChatMessage chatMessage) {
        // Removes the first entry whose reference id matches; no match leaves the queue unchanged.
        for (ChatMessage item : mChatMessagesUnsent) {
            if (chatMessage.getReferenceId().equals(item.getReferenceId())) {
                mChatMessagesUnsent.remove(item);
                // Leaving the loop right after remove keeps the for-each iterator from throwing
                // ConcurrentModificationException.
                break;
            }
        }
    }
    //endregion

    //region Handling File Image: Compressing/Sending
    private void doIfSendImagesMessage(List<File> fileImages) {
        // Builds one IMAGE message for all given files and queues it like a text message.
        showMoreButtons(true);
        String referenceId = generateReferenceId();
        ChatMessage newMsg = new ChatMessage();

        newMsg.setType("IMAGE");
        newMsg.setClientId(getClientId());
        newMsg.setReferenceId(referenceId);
        newMsg.setSendTimestamp(System.currentTimeMillis());
        newMsg.setStatus(MessageStatus.SENDING);

        List<Image> images = new ArrayList<>();

        // Each file is decoded to read its width and height; the same local path, byte size and
        // dimensions fill both image slots so the bubble can draw before upload.
        for (File image : fileImages) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeFile(image.getPath(), options);
            Image imageAdd = new Image(
                    new ImageObject(image.getPath(), image.length(), bitmap.getWidth(), bitmap.getHeight()),
                    new ImageObject(image.getPath(), image.length(), bitmap.getWidth(), bitmap.getHeight()));
            images.add(imageAdd);
        }

        newMsg.getImages().addAll(images);
        newMsg.getFileImages().addAll(fileImages);
        newMsg.setStatus(MessageStatus.PENDING);
        mChatAdapter.addNewItem(newMsg);

        // Same queue rules as in doIfSendTextMessage: wait behind earlier messages, send directly
        // on an empty queue, or hold until online and a room exists.
        if (isNetworkAvailable()) {
            if (mChatMessagesUnsent.size() > 0) {
                mChatMessagesUnsent.add(newMsg);
                if (!mSendingMessage && !TextUtils.isEmpty(getRoomUuid())) {
                    sendChatMessage(mChatMessagesUnsent.get(0));
                }
            } else {
                mChatMessagesUnsent.add(newMsg);
                if (!TextUtils.isEmpty(getRoomUuid())) {
                    newMsg.setStatus(MessageStatus.SENDING);
                    sendChatMessage(newMsg);
                }
            }
        } else {
            mChatMessagesUnsent.add(newMsg);
        }

        mBinding.rvChatMessage.scrollToPosition(0);
    }

    /**
     * Returns null when the uri cannot be read or the JPEG cannot be written.
     */
    private File resizeAndCompressImage(Uri uri) {
        Bitmap imageBitmap = resizeImage(uri);
        return compressImage(imageBitmap);
    }

    /**
     * Decodes the image from the content resolver and limits its longest side. Null comes back
     * when the resolver returns no descriptor or opening it fails.
     */
    private Bitmap resizeImage(Uri uri) {
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    getContentResolver().openFileDescriptor(uri, "r");
            if (parcelFileDescriptor == null) {
                return null;
            }

            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            // The descriptor is closed right after decoding; the bitmap no longer needs it.
            parcelFileDescriptor.close();

            int newWidth = image.getWidth();
            int newHeight = image.getHeight();

            // Longest side is limited to 1280 px, keeping the aspect ratio
            if (image.getWidth() > image.getHeight()) {
                if (image.getWidth() > 1280) {
                    newHeight = image.getHeight() * 1280 / image.getWidth();
                    newWidth = 1280;
                }
            } else if (image.getHeight() > 1280) {
                newWidth = image.getWidth() * 1280 / image.getHeight();
                newHeight = 1280;
            }

            // Example: 4000x3000 becomes 1280x960, 1500x2000 becomes 960x1280, and a 1500x1500
            // square takes the height branch and becomes 1280x1280. Images already within 1280 are
            // returned unscaled.
            if (newWidth != image.getWidth() || newHeight != image.getHeight()) {
                // The last argument turns bilinear filtering off for the scale.
                image = Bitmap.createScaledBitmap(image, newWidth, newHeight, false);
            }

            return image;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the bitmap as JPEG into the picture directory, which is deleted when the screen
     * closes, so these files live only for this chat.
     */
    private File compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        try {
            File fileImage = new File(getDirectoryPictures(), "IMG_COMPRESS_" + System.currentTimeMillis() + ".jpg");
            // The threshold of 153600 bytes is compared first against the bitmap's in-memory size
            // at 4 bytes per pixel. Example: 160x240 is exactly 153600, so it is written once at
            // quality 100.
            if (image.getByteCount() > 153600) {
                // Quality goes 90, 80 and so on down to 10, each pass overwriting the same file,
                // and stops at the first result of 153600 bytes or less; if none gets there the
                // quality-10 file remains.
                for (int i = 1; i < 10; i++) {
                    FileOutputStream imageOutput = new FileOutputStream(fileImage);
                    int q = 100 - (i * 10);
                    image.compress(Bitmap.CompressFormat.JPEG, q, imageOutput);
                    imageOutput.close();
                    Timber.e("Compressed size: %d, quality: %d", fileImage.length(), q);
                    if (fileImage.length() <= 153600) {
                        break;
                    }
                }
            } else {
                FileOutputStream imageOutput = new FileOutputStream(fileImage);
                image.compress(Bitmap.CompressFormat.JPEG, 100, imageOutput);
                imageOutput.close();
            }
            return fileImage;
        } catch (IOException e) {
            Timber.e("Can't get original image bitmap");
            return null;
        }
    }

    //endregion

    //region Result
    public void onMultiImageSelected(List<Uri> list) {
        Timber.e("onMultiImageSelected, amount: %d", list.size());
        // A single image goes through the cropper first and comes back in onActivityResult;
        // several images are each resized and compressed, failures skipped, and sent together as
        // one message.
        if (list.size() == 1) {
            CropImage.activity(list.get(0))
                    .setInitialCropWindowPaddingRatio(0f)
                    .start(this);
        } else {
            List<File> fileImages = new ArrayList<>();
            for (Uri uri : list) {
                File fileImage = resizeAndCompressImage(uri);
                if (fileImage != null) {
                    fileImages.add(fileImage);
                }
            }
            doIfSendImagesMessage(fileImages);
        }
    }

    /**
     * Turned false while a camera photo waits to open the cropper, so back does not close the
     * screen in between; every other result path sets it back.
     */
    private boolean mAllowBack = true;

    /**
     * Camera photos go to the cropper, and crop results are compressed and sent as a one-image
     * message. A cancelled or empty result only restores mAllowBack.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.e("RequestCode: %d, resultCode: %d, data: %s", requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
                    mAllowBack = false;
                    // Opening the cropper is delayed by DELAY_ANIMATION_CROP_IMAGE; it is skipped
                    // when the activity is destroyed or the picture directory was cleared
                    // meanwhile.
                    new Handler().postDelayed(() -> {
                        if (!mDestroyed && mDirPicture != null) {
                            CropImage.activity(data.getData())
                                    .setInitialCropWindowPaddingRatio(0f)
                                    .start(this);
                        } else {
                            mAllowBack = true;
                        }
                    }, DELAY_ANIMATION_CROP_IMAGE);
                } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);

                    // A null file, from a failed read or write, sends nothing.
                    File fileImage = resizeAndCompressImage(result.getUri());
                    if (fileImage != null) {
                        List<File> listImages = new ArrayList<>();
                        listImages.add(fileImage);
                        doIfSendImagesMessage(listImages);
                    }
                    mAllowBack = true;
                }
            } else {
                mAllowBack = true;
            }
        } else {
            mAllowBack = true;
        }
    }
    //endregion

    //region Chat Socket
    private InternetConnectivityListener mInternetConnectionListener
            = connected -> {
        // Kept non-final because doIfRemoveInternetChecker sets it to null. On reconnect with a
        // known room the newest messages are reloaded at the widened size from getChatMessages,
        // whose success also restarts the unsent queue, and the partner status is fetched again.
        Timber.e("Network connected: %b", connected);
        if (connected) {
            String roomUuid = getRoomUuid();
            if (!roomUuid.isEmpty()) {
                //Fetch chat messages if there is roomUuid
                getChatMessages("");

                //Fetch status if there is roomUuid.
                getPartnerStatus();
            }
        } else {
            //Display status offline
            mBinding.viewStatusBadge.setVisibility(View.GONE);
            mBinding.tvStatus.setVisibility(View.VISIBLE);
            mBinding.tvStatus.setText(R.string.waiting_for_network_dots);
        }
    };

    /**
     * Runs on the socket's thread after each connect. Only a topic not yet registered emits
     * join_room; order chats are handled through DriverApp's join list.
     */
    private final Emitter.Listener mListenerConnect = args -> {
        Timber.e("Socket is connected");
        if (mSocket != null && !mDestroyed && !mAlreadyAddedIntoList && getIsTopic() == 1) {
            String orderId = "";
            String companyId = "";
            if (!TextUtils.isEmpty(mOrderIdForTopic)) {
                orderId = mOrderIdForTopic;
                companyId = mCompany.getCompanyId();
            }
            mSocket.emit("join_room", new JoinRoomSupport(
                    getChatUuid(),
                    getRoomUuid(),
                    getTopicType(),
                    orderId,
                    companyId
            ).toJSONObject());
        }
    };

    /**
     * The server assigns a room to a chat; events are matched by chat uuid, and only topic chats
     * store the new room. The room read before the update decides whether this is the first
     * assignment.
     */
    private final Emitter.Listener mListenerRoomUuidCallback = args -> {
        Timber.e("RoomUuidCallback");
        if (args != null && args.length > 0) {
            RoomUuidSocket roomUuidSocket = RoomUuidSocket.Companion.fromJson(args[0].toString());
            String currentRoomUuid = getRoomUuid();
            if (roomUuidSocket.getData().getChatUuid().equals(getChatUuid())) {
                if (mChatTopic != null) {
                    // After this line getRoomUuid returns the assigned room for all later
                    // requests.
                    mChatTopic.getChatRoom().setRoomUuid(roomUuidSocket.getData().getRoomUuid());

                    runOnUiThread(() -> {
                        // On the first assignment the queue head is sent on the UI thread, since
                        // messages written before the room existed were only queued.
                        if (TextUtils.isEmpty(currentRoomUuid)) {
                            if (mChatMessagesUnsent.size() > 0) {
                                sendChatMessage(mChatMessagesUnsent.get(0));
                            }
                        }
                    });
                }
            }
        }
    };

    /**
     * Picks the request by message type; an unknown type sends nothing and the message stays
     * queued.
     */
    private void sendChatMessage(ChatMessage chatMessage) {
        switch (chatMessage.getType()) {
            case "TEXT":
                sendTextMessage(chatMessage);
                break;
            case "IMAGE":
                sendImagesMessage(chatMessage);
                break;
            case "VOICE":
                sendVoiceMessage(chatMessage);
                break;
        }
    }

    /**
     * Order-chat messages from the socket thread. Messages for this room that another client sent
     * are shown; copies of this client's own messages are skipped, since the send response already
     * updates them.
     */
    private final Emitter.Listener mListenerMessageUser = args -> {
        Timber.e("Receive message from user Chat ");
        if (args != null && args.length > 0 && mChatTopic == null) {
            ChatMessageSocket chatMessageSocket = ChatMessageSocket.Companion.fromJson(args[0].toString());
            ChatMessage chatMessage = chatMessageSocket.getChatMessage();
            if (getIsTopic() == 0) {
                if (chatMessage.getRoomUuid().equals(getRoomUuid())) {
                    runOnUiThread(() -> {
                        if (!chatMessage.getClientId().equals(getClientId())) {
                            chatMessage.generateAdditionalData();

                            // Incoming voice messages use the cached file when present, otherwise
                            // start downloading.
                            if (chatMessage.getType().equals("VOICE")) {
                                File file = checkLocalVoiceFile(chatMessage.getUuid());
                                if (file != null) {
                                    chatMessage.getVoice().setAudioFile(file);
                                    chatMessage.getVoice().setAudioState(AudioState.NOT_PLAYING);
                                } else {
                                    chatMessage.getVoice().setAudioFile(null);
                                    chatMessage.getVoice().setAudioState(AudioState.NOT_DOWNLOADED);
                                    chatMessage.getVoice().setPlayedDuration(0);
                                    downloadAudioFile(chatMessage);
                                }
                            }

                            mChatAdapter.addNewItem(chatMessage);
                            // In the foreground visible messages are reported seen; in the
                            // background a notification is labelled by chat type: passenger,
                            // sender or receiver.
                            if (DriverApp.getInstance().isAppOnForeground()) {
                                checkIfThereIsUnreadMessageToSeen();
                            } else {
                                if (mChatType == ChatType.DRIVER_PASSENGER.getValue()) {
                                    DriverApp.getInstance().showNotificationNewChatMessage("passenger", chatMessage);
                                } else if (mChatType == ChatType.DRIVER_SENDER.getValue()) {
                                    DriverApp.getInstance().showNotificationNewChatMessage("sender", chatMessage);
                                } else if (mChatType == ChatType.DRIVER_RECEIVER.getValue()) {
                                    DriverApp.getInstance().showNotificationNewChatMessage("receiver", chatMessage);
                                }
                            }
                        }
                    });
                } else {
                    //Not this chat, but multiple chats have been opened, they still need to be notified
                    if (mChatType > ChatType.DRIVER_PASSENGER.getValue()) {
                        // For chat types above DRIVER_PASSENGER, messages for another room still
                        // notify: "receiver" when the room uuid contains "_driver", "sender" when
                        // it contains the order id.
                        if (chatMessage.getRoomUuid().contains("_driver")) {
                            DriverApp.getInstance().showNotificationNewChatMessage("receiver", chatMessage);
                        } else if (chatMessage.getRoomUuid().contains(mOrderId)) {
                            DriverApp.getInstance().showNotificationNewChatMessage("sender", chatMessage);
                        }
                    }
                }
            }
        }
    };

    /**
     * Support-topic counterpart of mListenerMessageUser, labelling notifications "supporter".
     * Messages for other rooms notify unless this client sent them.
     */
    private final Emitter.Listener mListenerMessageSupporter = args -> {
        Timber.e("Receive message with support");
        if (args != null && args.length > 0 && mChatTopic != null) {
            ChatMessageSocket chatMessageSocket = ChatMessageSocket.Companion.fromJson(args[0].toString());
            ChatMessage chatMessage = chatMessageSocket.getChatMessage();
            if (chatMessage.getRoomUuid().equals(getRoomUuid())) {
                runOnUiThread(() -> {
                    if (getIsTopic() == 1) {
                        if (!chatMessage.getClientId().equals(getClientId())) {
                            chatMessage.generateAdditionalData();

                            if (chatMessage.getType().equals("VOICE")) {
                                File file = checkLocalVoiceFile(chatMessage.getUuid());
                                if (file != null) {
                                    chatMessage.getVoice().setAudioFile(file);
                                    chatMessage.getVoice().setAudioState(AudioState.NOT_PLAYING);
                                } else {
                                    chatMessage.getVoice().setAudioFile(null);
                                    chatMessage.getVoice().setAudioState(AudioState.NOT_DOWNLOADED);
                                    chatMessage.getVoice().setPlayedDuration(0);
                                    downloadAudioFile(chatMessage);
                                }
                            }
                            mChatAdapter.addNewItem(chatMessage);
                            if (DriverApp.getInstance().isAppOnForeground()) {
                                checkIfThereIsUnreadMessageToSeen();
                            } else {
                                DriverApp.getInstance().showNotificationNewChatMessage("supporter", chatMessage);
                            }
                        }
                    }
                });
            } else {
                if (!chatMessage.getClientId().equals(getClientId())) {
                    DriverApp.getInstance().showNotificationNewChatMessage("supporter", chatMessage);
                }
            }
        }
    };

    /**
     * Read receipts for this room. When the reader is the partner, own messages are marked seen;
     * when the reader is this client, partner messages are. Only the first id in the list and the
     * read time are passed to the adapter.
     */
    private final Emitter.Listener mListenerSeenMessage = args -> {
        Timber.e("Seen message");
        if (args != null && args.length > 0) {
            final SeenMessageSocket seenMessageSocket = SeenMessageSocket.Companion.fromJson(
                    args[0].toString());
            runOnUiThread(() -> {
                if (seenMessageSocket.getData().getRoomUuid().equals(getRoomUuid())) {
                    if (seenMessageSocket.getData().getMsgIds().size() > 0) {
                        if (!seenMessageSocket.getData().getReaderId().equals(getClientId())) {
                            mChatAdapter.markSelfMessageAsSeen(
                                    seenMessageSocket.getData().getReadAt(),
                                    seenMessageSocket.getData().getMsgIds().get(0));
                        } else {
                            mChatAdapter.markPartnerMessageAsSeen(
                                    seenMessageSocket.getData().getReadAt(),
                                    seenMessageSocket.getData().getMsgIds().get(0));
                        }
                    }
                }
            });
        }
    };

    /**
     * Parsed on the socket thread and shown on the UI thread, unless the activity is already
     * destroyed.
     */
    private final Emitter.Listener mListenerPartnerStatus = args -> {
        Timber.e("Partner status");
        if (args != null && args.length > 0) {
            final PartnerStatusSocket roomStatusSocket = PartnerStatusSocket.Companion.fromJson(
                    args[0].toString());
            runOnUiThread(() -> {
                if (!mDestroyed) {
                    doIfDisplayPartnerStatus(roomStatusSocket.getPartnerStatus());
                }
            });
        }
    };

    /**
     * The client's own status is ignored, and statuses for other rooms are dropped unless this is
     * a topic without a room.
     */
    private void doIfDisplayPartnerStatus(PartnerStatus partnerStatus) {
        if (partnerStatus.getPartner().getId().equals(getClientId())) {
            return;
        }
        // A topic without a room accepts any status, otherwise the room has to match
        if ((mChatTopic == null || mChatTopic.hasRoom())
                && !partnerStatus.getRoomUuid().equals(getRoomUuid())) {
            return;
        }
        // Active: green badge and "active now", and the inactive ticker is cancelled.
        if (partnerStatus.isActive()) {
            mBinding.viewStatusBadge.setBackgroundResource(R.drawable.bg_chat_status_active);
            mBinding.viewStatusBadge.setVisibility(View.VISIBLE);
            mBinding.tvStatus.setText(getString(R.string.active_now));
            if (mTimerTaskInactive != null) {
                try {
                    mTimerTaskInactive.cancel();
                    mTimerTaskInactive = null;
                } catch (Exception e) {
                }
            }
        } else {
            // Partner was active before: a repeating task refreshes the "active ... ago" text; a
            // partner never active gets a static "inactive".
            if (partnerStatus.isUsedToActive()) {
                mBinding.viewStatusBadge.setBackgroundResource(R.drawable.bg_chat_status_inactive);
                mBinding.viewStatusBadge.setVisibility(View.VISIBLE);
                if (mTimerTaskInactive != null) {
                    mTimerTaskInactive.cancel();
                }

                // The timer thread is reused across statuses, but the task is rebuilt because a
                // cancelled TimerTask cannot be scheduled again.
                if (mTimerInactive == null) {
                    mTimerInactive = new Timer();
                }

                if (mTimerTaskInactive != null) {
                    try {
                        mTimerTaskInactive.cancel();
                        mTimerTaskInactive = null;
                    } catch (Exception e) {
                    }
                }

                // The first run adds 20, so starting 20 lower makes that run show the server's
                // duration. Example: 130 starts at 110, shows 130, then 150 after 20 seconds.
                mTimeInactive = partnerStatus.getInactiveDuration() - 20;
                mTimerTaskInactive = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            if (!mDestroyed) {
                                mTimeInactive += 20;
                                // From 60 the text reads "active ... ago" via DateUtil, below it
                                // "active recently". Example: 45 shows "active recently" and
                                // switches after one tick to 65. Offline the waiting text is left
                                // as it is.
                                if (mTimeInactive / 60 > 0) {
                                    if (isNetworkAvailable()) {
                                        mBinding.tvStatus.setText(getString(
                                                R.string.active_s_ago,
                                                DateUtil.getDisplayTimeSingleMeasure(getContext(), mTimeInactive)));
                                    }
                                } else {
                                    if (isNetworkAvailable()) {
                                        mBinding.tvStatus.setText(getString(R.string.active_recently));
                                    }
                                }
                            }
                        });
                    }
                };
                // No initial delay, then a run every 20000 ms on the timer thread; each run posts
                // its text update to the UI thread.
                mTimerInactive.schedule(mTimerTaskInactive, 0, 20000L);
            } else {
                mBinding.viewStatusBadge.setBackgroundResource(R.drawable.bg_chat_status_inactive);
                mBinding.viewStatusBadge.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText(getString(R.string.inactive));
            }
        }
        mBinding.tvStatus.setVisibility(View.VISIBLE);

        // Topic chats take the partner's name and avatar whenever present; order chats update
        // mUser, the header and the adapter only when a value differs from the stored one.
        if (mChatTopic != null) {
            if (!TextUtils.isEmpty(partnerStatus.getPartner().getName())) {
                mBinding.tvUserName.setText(partnerStatus.getPartner().getName());
            }

            if (!TextUtils.isEmpty(partnerStatus.getPartner().getProfileUrl())) {
                CustomBindingAdapter.loadCircleImage(
                        mBinding.ivUserProfile,
                        partnerStatus.getPartner().getProfileUrl(),
                        ContextCompat.getDrawable(getContext(),
                                R.drawable.img_default_profile));
                mChatAdapter.setPartnerProfileUrl(partnerStatus.getPartner().getProfileUrl());
            }
        } else if (mUser != null) {
            if (!TextUtils.isEmpty(partnerStatus.getPartner().getName())) {
                if (!mUser.getName().equals(partnerStatus.getPartner().getName())) {
                    mUser.setName(partnerStatus.getPartner().getName());
                    mBinding.tvUserName.setText(partnerStatus.getPartner().getName());
                }
            }
            if (!TextUtils.isEmpty(partnerStatus.getPartner().getProfileUrl())) {
                if (!partnerStatus.getPartner().getProfileUrl().equals(mUser.getImageUrl())) {
                    mUser.setImageUrl(partnerStatus.getPartner().getProfileUrl());
                    CustomBindingAdapter.loadCircleImage(
                            mBinding.ivUserProfile,
                            partnerStatus.getPartner().getProfileUrl(),
                            ContextCompat.getDrawable(getContext(),
                                    R.drawable.img_default_profile));
                    mChatAdapter.setPartnerProfileUrl(partnerStatus.getPartner().getProfileUrl());
                }
            }
        }
    }

    /**
     * Ends the chat when the event names this room or either order id. Audio of a topic is
     * deleted, live listeners and the status timer stop at once, and the end dialog is shown.
     */
    private final Emitter.Listener mListenerEndChatRoom = args -> {
        Timber.e("End chat room");
        if (args != null && args.length > 0) {
            EndChatRoomResponse endChatRoomResponse = EndChatRoomResponse.Companion.fromJson(args[0].toString());
            runOnUiThread(() -> {
                if (endChatRoomResponse.getData().getRoomUuid().equals(getRoomUuid()) ||
                        endChatRoomResponse.getData().getRoomUuid().equals(mOrderId) ||
                        endChatRoomResponse.getData().getRoomUuid().equals(mOrderIdForTopic)) {
                    //remove audio file
                    if (mChatTopic != null) {
                        FileUtil.deleteDirAudios(this, mChatTopic.getUuid());
                    }
                    doIfRemoveSocketListeners();
                    doIfRemoveTimerInactiveStatus();
                    if (!mDestroyed) {
                        // The screen closes by itself after 8000 ms unless the user dismissed it
                        // first; the dialog is dismissed before finish.
                        new Handler().postDelayed(() -> {
                            if (!mDestroyed) {
                                if (mEndChatDialog != null) {
                                    mEndChatDialog.dismiss();
                                }
                                finish();
                            }
                        }, 8000);
                        displayEndChatRoom(endChatRoomResponse.getData().getMessage());
                    }
                }
            });
        }
    };


    /**
     * A chat_permission event shows the disabled banner, which appears only when the event carries
     * an image.
     */
    private final Emitter.Listener mListenerChatPermission = args -> {
        Timber.e("Chat permission");
        if (args != null && args.length > 0) {
            ChatPermissionSocket chatPermissionSocket = ChatPermissionSocket.Companion.fromJson(
                    args[0].toString());
            runOnUiThread(() -> {
                displayChatPermissionDisabled(chatPermissionSocket.getData());
            });
        }
    };
    //endregion

    //region Audio Message handling
    private boolean mEndedChatRoom = false;
    /**
     * Extension for recordings, downloads and cache lookups alike; recordings use the AAC ADTS
     * format.
     */
    private final String FILE_EXT = ".aac";
    /**
     * Two minutes in milliseconds, matching the "/ 2:00" in getDisplayTimerDuration.
     */
    private final int MAX_RECORD_DURATION = 120000;

    private void downloadAudioFile(ChatMessage chatMessage) {
        // The DOWNLOADING state is set before the request; success stores the file through
        // saveAudioFile, failure returns to NOT_DOWNLOADED and redraws the voice item.
        if (chatMessage.getVoice().getAudioState() != AudioState.DOWNLOADING) {
            chatMessage.getVoice().setAudioState(AudioState.DOWNLOADING);
        }
        mChatFileViewModel.downloadAudioFile(chatMessage)
                .observe(this, resource -> {
                    if (resource != null) {
                        resource.handle(new Resource.OnHandleCallback<ResponseBody>() {
                            boolean success = false;

                            @Override
                            public void onSuccess(ResponseBody data) {
                                success = true;
                                saveAudioFile(chatMessage, data);
                            }

                            @Override
                            public void onCompleted() {
                                if (!success) {
                                    chatMessage.getVoice().setAudioState(AudioState.NOT_DOWNLOADED);
                                    mChatAdapter.changeStateOfVoice(chatMessage);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Streams the response body into uuid plus FILE_EXT in the chat audio directory, the name
     * checkLocalVoiceFile and prepareMessagesWithLocalVoiceFiles look for.
     */
    private void saveAudioFile(ChatMessage chatMessage, ResponseBody body) {
        try {
            File dir = getDirectoryAudios();
            File audioFile = new File(dir, chatMessage.getUuid() + FILE_EXT);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Copies in 4096-byte chunks until read returns -1.
                byte[] fileReader = new byte[4096];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(audioFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                // Only after the stream is flushed is the file attached and the item set ready to
                // play.
                runOnUiThread(() -> {
                    chatMessage.getVoice().setAudioFile(audioFile);
                    chatMessage.getVoice().setAudioState(AudioState.NOT_PLAYING);
                    mChatAdapter.changeStateOfVoice(chatMessage);
                });
            } catch (IOException e) {
                // Only out-of-space is reported to the user. Any write error removes the partial
                // file and resets the state to not downloaded.
                if (e.getMessage() != null && e.getMessage().equals("No space left on device")) {
                    Toast.makeText(this, "No storage space available", Toast.LENGTH_SHORT).show();
                }
                audioFile.delete();
                runOnUiThread(() -> {
                    chatMessage.getVoice().setAudioState(AudioState.NOT_DOWNLOADED);
                    mChatAdapter.changeStateOfVoice(chatMessage);
                });
            } finally {
                // The outer catch covers close failing here; it only logs.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            Timber.e("Can't save audio file");
        }
    }
    //endregion

    private void startRecordingVoice() {
        // Any playback stops first. Sending stays disabled until the timer passes 1100 ms, and the
        // voice button is disabled so no second recording starts over this one.
        stopPlayingAudio();
        mBinding.btnSendVoice.setEnabled(false);
        mBinding.wrapperRecordingVoice.setVisibility(View.VISIBLE);
        mBinding.ivVoice.setEnabled(false);
        String fileName = "VOICE_RECORD_" + System.currentTimeMillis() + FILE_EXT;
        mAudioFile = new File(getDirectoryAudios(), fileName);

        // setOutputFormat must follow setAudioSource and come before the encoder and other
        // parameters, and prepare must come before start. The settings are 48 kbps AAC, 44.1 kHz,
        // mono.
        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setAudioEncodingBitRate(48000);
        mMediaRecorder.setAudioSamplingRate(44100);
        mMediaRecorder.setAudioChannels(1);
        mMediaRecorder.setOutputFile(mAudioFile.getAbsolutePath());

        // If prepare fails the timer never starts and the send button stays disabled.
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            showRecordingTimer();
        } catch (IOException e) {
            Timber.e("startRecordingVoice: %s", e.getMessage());
        }
    }

    /**
     * Ticks every 100 ms after a first delay of 100 ms; the counter changes on the timer thread
     * and the text update is posted to the UI thread.
     */
    private void showRecordingTimer() {
        mRecordDuration = 0;
        mBinding.tvRecordDuration.setText(getDisplayTimerDuration(mRecordDuration));
        mTimerRecording = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mRecordDuration += 100;
                runOnUiThread(() -> {
                    mBinding.tvRecordDuration.setText(getDisplayTimerDuration(mRecordDuration));
                    // Eleven ticks, 1100 ms, are needed before a recording can be sent.
                    if (mRecordDuration >= 1100 && !mBinding.btnSendVoice.isEnabled()) {
                        mBinding.btnSendVoice.setEnabled(true);
                    }
                });
                // After 1200 ticks the counter equals 120000, since it only moves in steps of 100.
                // The recorder and timer stop, but the panel stays open so the user can still send
                // or delete.
                if (mRecordDuration == MAX_RECORD_DURATION) {
                    stopRecordingVoice();
                }
            }
        };
        mTimerRecording.schedule(mTimerTask, 100, 100);
    }

    /**
     * Example: 75300 ms is 75 seconds, shown as "1:15 / 2:00"; 9000 ms is shown as "0:09 / 2:00".
     */
    private String getDisplayTimerDuration(int duration) {
        int seconds = duration / 1000;
        int minutes = 0;

        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds = seconds % 60;
        }

        return String.format(Locale.US, "%01d:%02d / 2:00", minutes, seconds).replace(".", ",");
    }

    /**
     * Hides the panel, stops the recorder and deletes the file. Called by the delete button, by
     * back during recording and by onStop, so leaving the screen discards an unsent recording;
     * with no recording it only resets the UI.
     */
    private void cancelRecordingVoice() {
        mBinding.wrapperRecordingVoice.setVisibility(View.GONE);
        stopRecordingVoice();
        if (mAudioFile != null) {
            mAudioFile.delete();
            mAudioFile = null;
        }
        mBinding.ivVoice.setEnabled(true);
    }

    /**
     * Stops and releases the recorder and timer but keeps the file.
     */
    private void stopRecordingVoice() {
        doIfRemoveRecordThread();
    }

    /**
     * Recording is stopped first so the file is complete before its duration is read and it is
     * sent.
     */
    private void prepareVoiceMessage() {
        mBinding.btnDeleteVoice.setEnabled(false);
        mBinding.btnSendVoice.setEnabled(false);
        mBinding.wrapperRecordingVoice.setVisibility(View.GONE);
        stopRecordingVoice();
        doIfSendVoiceMessage(mAudioFile);
        // Clearing the reference keeps a later cancelRecordingVoice from deleting a file that now
        // belongs to a queued message.
        mAudioFile = null;
        mBinding.ivVoice.setEnabled(true);
        mBinding.btnDeleteVoice.setEnabled(true);
        mBinding.btnSendVoice.setEnabled(true);
    }

    /**
     * Builds a VOICE message around the finished recording and queues it under the same rules as
     * text.
     */
    private void doIfSendVoiceMessage(File file) {
        String referenceId = generateReferenceId();
        ChatMessage chatMessage = new ChatMessage();

        chatMessage.setType("VOICE");
        chatMessage.setClientId(getClientId());
        chatMessage.setReferenceId(referenceId);
        chatMessage.setSendTimestamp(System.currentTimeMillis());
        chatMessage.setStatus(MessageStatus.SENDING);

        chatMessage.getVoice().setAudioFile(file);
        chatMessage.getVoice().setAudioState(AudioState.NOT_PLAYING);
        // Duration in milliseconds, read from the file.
        chatMessage.getVoice().setDuration(getVoiceDuration(file));
        chatMessage.setStatus(MessageStatus.PENDING);
        mChatAdapter.addNewItem(chatMessage);

        if (isNetworkAvailable()) {
            if (mChatMessagesUnsent.size() > 0) {
                mChatMessagesUnsent.add(chatMessage);
                if (!mSendingMessage && !TextUtils.isEmpty(getRoomUuid())) {
                    sendChatMessage(mChatMessagesUnsent.get(0));
                }
            } else {
                mChatMessagesUnsent.add(chatMessage);
                if (!TextUtils.isEmpty(getRoomUuid())) {
                    chatMessage.setStatus(MessageStatus.SENDING);
                    sendChatMessage(chatMessage);
                }
            }
        } else {
            mChatMessagesUnsent.add(chatMessage);
        }
        mBinding.rvChatMessage.scrollToPosition(0);
    }

    /**
     * Prepares a MediaPlayer only to read the file's duration; returns 0 on any failure, and
     * releases the player on both paths.
     */
    private int getVoiceDuration(File file) {
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(file.getAbsolutePath());
            mp.prepare();
            int duration = mp.getDuration();
            mp.reset();
            mp.release();
            return duration;
        } catch (Exception e) {
            mp.release();
        }
        return 0;
    }

    /**
     * Stops any earlier playback and its progress updates, then plays this message from its stored
     * position, so stopping and playing again resumes where it left off. Without a file nothing
     * plays, and errors are ignored.
     */
    private void playVoiceMessage(ChatMessage current) {
        if (mHandlerPlayingTime != null) {
            mHandlerPlayingTime.removeCallbacksAndMessages(null);
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        if (current.getVoice().getAudioFile() != null) {
            mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.setDataSource(current.getVoice().getAudioFile().getAbsolutePath());
                mMediaPlayer.prepare();

                if (mHandlerPlayingTime == null) {
                    mHandlerPlayingTime = new Handler();
                }

                // Pushes the player position to the adapter every 100 ms while a player exists.
                mRunnablePlayingTime = new Runnable() {
                    @Override
                    public void run() {
                        if (mMediaPlayer != null) {
                            current.getVoice().setPlayedDuration(
                                    mMediaPlayer.getCurrentPosition());
                            mChatAdapter.changePlayedDuration(current);

                            mHandlerPlayingTime.postDelayed(this, 100);
                        }
                    }
                };

                // On completion the item is reset to the start and not playing, and the next voice
                // message plays if its file is present.
                mMediaPlayer.setOnCompletionListener(mp -> {
                    Timber.e("setOnCompletionListener: %d", current.getVoice().getPlayedDuration());
                    mHandlerPlayingTime.removeCallbacksAndMessages(null);
                    mMediaPlayer.reset();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                    current.getVoice().setTouching(false);
                    current.getVoice().setPlayedDuration(0);
                    current.getVoice().setAudioState(AudioState.NOT_PLAYING);
                    mChatAdapter.changeStateOfVoice(current);

                    ChatMessage next = findNextVoiceMessage(current);
                    if (next != null) {
                        if (next.getVoice().getAudioFile() != null) {
                            next.getVoice().setAudioState(AudioState.PLAYING);
                            mChatAdapter.playNextVoiceMessage(next);
                            playVoiceMessage(next);
                        }
                    }
                });

                mMediaPlayer.seekTo(current.getVoice().getPlayedDuration());
                mHandlerPlayingTime.postDelayed(mRunnablePlayingTime, 100);
                mMediaPlayer.start();

            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Lower list indexes are treated as newer, matching the reversed layout where position 0 is at
     * the bottom. The search walks toward index 0 for the first VOICE. Example: current at 5,
     * index 4 text, index 3 voice returns 3. Current at 0, or not in the list, gives null.
     */
    private ChatMessage findNextVoiceMessage(ChatMessage current) {
        if (mChatAdapter != null) {
            int next = mChatAdapter.getChatMessages().indexOf(current) - 1;
            if (next >= 0 && next < mChatAdapter.getChatMessages().size()) {
                for (int i = next; i >= 0 && i < mChatAdapter.getChatMessages().size(); i--) {
                    ChatMessage msg = mChatAdapter.getChatMessages().get(i);
                    if (msg.getType().equals("VOICE")) {
                        return msg;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The adapter gets the position before the player is released, so a later play resumes there
     * through seekTo.
     */
    private void stopPlayingAudio() {
        if (mHandlerPlayingTime != null) {
            mHandlerPlayingTime.removeCallbacksAndMessages(null);
        }
        if (mMediaPlayer != null) {
            mChatAdapter.pauseCurrentPlaying(mMediaPlayer.getCurrentPosition());
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * MediaRecorder.stop throws when the recorder never started or recorded nothing, so errors are
     * ignored and the fields cleared anyway; safe to call repeatedly.
     */
    private void doIfRemoveRecordThread() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
                mMediaRecorder.reset();
                mMediaRecorder.release();
            } catch (Exception ignored) {
            }
            mMediaRecorder = null;
        }

        if (mTimerTask != null) {
            try {
                mTimerTask.cancel();
                mTimerTask = null;
            } catch (Exception ignored) {
            }
        }

        if (mTimerRecording != null) {
            try {
                mTimerRecording.cancel();
                mTimerRecording = null;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Releases the player and progress callbacks without informing the adapter, as used when the
     * screen closes.
     */
    private void doIfRemovePlayerThread() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
                mMediaPlayer.release();
            } catch (Exception ignored) {
            }
            mMediaPlayer = null;
        }

        if (mHandlerPlayingTime != null) {
            mHandlerPlayingTime.removeCallbacksAndMessages(null);
        }

        if (mRunnablePlayingTime != null) {
            mRunnablePlayingTime = null;
        }
    }

    //region lifecycleOwner

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen reports newly visible unread messages and re-syncs voice items
        // with the files on disk.
        if (mChatAdapter != null) {
            checkIfThereIsUnreadMessageToSeen();
            prepareMessagesWithLocalVoiceFiles(mChatAdapter.getChatMessages());
        }
    }

    /**
     * Runs after finish or when the system destroys the screen; the cleanup helpers check for
     * null, so running them after finish does nothing further.
     */
    @Override
    protected void onDestroy() {
        cleanDirectoryPictures();

        // Open dialogs are dismissed so their windows do not outlive the activity.
        if (mEndChatDialog != null) {
            mEndChatDialog.dismiss();
            mEndChatDialog = null;
        }

        if (mPermissionSettingDialog != null) {
            mPermissionSettingDialog.dismiss();
            mPermissionSettingDialog = null;
        }
        // onCreated can return before registering the receiver, as on the restart path, so a
        // failed unregister is ignored.
        try {
            unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {
        }

        super.onDestroy();
        doIfRemoveInternetChecker();
        doIfRemoveSocketListeners();
        doIfRemoveTimerInactiveStatus();
        doIfRemoveRecordThread();
        doIfRemovePlayerThread();

        if (mAudioFile != null) {
            mAudioFile = null;
        }
    }

    /**
     * Removes exactly the listeners this screen added, and nulls mSocket so later calls do
     * nothing. The shared socket itself is not disconnected.
     */
    private void doIfRemoveSocketListeners() {
        if (mSocket != null) {
            mSocket.off(Socket.EVENT_CONNECT, mListenerConnect);
            mSocket.off("receive_message_supporter", mListenerMessageSupporter);
            mSocket.off("receive_message", mListenerMessageUser);
            mSocket.off("room_uuid", mListenerRoomUuidCallback);
            mSocket.off("seen_message", mListenerSeenMessage);
            mSocket.off("partner_status", mListenerPartnerStatus);
            mSocket.off("end_chat_room", mListenerEndChatRoom);
            mSocket.off("chat_permission", mListenerChatPermission);
            mSocket = null;
        }
    }

    /**
     * Cancels the status task and its timer thread; both are set to null so the call can be
     * repeated.
     */
    private void doIfRemoveTimerInactiveStatus() {
        if (mTimerTaskInactive != null) {
            try {
                mTimerTaskInactive.cancel();
            } catch (Exception e) {
                Timber.e("Fail to cancel timer task");
            }
            mTimerTaskInactive = null;
        }
        if (mTimerInactive != null) {
            try {
                mTimerInactive.cancel();
            } catch (Exception e) {
                Timber.e("Fail to cancel timer");
            }
            mTimerInactive = null;
        }
    }

    /**
     * Detaches and nulls the connectivity listener, so later calls do nothing.
     */
    private void doIfRemoveInternetChecker() {
        if (mInternetChecker != null) {
            mInternetChecker.removeInternetConnectivityChangeListener(mInternetConnectionListener);
            mInternetConnectionListener = null;
            mInternetChecker = null;
        }
    }

    /**
     * Shows the end dialog once per screen, for a non-empty message only; its button closes the
     * chat.
     */
    private void displayEndChatRoom(String message) {
        if (!mEndedChatRoom && !TextUtils.isEmpty(message)) {
            mEndedChatRoom = true;
            mEndChatDialog = new SingleButtonDialog(getContext())
                    .setDismissAfterAction(true)
                    .setMessage(message)
                    .setOnActionButtonClickListener(dialog -> finish());
            showDialogPreventException(mEndChatDialog);
        }
    }

    /**
     * Deletes the chat picture directory, including camera photos and compressed uploads; the null
     * check makes a second call do nothing.
     */
    private void cleanDirectoryPictures() {
        if (mDirPicture != null && mDirPicture.exists()) {
            FileUtil.deleteDirPictures(mDirPicture);
            mDirPicture = null;
        }
    }

    /**
     * Releases sockets, timers, recorder and player as soon as the screen closes instead of
     * waiting for onDestroy.
     */
    @Override
    public void finish() {
        cleanDirectoryPictures();
        super.finish();
        doIfRemoveInternetChecker();
        doIfRemoveSocketListeners();
        doIfRemoveTimerInactiveStatus();
        hideKeyboard();
        // Set back to the value in effect before onCreated turned it off.
        MainActivity.mAllowForceOnline = true;

        doIfRemoveRecordThread();
        doIfRemovePlayerThread();
    }

    /**
     * While recording, back only discards the recording; otherwise it closes the screen unless a
     * camera photo is waiting to open the cropper.
     */
    @Override
    public void onBackPressed() {
        if (mBinding.wrapperRecordingVoice.getVisibility() == View.VISIBLE) {
            cancelRecordingVoice();
        } else if (mAllowBack) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops and deletes any recording in progress.
        cancelRecordingVoice();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_chat;
    }

//endregion
}
