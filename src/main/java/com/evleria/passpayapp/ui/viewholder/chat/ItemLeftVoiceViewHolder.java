/*
 * Builds the list row for an incoming voice message: the sender's avatar, an unread-divider
 * header, a bubble whose width grows with clip length, a seek bar with the played time, and a
 * play, pause or download button or a loading spinner chosen by the clip's audio state. bindData
 * sets everything on each bind. changePlayedDuration is the lighter update for playback progress
 * and touches only the seek bar and the duration text. Both skip the progress while the voice
 * reports it is being touched, so a drag in progress is not overwritten. Holders must come from
 * getInstance, which is the only place mBinding is assigned.
 */
package com.evleria.passpayapp.ui.viewholder.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.apisetting.ChatSettings;
import com.evleria.passpayapp.data.response.chat.message.AudioState;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.databinding.ItemChatLeftVoiceBinding;
import com.evleria.passpayapp.util.CustomBindingAdapter;
import com.evleria.passpayapp.util.DateUtil;

public class ItemLeftVoiceViewHolder extends RecyclerView.ViewHolder {

    public ItemChatLeftVoiceBinding mBinding;

    public final Context mContext;
    private final String mLanguage;
    private final int mMessageFrameWidth;
    private final String mProfileUrl;
    private final ChatSettings mChatSettings;
    /**
     * Bubble width in pixels for clips under two seconds, read from the dp120 dimension.
     */
    private final int mMinFrameWidth;

    public ItemLeftVoiceViewHolder(View itemView, String language, int messageFrameWidth, String profileUrl, ChatSettings chatSettings) {
        super(itemView);
        mContext = itemView.getContext();
        mLanguage = language;
        mMessageFrameWidth = messageFrameWidth;
        mMinFrameWidth = mContext.getResources().getDimensionPixelSize(R.dimen.dp120);
        mProfileUrl = profileUrl;
        mChatSettings = chatSettings;
    }

    /**
     * Inflates item_chat_left_voice unattached and stores the binding on the new holder.
     */
    public static ItemLeftVoiceViewHolder getInstance(ViewGroup parent, String language, int messageFrameWidth, String profileUrl, ChatSettings chatSettings) {
        ItemChatLeftVoiceBinding itemChatLeftVoicehHolder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_left_voice, parent, false);
        ItemLeftVoiceViewHolder itemLeftVoiceViewHolder = new ItemLeftVoiceViewHolder(itemChatLeftVoicehHolder.getRoot(), language, messageFrameWidth, profileUrl, chatSettings);
        itemLeftVoiceViewHolder.mBinding = itemChatLeftVoicehHolder;
        return itemLeftVoiceViewHolder;
    }

    public void bindData(@NonNull ChatMessage chatMessage, ChatMessage mUnreadMessage) {
        CustomBindingAdapter.loadCircleImage(mBinding.userProfile, mProfileUrl, ContextCompat.getDrawable(mContext, R.drawable.img_default_profile));

        // The unread header appears only on the message equal to mUnreadMessage and is hidden on
        // every other row.
        if (chatMessage.equals(mUnreadMessage)) {
            mBinding.tvHeaderUnreadMessage.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvHeaderUnreadMessage.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams layoutParams = mBinding.wrapperVoice.getLayoutParams();
        // Durations are in milliseconds. Clips of 15 s or more take the full frame width. Shorter
        // clips scale linearly from the minimum width at 1 s up to the full width at 15 s.
        if (chatMessage.getVoice().getDuration() >= 15000) {
            layoutParams.width = mMessageFrameWidth;
        } else {
            // The step per second spreads the width range over the 14 seconds from 1 to 15.
            // Example: a 600 px frame and a 120 px minimum give 480 / 14 ≈ 34.29 px.
            float sizePerOneSec = -(mMinFrameWidth - mMessageFrameWidth) / 14.0F;
            // Integer division drops the fractional second, so 8.9 s counts as 8.
            int oneSec = chatMessage.getVoice().getDuration() / 1000;
            if (oneSec == 0) { // force minimum size 1 bar if less than 1 sec.
                oneSec = 1;
            }
            // Continuing the example: 8 s gives 600 - (int)(34.29 * 7) = 360 px, and 1 s gives 600
            // - 480 = 120 px, the minimum width.
            layoutParams.width = mMessageFrameWidth - (int) (sizePerOneSec * (15 - oneSec));
        }
        mBinding.wrapperVoice.setLayoutParams(layoutParams);

        mBinding.tvDateTime.setText(DateUtil.formatDateForChat(chatMessage.getSendTimestamp(), mLanguage, mChatSettings.getTodayDateFormat(), mChatSettings.getOtherDateFormat()));

        // The max is set before the progress, because ProgressBar clamps the progress to the
        // current max and a recycled row may hold a shorter clip's max.
        mBinding.progressPlay.setMax(chatMessage.getVoice().getDuration());
        // While the user is touching the seek bar, the stored progress and duration text are left
        // alone so the drag is not overwritten.
        if (!chatMessage.getVoice().isTouching()) {
            mBinding.progressPlay.setProgress(chatMessage.getVoice().getPlayedDuration());
            mBinding.tvDuration.setText(chatMessage.getVoice().getDisplayPlayedDuration());
        }
        // Each case sets the seek bar's enabled state and the button and spinner visibility. A
        // state matching no case leaves these as the previous bind left them.
        switch (chatMessage.getVoice().getAudioState()) {

            case AudioState.NOT_PLAYING:
            case AudioState.PAUSING:
                mBinding.progressPlay.setEnabled(true);
                mBinding.btnPlayPause.setImageResource(R.drawable.ic_play);
                mBinding.progressLoading.setVisibility(View.INVISIBLE);
                mBinding.btnPlayPause.setVisibility(View.VISIBLE);
                break;
            // The button is hidden rather than given a new icon, and the spinner takes its place.
            // Seeking is disabled until the audio is available.
            case AudioState.DOWNLOADING: // loading
                mBinding.progressPlay.setEnabled(false);
                mBinding.btnPlayPause.setVisibility(View.INVISIBLE);
                mBinding.progressLoading.setVisibility(View.VISIBLE);
                break;
            case AudioState.PLAYING: // playing
                mBinding.progressPlay.setEnabled(true);
                mBinding.btnPlayPause.setImageResource(R.drawable.ic_pause);
                mBinding.progressLoading.setVisibility(View.INVISIBLE);
                mBinding.btnPlayPause.setVisibility(View.VISIBLE);
                break;
            // The button shows a download icon, and seeking stays disabled until the clip has been
            // downloaded.
            case AudioState.NOT_DOWNLOADED: // not downloaded yet
                mBinding.progressPlay.setEnabled(false);
                mBinding.btnPlayPause.setImageResource(R.drawable.ic_download);
                mBinding.btnPlayPause.setVisibility(View.VISIBLE);
                mBinding.progressLoading.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Updates only the playback progress for a row already bound to this message, without
     * reloading the avatar or recalculating the layout. It applies the same max-before-progress
     * order and the same touch guard as bindData.
     */
    public void changePlayedDuration(@NonNull ChatMessage chatMessage) {
        mBinding.progressPlay.setMax(chatMessage.getVoice().getDuration());
        if (!chatMessage.getVoice().isTouching()) {
            mBinding.progressPlay.setProgress(chatMessage.getVoice().getPlayedDuration());
            mBinding.tvDuration.setText(chatMessage.getVoice().getDisplayPlayedDuration());
        }
    }

}
