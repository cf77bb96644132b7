/*
 * Lists inbox messages with one extra footer row at the end that shows a progress bar while more
 * messages load. addNewItems replaces the list, addMoreItems appends a page and clearAll empties
 * it, and each of them resets the loading flag. setLoadingMore redraws only the footer, and
 * markItemRead updates a single message row. View types are layout resource IDs, and the last
 * position is always the footer.
 */
package com.evleria.passpayapp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.inbox.InboxMessage;
import com.evleria.passpayapp.ui.base.BaseItemClickListener;
import com.evleria.passpayapp.ui.viewholder.ItemInboxMessageViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InboxMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<InboxMessage> mInboxMessages;
    private final BaseItemClickListener<InboxMessage> mOnItemClickListener;
    /**
     * Controls whether the footer's progress bar is shown; every method that changes the list
     * resets it.
     */
    private boolean mLoadingMore = false;
    /**
     * Passed unchanged to each message row's bindData.
     */
    private final int mStaticWidth;

    public InboxMessagesAdapter(int staticWidth, BaseItemClickListener<InboxMessage> onItemClickListener) {
        mInboxMessages = new ArrayList<>();
        mOnItemClickListener = onItemClickListener;
        mStaticWidth = staticWidth;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == R.layout.item_inbox_message) {
            return ItemInboxMessageViewHolder.getInstance(parent);
        } else {
            return ItemLoadMoreViewHolder.getInstance(parent);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == R.layout.item_inbox_message) {
            final ItemInboxMessageViewHolder viewHolder = (ItemInboxMessageViewHolder) holder;
            viewHolder.bindData(getItem(position), position, mStaticWidth);
            viewHolder.mBinding.getRoot().setOnClickListener(view -> {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClicked(getItem(position), position);
            });
            // Touches on the message text mirror the pressed state onto the row and raise the item
            // click on ACTION_UP, so tapping the text acts like tapping the row. Down, up and
            // cancel return false so the text view still handles them; any other action returns
            // true and is consumed here.
            viewHolder.mBinding.tvMessage.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        try {
                            viewHolder.mBinding.getRoot().setPressed(true);
                        } catch (Exception e) {
                        }
                        return false;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        try {
                            viewHolder.mBinding.getRoot().setPressed(false);
                        } catch (Exception e) {
                        }
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (mOnItemClickListener != null)
                                mOnItemClickListener.onItemClicked(getItem(position), position);
                        }
                        return false;
                }
                return true;
            });
        } else {
            final ItemLoadMoreViewHolder viewHolder = (ItemLoadMoreViewHolder) holder;
            viewHolder.mProgressBar.setVisibility(mLoadingMore ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Positions past the end fall back to the last message, which lets a handler bound earlier
     * still get a message after the list has shrunk, as long as the list is not empty.
     */
    private InboxMessage getItem(int position) {
        if (position < mInboxMessages.size()) {
            return mInboxMessages.get(position);
        } else {
            return mInboxMessages.get(mInboxMessages.size() - 1);
        }
    }

    /**
     * Always one more than the message count, so even an empty list has the footer row.
     */
    @Override
    public int getItemCount() {
        return mInboxMessages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position but the last is a message: with 5 messages there are 6 rows, and position
        // 5 is the footer.
        return position < getItemCount() - 1 ? R.layout.item_inbox_message :
                R.layout.item_load_more_no_min_height;
    }

    /**
     * With no messages the spinner is forced off, so it never shows alone under an empty list.
     */
    public void setLoadingMore(boolean isLoadingMore) {
        if (mInboxMessages.size() == 0) {
            mLoadingMore = false;
        } else {
            mLoadingMore = isLoadingMore;
        }
        notifyItemChanged(getItemCount() - 1);
    }

    public void addNewItems(List<InboxMessage> inboxMessages) {
        mLoadingMore = false;
        mInboxMessages.clear();
        mInboxMessages.addAll(inboxMessages);
        notifyDataSetChanged();
    }

    public void addMoreItems(List<InboxMessage> inboxMessages) {
        mLoadingMore = false;
        mInboxMessages.addAll(inboxMessages);
        notifyDataSetChanged();
    }

    public void clearAll() {
        mLoadingMore = false;
        mInboxMessages.clear();
        notifyDataSetChanged();
    }

    /**
     * Finds the message with indexOf, so it matches by equals; if nothing matches, nothing
     * changes.
     */
    public void markItemRead(InboxMessage inboxMessage) {
        final int indexOf = mInboxMessages.indexOf(inboxMessage);
        if (indexOf >= 0) {
            mInboxMessages.get(indexOf).setRead(1);
            notifyItemChanged(indexOf);
        }
    }

    /**
     * Footer row that wraps item_load_more_no_min_height and keeps its progress_bar view so its
     * visibility can be toggled.
     */
    public static class ItemLoadMoreViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar mProgressBar;

        public ItemLoadMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.progress_bar);
        }

        public static ItemLoadMoreViewHolder getInstance(ViewGroup parent) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_load_more_no_min_height, parent, false);
            return new ItemLoadMoreViewHolder(view);
        }
    }
}
