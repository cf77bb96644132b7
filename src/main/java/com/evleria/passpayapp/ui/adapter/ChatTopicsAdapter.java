/*
 * Lists chat topics and reports taps to a listener. addAllNewItem replaces the list, addMoreItem
 * appends further items and clearAll empties it; each change rebinds every row. newMessageArrived
 * finds the topic whose room received a message and changes that room's read value so the row
 * redraws.
 */
package com.evleria.passpayapp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopic;
import com.evleria.passpayapp.ui.base.BaseItemClickListener;
import com.evleria.passpayapp.ui.viewholder.ItemChatTopicViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatTopicsAdapter extends RecyclerView.Adapter<ItemChatTopicViewHolder> {

    private final List<ChatTopic> mChatTopics;
    private final BaseItemClickListener<ChatTopic> mBaseItemClickListener;

    public ChatTopicsAdapter(BaseItemClickListener<ChatTopic> baseItemClickListener) {
        this.mBaseItemClickListener = baseItemClickListener;
        this.mChatTopics = new ArrayList<>();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addAllNewItem(List<ChatTopic> chatTopicList) {
        mChatTopics.clear();
        mChatTopics.addAll(chatTopicList);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addMoreItem(List<ChatTopic> chatTopicList) {
        mChatTopics.addAll(chatTopicList);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void newMessageArrived(ChatMessage chatMessage) {
        // Scans topics in list order and stops at the first room whose id equals the message's
        // room id; getChatRoom is only read after hasRoom, so topics without a room are skipped.
        // With no match nothing changes and nothing is rebound.
        for (ChatTopic topic : mChatTopics) {
            if (topic.hasRoom()) {
                if (topic.getChatRoom().getRoomUuid().equals(chatMessage.getRoomUuid())) {
                    // Sets the room's read value to 0, and the rebind that follows lets the row
                    // show the change.
                    topic.getChatRoom().setRead(0);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Returns the adapter's live list, so changes made through it skip the rebind the adapter's
     * own methods trigger.
     */
    public List<ChatTopic> getChatTopics() {
        return mChatTopics;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearAll() {
        mChatTopics.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemChatTopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemChatTopicViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemChatTopicViewHolder holder, int position) {
        final ChatTopic chatTopic = getItem(position);
        // The click handler captures this topic and position at bind time; the holder also
        // receives the position and the current item count.
        holder.mBinding.wrapperChatTopic.setOnClickListener(view -> {
            if (mBaseItemClickListener != null) {
                mBaseItemClickListener.onItemClicked(chatTopic, position);
            }
        });
        holder.bindData(chatTopic, position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return mChatTopics.size();
    }

    private ChatTopic getItem(int index) {
        return mChatTopics.get(index);
    }

}
