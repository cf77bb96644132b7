/*
 * Shows cancel reasons as single-choice rows with a radio image and no comment input. The adapter
 * keeps the list and the selected reason, and each bind hands both to the holder. The holder's
 * recheckSelection fills the circle only on the row equal to the selection. Tapping a different
 * row stores it, tells the listener and rebinds all rows to clear the old mark; tapping the
 * selected row again does nothing.
 */
package com.evleria.passpayapp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.cancel.CancelReason;
import com.evleria.passpayapp.databinding.ItemCancelReasonBinding;
import com.evleria.passpayapp.ui.base.BaseItemClickListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class CancelReasonsAdapter extends RecyclerView.Adapter<CancelReasonsAdapter.CancelReasonViewHolder> {
    private final List<CancelReason> mCancelReasons = new ArrayList<>();
    private final BaseItemClickListener<CancelReason> mItemClickListener;

    /**
     * Null until the first tap and after each addNewAllItems; matched to rows through
     * CancelReason.equals.
     */
    private CancelReason mSelectedReason;

    public CancelReasonsAdapter(BaseItemClickListener<CancelReason> itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Copies the given list into the adapter and resets the selection, so the new rows all start
     * unmarked.
     */
    public void addNewAllItems(List<CancelReason> cancelReasons) {
        mSelectedReason = null;
        mCancelReasons.clear();
        mCancelReasons.addAll(new ArrayList<>(cancelReasons));
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CancelReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CancelReasonViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CancelReasonViewHolder holder, int position) {
        final CancelReason cancelReason = getItem(position);
        holder.bindData(mSelectedReason, cancelReason);

        // Only the wrapperItem view takes taps, not the whole row root.
        holder.mBinding.wrapperItem.setOnClickListener(view -> {
            // First pick: only this holder is redrawn, as no other row is marked yet.
            if (mSelectedReason == null) {
                mSelectedReason = cancelReason;
                holder.recheckSelection(cancelReason, mSelectedReason);
                if (this.mItemClickListener != null) {
                    this.mItemClickListener.onItemClicked(mSelectedReason, position);
                }
            } else if (!mSelectedReason.equals(cancelReason)) {
                mSelectedReason = cancelReason;
                holder.recheckSelection(cancelReason, mSelectedReason);
                if (this.mItemClickListener != null) {
                    this.mItemClickListener.onItemClicked(mSelectedReason, position);
                }
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mCancelReasons.size();
    }

    public CancelReason getSelectedReason() {
        return mSelectedReason;
    }

    public CancelReason getItem(int index) {
        return mCancelReasons.get(index);
    }

    public static class CancelReasonViewHolder extends RecyclerView.ViewHolder {
        public ItemCancelReasonBinding mBinding;

        public CancelReasonViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static CancelReasonViewHolder getInstance(ViewGroup parent) {
            ItemCancelReasonBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_cancel_reason, parent, false);
            CancelReasonViewHolder cancelReasonViewHolder = new CancelReasonViewHolder(mBinding.getRoot());
            cancelReasonViewHolder.mBinding = mBinding;
            return cancelReasonViewHolder;
        }

        public void bindData(CancelReason selectedItem, CancelReason currentItem) {
            mBinding.tvReason.setText(currentItem.getLabel());
            recheckSelection(selectedItem, currentItem);
        }

        public void recheckSelection(CancelReason selectedItem, CancelReason currentItem) {
            // The radio outline is set as background on every bind; only the image drawn inside it
            // changes with selection.
            mBinding.ivRadioButton.setBackgroundResource(R.drawable.selector_bg_radio_button);
            // With no selection yet every row shows an empty radio; otherwise only the row equal
            // to the selection gets the filled circle.
            if (selectedItem == null) {
                mBinding.ivRadioButton.setImageDrawable(null);
            } else {
                if (selectedItem.equals(currentItem)) {
                    this.mBinding.ivRadioButton.setImageResource(R.drawable.bg_circle_solid_primary);
                } else {
                    this.mBinding.ivRadioButton.setImageDrawable(null);
                }
            }

        }
    }
}
