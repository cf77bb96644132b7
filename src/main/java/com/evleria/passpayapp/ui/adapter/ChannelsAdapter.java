/*
 * Lists channels, each with an on/off switch whose state is the channel's status, 1 when on and 0
 * when off. When a channel allows updates, flipping its switch writes the new status into the
 * Channel object, recolors the switch and reports the change to the listener. If the change has to
 * be undone, resetSwitchState flips the stored status back and rebinds so the switch shows it
 * again.
 */
package com.evleria.passpayapp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.channel.Channel;
import com.evleria.passpayapp.ui.viewholder.ItemChannelViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChannelsAdapter extends RecyclerView.Adapter<ItemChannelViewHolder> {
    /**
     * Holds the same Channel objects given to addNewItems; status edits change them in place, and
     * getChannelList returns this live list.
     */
    private final List<Channel> mChannelList;
    private final OnChannelSwitchListener mOnChannelSwitchListener;

    public ChannelsAdapter(OnChannelSwitchListener onChannelSwitchListener) {
        this.mOnChannelSwitchListener = onChannelSwitchListener;
        mChannelList = new ArrayList<>();
    }

    public void addNewItems(List<Channel> channelList) {
        mChannelList.clear();
        mChannelList.addAll(channelList);
        notifyDataSetChanged();
    }

    public List<Channel> getChannelList() {
        return mChannelList;
    }

    public void clearAll() {
        mChannelList.clear();
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void resetSwitchState(int position) {
        // inverse channel status
        Channel channel = mChannelList.get(position);
        // Example: status 1 becomes 0, and any other value, including 0, becomes 1.
        channel.setStatus(channel.getStatus() == 1 ? 0 : 1);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemChannelViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemChannelViewHolder holder, int position) {
        // Marks each holder as not recyclable, so RecyclerView does not put it in its pool for
        // reuse at other positions.
        holder.setIsRecyclable(false);
        holder.bindData(mChannelList.get(position));

        final Channel channel = getItem(position);

        // Channels that do not allow updates get no listener here, so toggling their switch
        // changes neither the stored status nor the listener.
        if (channel.isAllowToUpdate()) {
            holder.mBinding.switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                channel.setStatus(isChecked ? 1 : 0);

                if (isChecked) {
                    holder.mBinding.switchButton.setBackColorRes(R.color.colorChannelOn);
                } else {
                    holder.mBinding.switchButton.setBackColorRes(R.color.colorChannelOff);
                }
                // The listener receives the channel with its status already updated, plus the
                // position it can pass to resetSwitchState to undo the change.
                mOnChannelSwitchListener.onChannelSwitched(mChannelList.get(position), position);
                holder.mBinding.switchButton.setThumbColorRes(R.color.colorWhite);
            });
        }
        // The divider above a row is hidden only for the first row.
        holder.mBinding.viewTopLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mChannelList.size();
    }

    private Channel getItem(int index) {
        return mChannelList.get(index);
    }

    public interface OnChannelSwitchListener {
        void onChannelSwitched(Channel channel, int position);
    }
}
