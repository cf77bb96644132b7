/*
 * Row holder for an inbox message. bindData picks a background for read or unread messages and
 * hides the divider above the first row. It binds the message and renders either its short
 * description or its full text as HTML, sized by the width passed in.
 */
package com.evleria.passpayapp.ui.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.inbox.InboxMessage;
import com.evleria.passpayapp.databinding.ItemInboxMessageBinding;

public class ItemInboxMessageViewHolder extends RecyclerView.ViewHolder {

    public ItemInboxMessageBinding mBinding;

    public ItemInboxMessageViewHolder(View itemView) {
        super(itemView);
    }

    public static ItemInboxMessageViewHolder getInstance(ViewGroup parent) {
        ItemInboxMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_inbox_message, parent, false);
        ItemInboxMessageViewHolder viewHolder = new ItemInboxMessageViewHolder(binding.getRoot());
        // Clears any pressed state on the new row so its selector background starts unpressed.
        binding.getRoot().setPressed(false);
        viewHolder.mBinding = binding;
        return viewHolder;
    }

    public void bindData(InboxMessage inboxMessage, int position, int widthPixel) {
        if (inboxMessage.isAlreadyRead()) {
            mBinding.getRoot().setBackgroundResource(R.drawable.selector_rectangle_white_light_gray);
        } else {
            mBinding.getRoot().setBackgroundResource(R.drawable.selector_inbox_unread);
        }

        // The first row hides its top divider; INVISIBLE keeps the space so every row has the same
        // height.
        if (position == 0) {
            mBinding.viewTopLine.setVisibility(View.INVISIBLE);
        } else {
            mBinding.viewTopLine.setVisibility(View.VISIBLE);
        }

        mBinding.setInboxMessage(inboxMessage);

        // isEmpty is true for both null and an empty string, so either one falls back to the full
        // message.
        if (!TextUtils.isEmpty(inboxMessage.getShortDescription())) {
            mBinding.tvMessage.setHtml(inboxMessage.getShortDescription(), widthPixel);
        } else {
            mBinding.tvMessage.setHtml(inboxMessage.getMessage(), widthPixel);
        }
    }
}
