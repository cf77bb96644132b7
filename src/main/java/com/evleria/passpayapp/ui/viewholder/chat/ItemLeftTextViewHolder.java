/*
 * Builds the list row for an incoming text message: the sender's avatar, an unread-divider header,
 * a bubble of fixed width and a timestamp. A message of type "TEXT" shows its text on the normal
 * bubble colour, with the timestamp shown only when the message asks for it. Any other type shows
 * a fixed "unknown type" string on the disabled colour, with the timestamp always shown. Holders
 * must come from getInstance, which is the only place mBinding is assigned.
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
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.databinding.ItemChatLeftTextBinding;
import com.evleria.passpayapp.util.CustomBindingAdapter;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.util.DrawableUtil;

public class ItemLeftTextViewHolder extends RecyclerView.ViewHolder {

    public ItemChatLeftTextBinding mBinding;

    private final Context mContext;
    private final String mLanguage;
    private final int mMessageFrameWidth;
    private final String mProfileUrl;
    private final ChatSettings mChatSettings;

    public ItemLeftTextViewHolder(View itemView, String language, int messageFrameWidth, String profileUrl, ChatSettings chatSettings) {
        super(itemView);
        mContext = itemView.getContext();
        mLanguage = language;
        mMessageFrameWidth = messageFrameWidth;
        mProfileUrl = profileUrl;
        mChatSettings = chatSettings;
    }

    /**
     * Inflates item_chat_left_text unattached, because RecyclerView attaches item views itself,
     * and stores the binding on the new holder.
     */
    public static ItemLeftTextViewHolder getInstance(ViewGroup parent, String language, int messageFrameWidth, String profileUrl, ChatSettings chatSettings) {
        ItemChatLeftTextBinding itemChatLeftTextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_left_text, parent, false);
        ItemLeftTextViewHolder itemLeftTextViewHolder = new ItemLeftTextViewHolder(itemChatLeftTextBinding.getRoot(), language, messageFrameWidth,profileUrl, chatSettings);
        itemLeftTextViewHolder.mBinding = itemChatLeftTextBinding;
        return itemLeftTextViewHolder;
    }

    /**
     * Every view that depends on the message is set in both branches, so a recycled holder never
     * keeps the text, colour or timestamp visibility of its previous message.
     */
    public void bindData(@NonNull ChatMessage chatMessage, ChatMessage mUnreadMessage) {
        CustomBindingAdapter.loadCircleImage(mBinding.userProfile, mProfileUrl, ContextCompat.getDrawable(mContext, R.drawable.img_default_profile));

        // The unread header appears only on the message equal to mUnreadMessage.
        if (chatMessage.equals(mUnreadMessage)) {
            mBinding.tvHeaderUnreadMessage.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvHeaderUnreadMessage.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams layoutParams = mBinding.wrapperTextMessage.getLayoutParams();
        layoutParams.width = mMessageFrameWidth;
        mBinding.wrapperTextMessage.setLayoutParams(layoutParams);

        // The type match is exact and case-sensitive; any other value, including a different case,
        // takes the fallback branch.
        if (chatMessage.getType().equals("TEXT")) {
            mBinding.tvTextMessage.setText(chatMessage.getMessage());
            // Recolours the text view's existing background drawable instead of replacing it, so
            // its shape is kept.
            DrawableUtil.setColor(mBinding.tvTextMessage.getBackground(), ContextCompat.getColor(mContext, R.color.colorChatMessageBgLeft));
            mBinding.tvDateTime.setText(DateUtil.formatDateForChat(chatMessage.getSendTimestamp(), mLanguage, mChatSettings.getTodayDateFormat(), mChatSettings.getOtherDateFormat()));
            if (chatMessage.isShowDateTime()) {
                mBinding.tvDateTime.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvDateTime.setVisibility(View.GONE);
            }
        } else {
            // Unrecognised types ignore isShowDateTime and always show the timestamp.
            mBinding.tvDateTime.setText(DateUtil.formatDateForChat(chatMessage.getSendTimestamp(), mLanguage, mChatSettings.getTodayDateFormat(), mChatSettings.getOtherDateFormat()));
            mBinding.tvDateTime.setVisibility(View.VISIBLE);

            mBinding.tvTextMessage.setText(R.string.unknown_type_message);
            DrawableUtil.setColor(mBinding.tvTextMessage.getBackground(), ContextCompat.getColor(mContext, R.color.colorChatMessageBgLeftDisabled));
        }
    }

}
