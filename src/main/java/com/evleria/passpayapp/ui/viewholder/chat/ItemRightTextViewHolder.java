/*
 * Binds a text message the driver sent into its row. getInstance inflates the row and stores the
 * binding, which bindData needs; bindData then sizes the bubble, fills the date and status, picks
 * the normal or placeholder look by message type, and ends with the status badges.
 * bindStatusBadges is static so the right-side image holder can reuse the same badge rules on its
 * own views.
 */
package com.evleria.passpayapp.ui.viewholder.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.apisetting.ChatSettings;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.message.MessageStatus;
import com.evleria.passpayapp.databinding.ItemChatRightTextBinding;
import com.evleria.passpayapp.util.CustomBindingAdapter;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.util.DrawableUtil;

/**
 * Shows a text message the driver sent, with its sending status. Messages whose type is not
 * "TEXT" show a fixed placeholder string with a disabled background color instead.
 */
public class ItemRightTextViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until getInstance assigns it, so a holder made with the constructor alone cannot bind.
     */
    public ItemChatRightTextBinding mBinding;

    private final Context mContext;
    private final String mLanguage;
    /**
     * Width in pixels forced onto the message wrapper on every bind.
     */
    private final int mMessageFrameWidth;
    /**
     * Only passed on to bindStatusBadges, which shows it as the seen avatar.
     */
    private final String mPartnerProfileUrl;
    private final ChatSettings mChatSettings;

    public ItemRightTextViewHolder(View itemView, String language, int messageFrameWidth, String partnerProfileUrl, ChatSettings chatSettings) {
        super(itemView);
        mContext = itemView.getContext();
        mLanguage = language;
        mMessageFrameWidth = messageFrameWidth;
        mPartnerProfileUrl = partnerProfileUrl;
        mChatSettings = chatSettings;
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches item views itself.
     */
    public static ItemRightTextViewHolder getInstance(ViewGroup parent, String language, int messageFrameWidth, String partnerProfileUrl, ChatSettings chatSettings) {
        ItemChatRightTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_right_text, parent, false);
        ItemRightTextViewHolder holder = new ItemRightTextViewHolder(binding.getRoot(), language, messageFrameWidth, partnerProfileUrl, chatSettings);
        holder.mBinding = binding;
        return holder;
    }

    public void bindData(@NonNull ChatMessage chatMessage, ChatMessage seenMessage) {
        // The width is set on every bind, so every row keeps the same bubble width whatever view
        // it reuses.
        ViewGroup.LayoutParams layoutParams = mBinding.wrapperTextMessage.getLayoutParams();
        layoutParams.width = mMessageFrameWidth;
        mBinding.wrapperTextMessage.setLayoutParams(layoutParams);

        mBinding.tvDateTime.setText(DateUtil.formatDateForChat(chatMessage.getSendTimestamp(), mLanguage, mChatSettings.getTodayDateFormat(), mChatSettings.getOtherDateFormat()));
        // The status text is set for every type, but the non-text branch hides it.
        mBinding.tvMessageStatus.setText(getStatusText(chatMessage.getStatus()));

        // The type must not be null, since equals is called on it.
        if (chatMessage.getType().equals("TEXT")) {
            mBinding.tvTextMessage.setText(chatMessage.getMessage());
            // Set on every bind, because recycled holders may still carry the disabled color.
            DrawableUtil.setColor(mBinding.tvTextMessage.getBackground(), ContextCompat.getColor(mContext, R.color.colorChatMessageBgRight));
            // Date and status are shown together, and a tap on the message toggles them.
            int visibility = chatMessage.isShowDateTime() ? View.VISIBLE : View.GONE;
            mBinding.tvDateTime.setVisibility(visibility);
            mBinding.tvMessageStatus.setVisibility(visibility);
        } else {
            // Unknown types always show their date, whatever isShowDateTime says, and never their
            // status.
            mBinding.tvDateTime.setVisibility(View.VISIBLE);
            mBinding.tvMessageStatus.setVisibility(View.GONE);

            mBinding.tvTextMessage.setText(R.string.unknown_type_message);
            DrawableUtil.setColor(mBinding.tvTextMessage.getBackground(), ContextCompat.getColor(mContext, R.color.colorChatMessageBgRightDisabled));
        }

        // Badges are bound for both branches, so a placeholder message still shows whether it was
        // sent.
        bindStatusBadges(mBinding.ivBadgeStatus, mBinding.ivBadgeSeen, chatMessage, seenMessage, mPartnerProfileUrl);
    }

    /**
     * Status 0/1 is still sending, 3/4 sent, 5 seen; any other status failed.
     */
    private int getStatusText(int status) {
        // For example, status 4 maps to the same "sent" text as 3, and 2 falls through to
        // "failed".
        switch (status) {
            case MessageStatus.SENDING:
            case MessageStatus.PENDING:
                return R.string.message_status_sending;
            case MessageStatus.SENT:
            case MessageStatus.SEEN_SENDING:
                return R.string.message_status_sent;
            case MessageStatus.SEEN:
                return R.string.message_status_seen;
            default:
                return R.string.message_status_failed;
        }
    }

    /**
     * Badge beside a sent message, shared by the right-side text and image holders: a sending or
     * sent mark, a failure mark, or, on the one message equal to seenMessage, the partner's avatar.
     * seenMessage must not be null when a message has status 5.
     */
    static void bindStatusBadges(ImageView ivBadgeStatus, ImageView ivBadgeSeen, ChatMessage chatMessage,
                                 ChatMessage seenMessage, String partnerProfileUrl) {
        // Each case sets the visibility of both badge views, since a recycled row may still show
        // the previous message's badge.
        switch (chatMessage.getStatus()) {
            case MessageStatus.SENDING:
            case MessageStatus.PENDING:
                ivBadgeSeen.setVisibility(View.GONE);
                ivBadgeStatus.setImageResource(R.drawable.ic_badge_msg_sending);
                ivBadgeStatus.setVisibility(View.VISIBLE);
                break;
            case MessageStatus.SENT:
            case MessageStatus.SEEN_SENDING:
                ivBadgeSeen.setVisibility(View.GONE);
                ivBadgeStatus.setImageResource(R.drawable.ic_badge_msg_sent);
                ivBadgeStatus.setVisibility(View.VISIBLE);
                break;
            case MessageStatus.SEEN:
                ivBadgeStatus.setVisibility(View.GONE);
                // Messages are compared by uuid, so only the one message matching seenMessage
                // shows the avatar; other seen messages show no badge at all.
                if (chatMessage.getUuid().equals(seenMessage.getUuid())) {
                    // The partner's profile picture is loaded as a circle, with the default
                    // profile image as the placeholder.
                    CustomBindingAdapter.loadCircleImage(ivBadgeSeen, partnerProfileUrl, ContextCompat.getDrawable(ivBadgeSeen.getContext(), R.drawable.img_default_profile));
                    ivBadgeSeen.setVisibility(View.VISIBLE);
                } else {
                    ivBadgeSeen.setVisibility(View.GONE);
                }
                break;
            // Any status not listed above, such as 2, shows the failure mark.
            default:
                ivBadgeSeen.setVisibility(View.GONE);
                ivBadgeStatus.setImageResource(R.drawable.ic_badge_msg_fail);
                ivBadgeStatus.setVisibility(View.VISIBLE);
                break;
        }
    }
}
