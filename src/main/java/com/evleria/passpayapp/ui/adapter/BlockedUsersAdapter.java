/*
 * Shows a paged list of blocked users with one footer row after the last user, present even when
 * the list is empty. The footer shows a progress bar while more pages load. addAllNewItems
 * replaces the list and addMoreItems appends to it, and both end the loading state. setLoadingMore
 * turns the footer spinner on. Unblock taps go to the listener, and username widths set through
 * setMaxWidthForName are applied per order type at bind time.
 */
package com.evleria.passpayapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.block.BlockedUser;
import com.evleria.passpayapp.databinding.ItemBlockedUserBinding;
import com.evleria.passpayapp.ui.viewholder.ItemLoadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BlockedUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<BlockedUser> mBlockedUsers;

    /**
     * Drives only the footer's progress bar.
     */
    private boolean mLoadingMore;

    private final OnUnblockListener mOnUnblockListener;

    /**
     * Applied as the username's maximum constraint width; 0 until set, which isSetMaxWidth
     * reports.
     */
    private int mMaxWidthRowSender, mMaxWidthRowPassenger;

    public BlockedUsersAdapter(OnUnblockListener onUnblockListener) {
        mBlockedUsers = new ArrayList<>();
        mLoadingMore = false;

        mOnUnblockListener = onUnblockListener;
    }

    /**
     * Copies the incoming users, so later changes to the caller's list are not seen.
     */
    public void addAllNewItems(List<BlockedUser> blockedUsers) {
        mBlockedUsers.clear();
        mBlockedUsers.addAll(new ArrayList<>(blockedUsers));

        // finish loading
        mLoadingMore = false;

        notifyDataSetChanged();
    }

    public void addMoreItems(List<BlockedUser> blockedUsers) {
        mBlockedUsers.addAll(new ArrayList<>(blockedUsers));

        // finish loading
        mLoadingMore = false;

        notifyDataSetChanged();
    }

    /**
     * Removes the first user equal to the argument, then refreshes the whole list.
     */
    public void removeItem(BlockedUser blockedUser) {
        mBlockedUsers.remove(blockedUser);

        notifyDataSetChanged();
    }

    /**
     * Forced to false when there are no users. Only the footer is refreshed: with 3 users the
     * count is 4, so position 3 is updated.
     */
    public void setLoadingMore(boolean loadingMore) {
        mLoadingMore = mBlockedUsers.size() == 0 ? false : loadingMore;
        notifyItemChanged(getItemCount() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is a layout resource id, as returned by getItemViewType.
        if (viewType == R.layout.item_blocked_user) {
            return BlockedUserViewHolder.getInstance(parent);
        } else {
            return ItemLoadMoreViewHolder.getInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == R.layout.item_blocked_user) {
            final BlockedUser blockedUser = getItem(position);
            final BlockedUserViewHolder userHolder = (BlockedUserViewHolder) holder;
            userHolder.bindData(blockedUser, mMaxWidthRowSender, mMaxWidthRowPassenger);
            userHolder.mBinding.btnUnblock.setOnClickListener(view -> {
                if (mOnUnblockListener != null) {
                    mOnUnblockListener.onUnblock(blockedUser, position);
                }
            });
        } else {
            final ItemLoadMoreViewHolder loadMoreViewHolder = (ItemLoadMoreViewHolder) holder;
            loadMoreViewHolder.mProgressBar.setVisibility(mLoadingMore ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still reports 1.
        return mBlockedUsers.size() + 1;
    }

    /**
     * Positions at or past the end return the last user; rows of the user type never reach that
     * branch.
     */
    private BlockedUser getItem(int position) {
        if (position < mBlockedUsers.size())
            return mBlockedUsers.get(position);
        return mBlockedUsers.get(mBlockedUsers.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to size-1 are users, and position size is the footer.
        if (position < mBlockedUsers.size()) {
            return R.layout.item_blocked_user;
        } else {
            return R.layout.item_load_more;
        }
    }

    public void setMaxWidthForName(int maxWidthRowSender, int maxWidthRowPassenger) {
        mMaxWidthRowSender = maxWidthRowSender;
        mMaxWidthRowPassenger = maxWidthRowPassenger;
    }

    public boolean isSetMaxWidth() {
        return mMaxWidthRowSender > 0 && mMaxWidthRowPassenger > 0;
    }

    public interface OnUnblockListener {

        void onUnblock(BlockedUser blockedUser, int position);
    }


    public static class BlockedUserViewHolder extends RecyclerView.ViewHolder {

        public ItemBlockedUserBinding mBinding;

        public BlockedUserViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static BlockedUserViewHolder getInstance(ViewGroup parent) {
            final ItemBlockedUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_blocked_user, parent, false);

            final BlockedUserViewHolder viewHolder = new BlockedUserViewHolder(binding.getRoot());
            viewHolder.mBinding = binding;
            return viewHolder;
        }

        public void bindData(BlockedUser blockedUser, int maxWidthRowSender, int maxWidthRowPassenger) {
            // Assumes the username view sits inside a ConstraintLayout, because its params are
            // cast to that type.
            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvUsername.getLayoutParams();

            // limit username width by order type
            if (blockedUser.getOrderType().equals("trip")) {
                mBinding.tvOrderType.setText(R.string.passenger);
                layoutParams.matchConstraintMaxWidth = maxWidthRowPassenger;
            } else {
                mBinding.tvOrderType.setText(R.string.sender);
                layoutParams.matchConstraintMaxWidth = maxWidthRowSender;
            }

            // Setting the params again makes the new maximum width take effect.
            mBinding.tvUsername.setLayoutParams(layoutParams);

            mBinding.setBlockedUser(blockedUser);
        }

    }

}
