/*
 * Row holder for a chat topic. bindData shows the topic text, an unread badge and an active
 * marker, and sets the row wrapper's vertical margins from the row's position in a list of the
 * given size.
 */
package com.evleria.passpayapp.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopic;
import com.evleria.passpayapp.databinding.ItemChatTopicBinding;

public class ItemChatTopicViewHolder extends RecyclerView.ViewHolder {

    public ItemChatTopicBinding mBinding;

    /**
     * The margin sizes are resolved to pixels once per holder instead of on every bind.
     */
    private final int mMargin;
    private final int mMarginHalf;

    public ItemChatTopicViewHolder(View itemView) {
        super(itemView);
        mMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.layout_margin_small);
        mMarginHalf = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.layout_margin_small_half);
    }

    public static ItemChatTopicViewHolder getInstance(ViewGroup parent) {
        ItemChatTopicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_topic, parent, false);
        ItemChatTopicViewHolder viewHolder = new ItemChatTopicViewHolder(binding.getRoot());
        viewHolder.mBinding = binding;

        // Clears any text the layout provides until bindData runs.
        binding.tvChatTopic.setText("");
        return viewHolder;
    }

    public void bindData(ChatTopic chatTopic, int position, int size) {
        mBinding.tvChatTopic.setText(chatTopic.getTopic());
        // The badge shows only while the chat room has something not yet read, and the active
        // marker only while the topic is in progress.
        mBinding.tvChatBadge.setVisibility(chatTopic.getChatRoom().notYetRead() ? View.VISIBLE : View.GONE);
        mBinding.viewActive.setVisibility(chatTopic.isProgressing() ? View.VISIBLE : View.GONE);

        // Last item gets the full bottom margin
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.wrapperChatTopic.getLayoutParams();
        // Half a margin on top and half below puts one full small margin between two adjacent
        // rows.
        params.topMargin = mMarginHalf;
        // For size 5, position 3 gives 4 < 5 and a half margin; position 4 gives 5 < 5, which is
        // false, and the full margin.
        params.bottomMargin = (position + 1 < size) ? mMarginHalf : mMargin;
    }
}
