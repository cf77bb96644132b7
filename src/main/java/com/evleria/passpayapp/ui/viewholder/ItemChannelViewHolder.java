/*
 * Row holder for a channel toggle. The factory inflates the data-bound row and keeps its binding.
 * bindData sets the label and the switch state, then picks the switch's back color from whether
 * the channel may be updated and whether it is on.
 */
package com.evleria.passpayapp.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.channel.Channel;
import com.evleria.passpayapp.databinding.ItemChannelBinding;

public class ItemChannelViewHolder extends RecyclerView.ViewHolder {

    public ItemChannelBinding mBinding;

    public ItemChannelViewHolder(View itemView) {
        super(itemView);
    }

    public static ItemChannelViewHolder getInstance(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ItemChannelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_channel, parent, false);
        ItemChannelViewHolder viewHolder = new ItemChannelViewHolder(binding.getRoot());
        viewHolder.mBinding = binding;
        return viewHolder;
    }

    public void bindData(Channel channel) {
        mBinding.switchButton.setEnabled(channel.isAllowToUpdate());
        mBinding.tvChannel.setText(channel.getDisplayName());
        // Only status 1 counts as on; any other value shows the switch off.
        boolean isChecked = channel.getStatus() == 1;
        mBinding.switchButton.setCheckedImmediately(isChecked);

        // Example: a channel that may not be updated with status 1 gets colorChannelOnDisabled; an
        // updatable one with status 0 gets colorChannelOff.
        if (channel.isAllowToUpdate()) {
            if (isChecked) {
                mBinding.switchButton.setBackColorRes(R.color.colorChannelOn);
            } else {
                mBinding.switchButton.setBackColorRes(R.color.colorChannelOff);
            }
        } else {
            if (isChecked) {
                mBinding.switchButton.setBackColorRes(R.color.colorChannelOnDisabled);
            } else {
                mBinding.switchButton.setBackColorRes(R.color.colorChannelOffDisabled);
            }
        }

        mBinding.switchButton.setThumbColorRes(R.color.colorWhite);
    }
}
