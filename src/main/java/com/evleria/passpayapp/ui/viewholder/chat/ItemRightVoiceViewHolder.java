/*
 * Lays out one outgoing voice chat message: it sizes the bubble by clip length, shows the send
 * time, drives a playback bar from the message's voice state, and picks a delivery or read badge.
 * Holders come from getInstance, which inflates the layout and stores the binding. The list then
 * calls bindData for a full bind and changePlayedDuration for progress-only updates, and both read
 * duration and progress from the same voice object.
 */
package com.evleria.passpayapp.ui.viewholder.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.apisetting.ChatSettings;
import com.evleria.passpayapp.data.response.chat.message.AudioState;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.message.MessageStatus;
import com.evleria.passpayapp.databinding.ItemChatRightVoiceBinding;
import com.evleria.passpayapp.util.CustomBindingAdapter;
import com.evleria.passpayapp.util.DateUtil;

public class ItemRightVoiceViewHolder extends RecyclerView.ViewHolder {

    /**
     * Bubble widths in pixels: the frame width is used for clips of 15 seconds or more, and the
     * minimum for clips under two seconds.
     */
    private final int mMessageFrameWidth, mMinFrameWidth;
    public final Context mContext;
    private final String mLanguage, mPartnerProfileUrl;
    public ItemChatRightVoiceBinding mBinding;
    private final ChatSettings mChatSettings;

    /**
     * Only stores the settings and leaves mBinding null, so holders must be built through
     * getInstance before bindData is called.
     */
    public ItemRightVoiceViewHolder(View itemView, String language, int messageFrameWidth, String partnerProfileUrl, ChatSettings chatSettings) {
        super(itemView);
        mContext = itemView.getContext();
        mLanguage = language;
        mMessageFrameWidth = messageFrameWidth;
        mMinFrameWidth = mContext.getResources().getDimensionPixelSize(R.dimen.dp120);
        mPartnerProfileUrl = partnerProfileUrl;
        mChatSettings = chatSettings;
    }

    public static ItemRightVoiceViewHolder getInstance(ViewGroup parent, String language, int messageFrameWidth, String partnerProfileUrl, ChatSettings chatSettings) {
        ItemChatRightVoiceBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_chat_right_voice,
                parent,
                false
        );

        ItemRightVoiceViewHolder holder = new ItemRightVoiceViewHolder(binding.getRoot(), language, messageFrameWidth, partnerProfileUrl, chatSettings);
        holder.mBinding = binding;
        return holder;
    }

    public void bindData(ChatMessage chatMessage, ChatMessage seenMessage) {
        ViewGroup.LayoutParams layoutParams = mBinding.wrapperVoice.getLayoutParams();

        // Durations are in milliseconds.
        if (chatMessage.getVoice().getDuration() >= 15000) {
            layoutParams.width = mMessageFrameWidth;
        } else {
            // The width added per whole second between 1 and 15 seconds, so the width grows
            // linearly from the minimum at 1 second to the full frame at 15. With a frame of 720
            // and a minimum of 300, the step is 420 / 14 = 30.
            float dpPerMili = -(mMinFrameWidth - mMessageFrameWidth) / 14f;
            int duration = chatMessage.getVoice().getDuration() / 1000;
            // Clips under one second truncate to 0 and count as 1 second, which gives exactly the
            // minimum width.
            if (duration == 0) {
                duration = 1;
            }
            // The width drops below the frame by one step for each second short of 15. With 720
            // and 300, an 8 second clip gives 720 - 7 * 30 = 510, and 14999 ms truncates to 14
            // seconds, giving 690.
            layoutParams.width = mMessageFrameWidth - (int) ((15 - duration) * dpPerMili);
        }

        mBinding.wrapperVoice.setLayoutParams(layoutParams);
        mBinding.tvDateTime.setText(DateUtil.formatDateForChat(chatMessage.getSendTimestamp(), mLanguage, mChatSettings.getTodayDateFormat(), mChatSettings.getOtherDateFormat()));
        mBinding.progressPlay.setMax(chatMessage.getVoice().getDuration());
        // While the voice is flagged as touching, the bar position and played-time label keep
        // their current values instead of being overwritten from playedDuration. The maximum is
        // still refreshed.
        if (!chatMessage.getVoice().isTouching()) {
            mBinding.progressPlay.setProgress(chatMessage.getVoice().getPlayedDuration());
            mBinding.tvDuration.setText(chatMessage.getVoice().getDisplayPlayedDuration());
        }

        // Holders are reused, so each listed state sets its visibilities explicitly. A state not
        // listed changes nothing and leaves whatever the previous bind showed.
        switch (chatMessage.getVoice().getAudioState()) {
            case AudioState.NOT_DOWNLOADED:
                mBinding.progressPlay.setEnabled(false);
                mBinding.btnPlayPause.setImageResource(R.drawable.ic_download);
                mBinding.btnPlayPause.setVisibility(View.VISIBLE);
                mBinding.progressLoading.setVisibility(View.INVISIBLE);
                break;
            case AudioState.DOWNLOADING:
                mBinding.progressPlay.setEnabled(false);
                mBinding.btnPlayPause.setVisibility(View.INVISIBLE);
                mBinding.progressLoading.setVisibility(View.VISIBLE);
                break;
            case AudioState.PLAYING:
                mBinding.progressPlay.setEnabled(true);
                mBinding.btnPlayPause.setImageResource(R.drawable.ic_pause);
                mBinding.progressLoading.setVisibility(View.INVISIBLE);
                mBinding.btnPlayPause.setVisibility(View.VISIBLE);
                break;
            case AudioState.NOT_PLAYING:
            case AudioState.PAUSING:
                mBinding.progressPlay.setEnabled(true);
                mBinding.btnPlayPause.setImageResource(R.drawable.ic_play);
                mBinding.progressLoading.setVisibility(View.INVISIBLE);
                mBinding.btnPlayPause.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Sending and pending share one badge, as do sent and seen-sending. Any status not listed
        // falls to the failure badge.
        switch (chatMessage.getStatus()) {
            case MessageStatus.SENDING:
            case MessageStatus.PENDING:
                mBinding.ivBadgeSeen.setVisibility(View.GONE);
                mBinding.ivBadgeStatus.setImageResource(R.drawable.ic_badge_msg_sending);
                mBinding.ivBadgeStatus.setVisibility(View.VISIBLE);
                break;
            case MessageStatus.SENT:
            case MessageStatus.SEEN_SENDING:
                mBinding.ivBadgeSeen.setVisibility(View.GONE);
                mBinding.ivBadgeStatus.setImageResource(R.drawable.ic_badge_msg_sent);
                mBinding.ivBadgeStatus.setVisibility(View.VISIBLE);
                break;
            case MessageStatus.SEEN:
                mBinding.ivBadgeStatus.setVisibility(View.GONE);
                // Among SEEN rows, only the one whose uuid matches seenMessage shows the partner
                // avatar. seenMessage must be non-null whenever a SEEN message is bound, while the
                // other statuses never read it.
                if (chatMessage.getUuid().equals(seenMessage.getUuid())) {
                    CustomBindingAdapter.loadCircleImage(mBinding.ivBadgeSeen, mPartnerProfileUrl, ContextCompat.getDrawable(mContext, R.drawable.img_default_profile));
                    mBinding.ivBadgeSeen.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivBadgeSeen.setVisibility(View.GONE);
                }
                break;
            default:
                mBinding.ivBadgeSeen.setVisibility(View.GONE);
                mBinding.ivBadgeStatus.setImageResource(R.drawable.ic_badge_msg_fail);
                mBinding.ivBadgeStatus.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Repeats only the bar and label part of bindData, with the same touching rule, and leaves
     * width, badges and button state alone.
     */
    public void changePlayedDuration(ChatMessage chatMessage) {
        mBinding.progressPlay.setMax(chatMessage.getVoice().getDuration());
        if (!chatMessage.getVoice().isTouching()) {
            mBinding.progressPlay.setProgress(chatMessage.getVoice().getPlayedDuration());
            mBinding.tvDuration.setText(chatMessage.getVoice().getDisplayPlayedDuration());
        }
    }

}
