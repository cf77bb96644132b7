/*
 * Feeds a RecyclerView chat thread from one list of messages, with one extra loading row placed
 * after the last message. New single messages go to the front of the list and older pages are
 * appended at the back; each message is drawn left or right by comparing its client id with the
 * local one, and as image, voice or text by its type string. Three shared references steer
 * rendering: the own message shown as seen, the partner message counted as unread, and the single
 * voice message currently playing. setRecyclerView must be called before any voice state change,
 * because visible holders are looked up through it and rebound in place instead of refreshing the
 * whole list.
 */
package com.evleria.passpayapp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.apisetting.ChatSettings;
import com.evleria.passpayapp.data.response.chat.message.AudioState;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.message.MessageStatus;
import com.evleria.passpayapp.ui.viewholder.ItemLoadMoreViewHolder;
import com.evleria.passpayapp.ui.viewholder.chat.ItemLeftImageViewHolder;
import com.evleria.passpayapp.ui.viewholder.chat.ItemLeftTextViewHolder;
import com.evleria.passpayapp.ui.viewholder.chat.ItemLeftVoiceViewHolder;
import com.evleria.passpayapp.ui.viewholder.chat.ItemRightImageViewHolder;
import com.evleria.passpayapp.ui.viewholder.chat.ItemRightTextViewHolder;
import com.evleria.passpayapp.ui.viewholder.chat.ItemRightVoiceViewHolder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Positions 0 to size-1 map one-to-one onto mChatMessages, so a list index can be used directly as
 * an adapter position; the loading row always takes position size.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder; they must
     * stay distinct, and any id not listed falls to the loading-row holder.
     */
    private static final int TYPE_LOAD_MORE = 1;
    private final int TYPE_LEFT_TEXT = 2;
    private final int TYPE_LEFT_IMAGE = 3;
    private final int TYPE_LEFT_VOICE = 4;
    private final int TYPE_RIGHT_TEXT = 5;
    private final int TYPE_RIGHT_IMAGE = 6;
    private final int TYPE_RIGHT_VOICE = 7;

    /**
     * Partner message passed to left holders as the unread reference; set only by addAllNewItems
     * and read by getUnreadPosition.
     */
    private ChatMessage mUnreadMessage;
    /**
     * Own message passed to right holders as the seen reference; the first own SEEN message met
     * from the front.
     */
    private ChatMessage mSeenMessage;
    /**
     * Controls only the progress bar of the trailing loading row; reset to false whenever a page
     * of older messages arrives.
     */
    private boolean mLoadMore = false;
    private final String mClientId;
    private final String mLanguage;
    private final int mMessageFrameWidth;
    private String mPartnerProfileUrl;
    private final List<ChatMessage> mChatMessages;
    private final OnMessageUserActionListener mOnMessageUserActionListener;
    /**
     * The one voice message treated as playing or last played; starting or seeking another resets
     * this one to the beginning.
     */
    private ChatMessage mPlayingVoice;
    private final ChatSettings mChatSettings;

    public ChatAdapter(String clientId,
                       int messageFrameWidth,
                       String partnerProfileUrl,
                       ChatSettings chatSettings,
                       OnMessageUserActionListener onMessageImageClickedListener) {
        // Read once here, so a language change needs a new adapter before holders pick it up.
        mLanguage = AppPref.getLanguage();
        mClientId = clientId;
        mMessageFrameWidth = messageFrameWidth;
        mPartnerProfileUrl = partnerProfileUrl;
        mOnMessageUserActionListener = onMessageImageClickedListener;
        mChatMessages = new ArrayList<>();
        mChatSettings = chatSettings;
    }

    /**
     * Holders receive this URL when they are created in onCreateViewHolder.
     */
    public synchronized void setPartnerProfileUrl(String partnerProfileUrl) {
        mPartnerProfileUrl = partnerProfileUrl;
        notifyDataSetChanged();
    }

    private RecyclerView mRecyclerView;

    /**
     * Needed by changeStateOfVoice, changePlayedDuration and pauseCurrentPlaying, which find
     * visible holders through this view.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    /**
     * Replaces the whole list and recomputes both seen and unread references in one pass. Example
     * with [own SEEN A, partner unseen B, partner unseen C]: mSeenMessage becomes A, since only
     * the first match is kept, and mUnreadMessage becomes C, since each later unseen partner
     * message overwrites it.
     */
    public synchronized void addAllNewItems(List<ChatMessage> chatMessages) {
        // Cleared first so references from the previous list cannot survive when the new list has
        // no match.
        mSeenMessage = null;
        mUnreadMessage = null;
        mChatMessages.clear();

        for (ChatMessage m : chatMessages) {
            m.generateAdditionalData();
            if (m.getClientId().equals(mClientId)) {
                if (mSeenMessage == null && m.getStatus() == MessageStatus.SEEN) {
                    mSeenMessage = m;
                }
            } else {
                if (m.getStatus() != MessageStatus.SEEN) {
                    mUnreadMessage = m;
                }
            }
            // The date-time flag starts from the chat setting, value 1 meaning shown; tapping a
            // text message toggles it later.
            m.setShowDateTime(mChatSettings.getShowDate() == 1);
        }

        // The caller's message objects are stored as they are, so the adapter and the caller share
        // the same instances.
        mChatMessages.addAll(chatMessages);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so any change made by a caller alters what is
     * displayed without a change notification.
     */
    public List<ChatMessage> getChatMessages() {
        return mChatMessages;
    }

    /**
     * Each message is inserted at index 0, so input order ends up reversed at the front: [a, b]
     * becomes [b, a, ...]. No notification is sent, so these rows appear only after a later
     * notify.
     */
    public synchronized void addUnsentMessages(List<ChatMessage> chatMessages) {
        for (ChatMessage message : chatMessages) {
            mChatMessages.add(0, message);
        }
    }

    /**
     * Appends an older page at the back and hides the loading spinner. The seen reference is only
     * filled if still empty, so an own SEEN message nearer the front keeps priority.
     */
    public synchronized void addMoreItem(List<ChatMessage> chatMessages) {
        for (ChatMessage m : chatMessages) {
            m.generateAdditionalData();
            if (mSeenMessage == null && m.getClientId().equals(mClientId) && m.getStatus() == MessageStatus.SEEN) {
                mSeenMessage = m;
            }
            m.setShowDateTime(mChatSettings.getShowDate() == 1);
        }
        mChatMessages.addAll(chatMessages);
        mLoadMore = false;
        notifyDataSetChanged();
    }

    /**
     * Puts the message at the front of the thread.
     */
    public synchronized void addNewItem(ChatMessage chatMessage) {
        mChatMessages.add(0, chatMessage);
        chatMessage.setShowDateTime(mChatSettings.getShowDate() == 1);
        notifyDataSetChanged();
    }

    /**
     * Applies the server's echo of a sent message to the local copy with the same reference id
     * sent by this client. The uuid, media (image list or voice data) and send time are copied,
     * derived display data is rebuilt, and only the first match is updated.
     */
    public synchronized void markSentMessage(ChatMessage chatMessage) {
        Timber.e("Sent: ref: %s, ", chatMessage.getReferenceId());
        for (ChatMessage m : mChatMessages) {
            // A partner message with an equal reference id is skipped by the client id check.
            if (m.getReferenceId().equals(chatMessage.getReferenceId())
                    && m.getClientId().equals(mClientId)) {
                m.setUuid(chatMessage.getUuid());

                if (chatMessage.getType().equals("IMAGE")) {
                    m.getImages().clear();
                    m.getImages().addAll(new ArrayList<>(chatMessage.getImages()));
                } else if (chatMessage.getType().equals("VOICE")) {
                    m.getVoice().fromOtherVoice(chatMessage.getVoice());
                }

                m.setSendAt(chatMessage.getSendAt());
                m.generateAdditionalData();
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Drops the first own message with a matching reference id; leaving the loop right after the
     * removal keeps the for-each iterator from running over the changed list.
     */
    public synchronized void removeMessageHaveDisabled(ChatMessage chatMessage) {
        for (ChatMessage m : mChatMessages) {
            if (m.getReferenceId().equals(chatMessage.getReferenceId()) && m.getClientId().equals(mClientId)) {
                mChatMessages.remove(m);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Marks the message with this uuid as seen, whoever sent it, and makes it the seen reference.
     * It then walks toward the back, marking own messages seen and skipping partner ones, until it
     * meets an own message that is already SEEN. Example: [X target, partner P, own O1, own O2
     * SEEN, own O3] marks X and O1 only. If no uuid matches, nothing changes but the list is still
     * refreshed.
     */
    public synchronized void markSelfMessageAsSeen(String readAt, String msgUuid) {
        // Acts as a flag: 0 while searching for the target uuid, 1 once it has been marked and the
        // cascade has started.
        int count = 0;

        for (ChatMessage message : mChatMessages) {
            if (count == 0) {
                if (message.getUuid().equals(msgUuid)) {
                    message.setReadAt(readAt);
                    message.generateAdditionalData();
                    message.setStatus(MessageStatus.SEEN);
                    mSeenMessage = message;
                    count = 1;
                }
            } else {
                if (!message.getClientId().equals(mClientId)) {
                    continue;
                }

                if (message.getStatus() == MessageStatus.SEEN) {
                    break;
                }

                message.setReadAt(readAt);
                message.generateAdditionalData();
                message.setStatus(MessageStatus.SEEN);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same cascade as markSelfMessageAsSeen with the sides swapped: the target and the partner
     * messages after it become seen, own messages are skipped, and the walk stops at the first
     * partner message already SEEN. If the target itself is already SEEN, the method stops at once
     * and nothing is changed. The unread reference is not updated here.
     */
    public synchronized void markPartnerMessageAsSeen(String readAt, String msgUuid) {
        int count = 0;

        for (ChatMessage message : mChatMessages) {
            if (count == 0) {
                if (!message.getUuid().equals(msgUuid)) {
                    continue;
                }

                if (message.getStatus() != MessageStatus.SEEN) {
                    message.setReadAt(readAt);
                    message.generateAdditionalData();
                    message.setStatus(MessageStatus.SEEN);
                    count = 1;
                } else {
                    break;
                }
            } else {
                if (message.getClientId().equals(mClientId)) {
                    continue;
                }

                if (message.getStatus() == MessageStatus.SEEN) {
                    break;
                }

                message.setReadAt(readAt);
                message.generateAdditionalData();
                message.setStatus(MessageStatus.SEEN);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Marks exactly the given instances; the display changes only when they are the objects held
     * in mChatMessages, such as those returned by getPartnerMessagesUnread.
     */
    public synchronized void markPartnerMessagesAsSeen(List<ChatMessage> messages, String readAt) {
        for (ChatMessage message : messages) {
            message.setReadAt(readAt);
            message.generateAdditionalData();
            message.setStatus(MessageStatus.SEEN);
        }
        notifyDataSetChanged();
    }

    /**
     * Matches on reference id alone, without the client id check used by the other own-message
     * lookups; only the first match is marked FAIL.
     */
    public synchronized void setSelfMessageAsFailed(ChatMessage msg) {
        for (ChatMessage message : mChatMessages) {
            if (msg.getReferenceId().equals(message.getReferenceId())) {
                message.setStatus(MessageStatus.FAIL);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Returns the message at the back of the list, the one nearest the loading row, or null when
     * the list is empty.
     */
    public ChatMessage getLastMessage() {
        if (mChatMessages.size() > 0) {
            return mChatMessages.get(mChatMessages.size() - 1);
        }

        return null;
    }

    /**
     * getItemCount includes the loading row, so getItemCount() - 1 is always that row's position,
     * and only that row is rebound.
     */
    public synchronized void showLoadMore(boolean isShow) {
        if (getItemCount() == 0) {
            mLoadMore = false;
        } else {
            mLoadMore = isShow;
        }

        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * A message that is not in the list is ignored and does not become the playing voice.
     */
    public synchronized void playNextVoiceMessage(ChatMessage chatMessage) {
        if (mChatMessages.indexOf(chatMessage) >= 0) {
            mPlayingVoice = chatMessage;
            changeStateOfVoice(chatMessage);
        }
    }

    /**
     * The profile URL, language, frame width and settings are handed to each holder once, at
     * creation.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_LEFT_TEXT: {
                viewHolder = ItemLeftTextViewHolder.getInstance(parent, mLanguage, mMessageFrameWidth, mPartnerProfileUrl, mChatSettings);
                break;
            }
            case TYPE_LEFT_IMAGE: {
                viewHolder = ItemLeftImageViewHolder.getInstance(parent, mLanguage, mMessageFrameWidth, mPartnerProfileUrl, mChatSettings);
                break;
            }
            case TYPE_LEFT_VOICE: {
                viewHolder = ItemLeftVoiceViewHolder.getInstance(parent, mLanguage, mMessageFrameWidth, mPartnerProfileUrl, mChatSettings);
                break;
            }
            case TYPE_RIGHT_TEXT: {
                viewHolder = ItemRightTextViewHolder.getInstance(parent, mLanguage, mMessageFrameWidth, mPartnerProfileUrl, mChatSettings);
                break;
            }
            case TYPE_RIGHT_IMAGE: {
                viewHolder = ItemRightImageViewHolder.getInstance(parent, mLanguage, mMessageFrameWidth, mPartnerProfileUrl, mChatSettings);
                break;
            }
            case TYPE_RIGHT_VOICE: {
                viewHolder = ItemRightVoiceViewHolder.getInstance(parent, mLanguage, mMessageFrameWidth, mPartnerProfileUrl, mChatSettings);
                break;
            }
            default: {
                viewHolder = ItemLoadMoreViewHolder.getInstance(parent);
            }
        }

        return viewHolder;
    }

    /**
     * getItem returns null at the loading row's position, but that row takes the default branch
     * and never uses the message.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        ChatMessage chatMessage = getItem(position);

        switch (viewType) {
            case TYPE_LEFT_TEXT: {
                bindLeftTextViewHolder((ItemLeftTextViewHolder) holder, chatMessage);
                break;
            }
            case TYPE_LEFT_IMAGE: {
                bindLeftImageViewHolder((ItemLeftImageViewHolder) holder, chatMessage);
                break;
            }
            case TYPE_LEFT_VOICE: {
                bindLeftVoiceViewHolder((ItemLeftVoiceViewHolder) holder, chatMessage);
                break;
            }
            case TYPE_RIGHT_TEXT: {
                bindRightTextViewHolder((ItemRightTextViewHolder) holder, chatMessage);
                break;
            }
            case TYPE_RIGHT_IMAGE: {
                bindRightImageViewHolder((ItemRightImageViewHolder) holder, chatMessage);
                break;
            }
            case TYPE_RIGHT_VOICE: {
                bindRightVoiceViewHolder((ItemRightVoiceViewHolder) holder, chatMessage);
                break;
            }
            default: {
                ((ItemLoadMoreViewHolder) holder).mProgressBar.setVisibility(mLoadMore ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Any type other than IMAGE or VOICE lands in a text holder, but only type TEXT gets the tap
     * that toggles the timestamp; the listener is cleared otherwise because recycled holders keep
     * their old one.
     */
    private void bindLeftTextViewHolder(ItemLeftTextViewHolder viewHolder,
                                        ChatMessage chatMessage) {
        viewHolder.bindData(chatMessage, this.mUnreadMessage);

        if(chatMessage.getType().equals("TEXT")) {
            viewHolder.mBinding.tvTextMessage.setOnClickListener(view -> {
                // The toggled flag is stored on the message, so it survives rebinding and
                // recycling, while the visibility is set directly on the row without a notify.
                chatMessage.setShowDateTime(!chatMessage.isShowDateTime());
                viewHolder.mBinding.tvDateTime.setVisibility(chatMessage.isShowDateTime() ? View.VISIBLE : View.GONE);
            });
        } else {
            viewHolder.mBinding.tvTextMessage.setOnClickListener(null);
        }
    }

    /**
     * The tapped image's position is read from the view's R.id.tag_image tag, which the holder
     * must set to an Integer, since the cast unboxes it.
     */
    private void bindLeftImageViewHolder(ItemLeftImageViewHolder viewHolder,
                                         ChatMessage chatMessage) {
        viewHolder.bindData(chatMessage, this.mUnreadMessage, view -> {
            if (mOnMessageUserActionListener != null) {
                int index = (int) view.getTag(R.id.tag_image);
                mOnMessageUserActionListener.onMessageImageClicked(chatMessage, index);
            }
        });
    }


    /**
     * Wires the seek bar and the play button of a partner voice row; the right-side binder does
     * the same with the seen reference in place of the unread one.
     */
    private void bindLeftVoiceViewHolder(ItemLeftVoiceViewHolder viewHolder, ChatMessage chatMessage) {
        viewHolder.bindData(chatMessage, this.mUnreadMessage);

        viewHolder.mBinding.progressPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label and position here; changes made in code pass
                // through untouched.
                if (fromUser) {
                    viewHolder.mBinding.progressPlay.setProgress(progress);
                    viewHolder.mBinding.tvDuration.setText(chatMessage.getVoice().getDisplayProgressDuration(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The touching flag stays true from the start of a drag until its end in
                // onStopTrackingTouch.
                chatMessage.getVoice().setTouching(true);
            }

            // Releasing the seek bar restarts playback from the chosen point. Any other playing
            // voice is first reset to 0 and NOT_PLAYING and its visible row rebound, then the
            // position is saved and, when a listener exists, this message becomes PLAYING and the
            // playing voice.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mPlayingVoice != null && !chatMessage.equals(mPlayingVoice)) {
                    mPlayingVoice.getVoice().setPlayedDuration(0);
                    mPlayingVoice.getVoice().setAudioState(AudioState.NOT_PLAYING);
                    changeStateOfVoice(mRecyclerView, mPlayingVoice);
                }

                viewHolder.mBinding.progressPlay.setProgress(seekBar.getProgress());
                chatMessage.getVoice().setPlayedDuration(seekBar.getProgress());

                if (mOnMessageUserActionListener != null) {
                    viewHolder.mBinding.btnPlayPause.setImageResource(R.drawable.ic_pause);
                    chatMessage.getVoice().setAudioState(AudioState.PLAYING);
                    mOnMessageUserActionListener.onVoiceAction(chatMessage, AudioState.PLAYING);

                    // Clears the touching flag on the voice that was playing before this one takes
                    // over.
                    if (mPlayingVoice != null) {
                        mPlayingVoice.getVoice().setTouching(false);
                    }

                    mPlayingVoice = chatMessage;
                }

                chatMessage.getVoice().setTouching(false);
            }
        });

        // The next state is chosen from the voice's current audio state. States not listed, such
        // as DOWNLOADING, ignore the tap, and nothing happens without a listener.
        viewHolder.mBinding.btnPlayPause.setOnClickListener(view -> {
            if (mOnMessageUserActionListener != null) {
                // 4 pauses, 3 and 5 start playing, 1 starts loading the audio
                switch (chatMessage.getVoice().getAudioState()) {
                    case AudioState.PLAYING: {
                        chatMessage.getVoice().setAudioState(AudioState.PAUSING);
                        mOnMessageUserActionListener.onVoiceAction(chatMessage, AudioState.PAUSING);
                        viewHolder.bindData(chatMessage, this.mUnreadMessage);
                        break;
                    }
                    case AudioState.NOT_PLAYING:
                    case AudioState.PAUSING: {
                        // Only one voice plays at a time: the previous one is rewound to 0 and its
                        // visible row redrawn before this one starts.
                        if (mPlayingVoice != null && !chatMessage.equals(mPlayingVoice)) {
                            mPlayingVoice.getVoice().setPlayedDuration(0);
                            mPlayingVoice.getVoice().setAudioState(AudioState.NOT_PLAYING);
                            changeStateOfVoice(mRecyclerView, mPlayingVoice);
                        }

                        chatMessage.getVoice().setAudioState(AudioState.PLAYING);
                        mOnMessageUserActionListener.onVoiceAction(chatMessage, AudioState.PLAYING);
                        mPlayingVoice = chatMessage;
                        viewHolder.bindData(chatMessage, this.mUnreadMessage);
                        break;
                    }
                    // The button is hidden and the spinner shown directly on the row;
                    // mPlayingVoice is left unchanged until the audio is played.
                    case AudioState.NOT_DOWNLOADED: {
                        chatMessage.getVoice().setAudioState(AudioState.DOWNLOADING);
                        mOnMessageUserActionListener.onVoiceAction(chatMessage, AudioState.DOWNLOADING);

                        viewHolder.mBinding.btnPlayPause.setVisibility(View.INVISIBLE);
                        viewHolder.mBinding.progressLoading.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * The timestamp and the delivery status are shown or hidden together by the same tap.
     */
    private void bindRightTextViewHolder(ItemRightTextViewHolder viewHolder,
                                         ChatMessage chatMessage) {
        viewHolder.bindData(chatMessage, mSeenMessage);
        if(chatMessage.getType().equals("TEXT")) {
            viewHolder.mBinding.tvTextMessage.setOnClickListener(view -> {
                chatMessage.setShowDateTime(!chatMessage.isShowDateTime());
                if (chatMessage.isShowDateTime()) {
                    viewHolder.mBinding.tvDateTime.setVisibility(View.VISIBLE);
                    viewHolder.mBinding.tvMessageStatus.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mBinding.tvDateTime.setVisibility(View.GONE);
                    viewHolder.mBinding.tvMessageStatus.setVisibility(View.GONE);
                }
            });
        } else {
            viewHolder.mBinding.tvTextMessage.setOnClickListener(null);
        }
    }

    /**
     * Same image-tap handling as the left side, with the seen reference passed to the holder.
     */
    private void bindRightImageViewHolder(ItemRightImageViewHolder viewHolder,
                                          ChatMessage chatMessage) {
        viewHolder.bindData(chatMessage, this.mSeenMessage, view -> {
            if (mOnMessageUserActionListener != null) {
                int index = (int) view.getTag(R.id.tag_image);
                mOnMessageUserActionListener.onMessageImageClicked(chatMessage, index);
            }
        });
    }

    /**
     * Same seek and play logic as bindLeftVoiceViewHolder, with the holder bound against
     * mSeenMessage.
     */
    private void bindRightVoiceViewHolder(ItemRightVoiceViewHolder viewHolder, ChatMessage chatMessage) {
        viewHolder.bindData(chatMessage, this.mSeenMessage);

        viewHolder.mBinding.progressPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    viewHolder.mBinding.progressPlay.setProgress(progress);
                    viewHolder.mBinding.tvDuration.setText(chatMessage.getVoice().getDisplayProgressDuration(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                chatMessage.getVoice().setTouching(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mPlayingVoice != null && !chatMessage.equals(mPlayingVoice)) {
                    mPlayingVoice.getVoice().setPlayedDuration(0);
                    mPlayingVoice.getVoice().setAudioState(AudioState.NOT_PLAYING);
                    changeStateOfVoice(mRecyclerView, mPlayingVoice);
                }

                viewHolder.mBinding.progressPlay.setProgress(seekBar.getProgress());
                chatMessage.getVoice().setPlayedDuration(seekBar.getProgress());

                if (mOnMessageUserActionListener != null) {
                    viewHolder.mBinding.btnPlayPause.setImageResource(R.drawable.ic_pause);
                    chatMessage.getVoice().setAudioState(AudioState.PLAYING);
                    mOnMessageUserActionListener.onVoiceAction(chatMessage, AudioState.PLAYING);

                    if (mPlayingVoice != null) {
                        mPlayingVoice.getVoice().setTouching(false);
                    }

                    mPlayingVoice = chatMessage;
                }

                chatMessage.getVoice().setTouching(false);
            }
        });

        viewHolder.mBinding.btnPlayPause.setOnClickListener(view -> {
            if (mOnMessageUserActionListener != null) {
                // 4 pauses, 3 and 5 start playing, 1 starts loading the audio
                switch (chatMessage.getVoice().getAudioState()) {
                    case AudioState.PLAYING: {
                        chatMessage.getVoice().setAudioState(AudioState.PAUSING);
                        mOnMessageUserActionListener.onVoiceAction(chatMessage, AudioState.PAUSING);
                        viewHolder.bindData(chatMessage, this.mSeenMessage);
                        break;
                    }
                    case AudioState.NOT_PLAYING:
                    case AudioState.PAUSING: {
                        if (mPlayingVoice != null && !chatMessage.equals(mPlayingVoice)) {
                            mPlayingVoice.getVoice().setPlayedDuration(0);
                            mPlayingVoice.getVoice().setAudioState(AudioState.NOT_PLAYING);
                            changeStateOfVoice(mRecyclerView, mPlayingVoice);
                        }

                        chatMessage.getVoice().setAudioState(AudioState.PLAYING);
                        mOnMessageUserActionListener.onVoiceAction(chatMessage, AudioState.PLAYING);
                        mPlayingVoice = chatMessage;
                        viewHolder.bindData(chatMessage, this.mSeenMessage);
                        break;
                    }
                    case AudioState.NOT_DOWNLOADED: {
                        chatMessage.getVoice().setAudioState(AudioState.DOWNLOADING);
                        mOnMessageUserActionListener.onVoiceAction(chatMessage, AudioState.DOWNLOADING);

                        viewHolder.mBinding.btnPlayPause.setVisibility(View.INVISIBLE);
                        viewHolder.mBinding.progressLoading.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * One more than the message count for the trailing loading row, so the count is never 0, even
     * with no messages.
     */
    @Override
    public int getItemCount() {
        return mChatMessages.size() + 1;
    }

    /**
     * The message count without the loading row.
     */
    public int getMessageCount() {
        return mChatMessages.size();
    }

    /**
     * The last position is always the loading row; for example, with 3 messages position 3 returns
     * TYPE_LOAD_MORE.
     */
    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return TYPE_LOAD_MORE;
        }

        ChatMessage chatMessage = this.getItem(position);

        // mClientId is the receiver of equals, so a message with a null client id is drawn on the
        // left.
        if (mClientId.equals(chatMessage.getClientId())) {
            switch (chatMessage.getType()) {
                case "IMAGE": {
                    return TYPE_RIGHT_IMAGE;
                }
                case "VOICE": {
                    return TYPE_RIGHT_VOICE;
                }
                default: {
                    return TYPE_RIGHT_TEXT;
                }
            }
        } else {
            switch (chatMessage.getType()) {
                case "IMAGE": {

                    return TYPE_LEFT_IMAGE;
                }
                case "VOICE": {

                    return TYPE_LEFT_VOICE;
                }
                default: {
                    return TYPE_LEFT_TEXT;
                }
            }
        }
    }

    /**
     * Returns null for the loading row's position instead of reading past the end of the list.
     */
    private ChatMessage getItem(int index) {
        if (index < mChatMessages.size()) {
            return mChatMessages.get(index);
        }
        return null;
    }

    /**
     * Rebinds only the visible holder of a voice message; a row that is off screen is rebound
     * normally when it scrolls back in. Any exception, including a holder of another type failing
     * the cast, is ignored, so the row is left as it was.
     */
    private void changeStateOfVoice(RecyclerView mRecyclerView, ChatMessage chatMessage) {
        int index = mChatMessages.indexOf(chatMessage);

        if (index >= 0) {
            // The list index doubles as the adapter position because messages occupy positions 0
            // to size-1.
            RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(index);

            if (holder != null) {
                boolean isChatMessageOfClient = chatMessage.getClientId().equals(mClientId);

                try {
                    if (isChatMessageOfClient) {
                        ((ItemRightVoiceViewHolder) holder).bindData(chatMessage, mSeenMessage);
                    } else {
                        ((ItemLeftVoiceViewHolder) holder).bindData(chatMessage, mUnreadMessage);
                    }
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Entry point for callers that already hold the adapter's RecyclerView.
     */
    public void changeStateOfVoice(ChatMessage chatMessage) {
        changeStateOfVoice(mRecyclerView, chatMessage);
    }

    /**
     * Updates only the played-duration display of a visible voice row instead of rebinding the
     * whole holder; lookup and error handling match changeStateOfVoice.
     */
    private void changePlayedDuration(RecyclerView mRecyclerView, ChatMessage chatMessage) {
        int index = mChatMessages.indexOf(chatMessage);

        if (index >= 0) {
            RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(index);

            if (holder != null) {
                boolean isChatMessageOfClient = chatMessage.getClientId().equals(mClientId);

                try {
                    if (isChatMessageOfClient) {
                        ((ItemRightVoiceViewHolder) holder).changePlayedDuration(chatMessage);
                    } else {
                        ((ItemLeftVoiceViewHolder) holder).changePlayedDuration(chatMessage);
                    }
                } catch (Exception ignore) {
                }
            }
        }
    }

    public void changePlayedDuration(ChatMessage chatMessage) {
        changePlayedDuration(mRecyclerView, chatMessage);
    }

    /**
     * Keeps mPlayingVoice set, so the next tap on its row resumes it from playingDuration as
     * PAUSING.
     */
    public void pauseCurrentPlaying(int playingDuration) {
        if(mPlayingVoice != null) {
            mPlayingVoice.getVoice().setPlayedDuration(playingDuration);
            mPlayingVoice.getVoice().setAudioState(AudioState.PAUSING);
            changeStateOfVoice(mRecyclerView, mPlayingVoice);
        }
    }

    /**
     * Collects partner messages from firstVisiblePosition toward the back, marking each
     * SEEN_SENDING, until it meets one already being sent as seen. firstVisiblePosition must be
     * between 0 and the message count, and the count itself gives an empty result. Example: [own,
     * P1, P2 already sending, P3] from 0 returns [P1]; P3 is never reached.
     */
    public synchronized List<ChatMessage> getPartnerMessagesUnread(int firstVisiblePosition) {
        // subList is a view over mChatMessages, so the status changes below alter the adapter's
        // own messages.
        List<ChatMessage> mChatMessagesRead =
                mChatMessages.subList(firstVisiblePosition, mChatMessages.size());
        List<ChatMessage> mChatMessagesUnread = new ArrayList<>();

        for (int i = 0; i < mChatMessagesRead.size(); i++) {
            if (!mChatMessagesRead.get(i).getClientId().equals(mClientId)) {
                if (mChatMessagesRead.get(i).isAlreadySendingSeen()) {
                    break;
                }

                mChatMessagesRead.get(i).setStatus(MessageStatus.SEEN_SENDING);
                mChatMessagesUnread.add(mChatMessagesRead.get(i));
            }
        }
        return mChatMessagesUnread;
    }

    /**
     * Returns the unread partner message's list index plus one, or 0 when there is none or it is
     * no longer in the list. Example: unread message at index 4 gives 5.
     */
    public int getUnreadPosition() {
        int position = 0;

        if (mUnreadMessage != null) {
            position = mChatMessages.indexOf(mUnreadMessage);
            if (position >= 0) {
                if (position < mChatMessages.size() + 1) {
                    position += 1;
                }
            } else {
                position = 0;
            }
        }

        return position;
    }

    /**
     * Callbacks for row actions. Image taps pass the message and the tapped image's index; voice
     * actions pass the state the message has just been switched to.
     */
    public interface OnMessageUserActionListener {
        void onMessageImageClicked(ChatMessage chatMessage, int index);

        void onVoiceAction(ChatMessage chatMessage, int audioState);
    }
}
