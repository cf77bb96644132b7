/*
 * Shows cancel reasons as single-choice rows, each with a radio image and, for reasons that need
 * one, a comment box under the selected row. The adapter holds the list and the one selected
 * reason, and onBindViewHolder passes both to the holder. The holder's recheckSelection draws the
 * mark and wires the comment box. A tap on a different row stores it as selected, reports it to
 * the listener and rebinds every row, so the old row loses its mark and comment box. Typed
 * comments are written straight into the selected CancelReason object, cut to 2000 characters.
 */
package com.evleria.passpayapp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.cancel.CancelReason;
import com.evleria.passpayapp.databinding.ItemSingleReasonBinding;
import com.evleria.passpayapp.ui.base.BaseItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Data changes rebind all rows, because selecting one row also has to clear the mark on whichever
 * row was selected before.
 */
@SuppressLint("NotifyDataSetChanged")
public class CancelJobReasonsAdapter extends RecyclerView.Adapter<CancelJobReasonsAdapter.CancelReasonViewHolder> {
    private final List<CancelReason> mCancelReasons = new ArrayList<>();
    private final BaseItemClickListener<CancelReason> mItemClickListener;

    /**
     * The chosen reason, or null before the first tap and after addNewAllItems. Rows match it
     * through CancelReason.equals, not by position.
     */
    private CancelReason mSelectedReason;

    public CancelJobReasonsAdapter(BaseItemClickListener<CancelReason> itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Replaces the rows with a copy of the given list and drops any selection, so later changes to
     * the caller's list do not reach the adapter; an empty list shows no rows.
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

        // The handler captures this row's reason and position at bind time; each rebind sets a
        // fresh handler.
        holder.mBinding.getRoot().setOnClickListener(view -> {
            // First pick: only this holder is redrawn, since no other row carries a mark yet.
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
            } else {
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mCancelReasons.size();
    }

    /**
     * Returns the last tapped reason together with any comment typed into it, or null if none was
     * tapped.
     */
    public CancelReason getSelectedReason() {
        return mSelectedReason;
    }

    public CancelReason getItem(int index) {
        return mCancelReasons.get(index);
    }

    public static class CancelReasonViewHolder extends RecyclerView.ViewHolder {
        public ItemSingleReasonBinding mBinding;
        /**
         * Watcher now attached to inputComment, kept so it can be removed before the holder shows
         * another reason; otherwise typing would keep writing into the earlier reason's comment.
         */
        private TextWatcher mCommentWatcher;

        public CancelReasonViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static CancelReasonViewHolder getInstance(ViewGroup parent) {
            ItemSingleReasonBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_single_reason, parent, false);
            CancelReasonViewHolder cancelReasonViewHolder = new CancelReasonViewHolder(mBinding.getRoot());
            cancelReasonViewHolder.mBinding = mBinding;
            return cancelReasonViewHolder;
        }

        /**
         * Sets the label and then the selection state, so a reused holder never keeps the mark or
         * comment box of its previous row.
         */
        public void bindData(CancelReason selectedItem, CancelReason currentItem) {
            mBinding.tvReason.setText(currentItem.getLabel());
            recheckSelection(selectedItem, currentItem);
        }

        public void recheckSelection(CancelReason selectedItem, CancelReason currentItem) {

            // Removing the old watcher first keeps the setText below from firing it and copying
            // this reason's text into the reason the watcher was made for.
            if (mCommentWatcher != null) {
                mBinding.inputComment.removeTextChangedListener(mCommentWatcher);
                mCommentWatcher = null;
            }

            // equals is called on currentItem, so a null selectedItem simply counts as unselected;
            // currentItem itself must not be null.
            if (currentItem.equals(selectedItem)) {

                this.mBinding.ivRadioButton.setImageResource(R.drawable.bg_circle_solid_primary);

                if (currentItem.isRequiredComment()) {
                    mBinding.inputComment.setText(currentItem.getComment());
                    mBinding.inputComment.setVisibility(View.VISIBLE);
                    mBinding.inputComment.setMovementMethod(ScrollingMovementMethod.getInstance());
                    // Puts the cursor after the restored comment, which requires getComment() to
                    // be non-null here.
                    mBinding.inputComment.setSelection(currentItem.getComment().length());
                    mCommentWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // comments are cut to 2000 characters
                            if (s.length() > 2000) {
                                // Example: pasting up to 2005 characters keeps the first 2000;
                                // setText re-enters this method with 2000 characters, which passes
                                // the check and stores them, and the outer call then stores the
                                // same 2000.
                                s = s.subSequence(0, 2000);
                                mBinding.inputComment.setText(s);
                                mBinding.inputComment.setSelection(s.length());
                            }
                            currentItem.setComment(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    };
                    mBinding.inputComment.addTextChangedListener(mCommentWatcher);
                    // Stops the list from taking drags that start in the comment box so the box
                    // can scroll its own text; returning false leaves normal touch handling to the
                    // view.
                    mBinding.inputComment.setOnTouchListener((v, event) -> {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    });
                    mBinding.inputComment.requestFocus();
                } else {
                    mBinding.inputComment.setVisibility(View.GONE);
                }
            } else {
                // Unselected rows show no mark and never show a comment box, whatever their
                // comment requirement.
                this.mBinding.ivRadioButton.setImageDrawable(null);
                mBinding.inputComment.setVisibility(View.GONE);
            }
        }

    }
}
