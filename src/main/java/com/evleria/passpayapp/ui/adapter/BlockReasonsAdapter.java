/*
 * Shows block reasons as selectable rows that enforce a minimum and maximum number of choices.
 * addNewAllItems replaces the reasons, clears the selection and loads the bounds. A tap toggles a
 * row while there is room under the maximum, and when the maximum is 1 a tap swaps the choice.
 * Rows draw a checkbox when more than one choice is allowed and a radio button otherwise. The
 * reason with key 1 also shows a text field whose edits are written into that reason. Callers read
 * the result through getSelectedReasons and isMatchMinMax.
 */
package com.evleria.passpayapp.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.block.BlockReason;
import com.evleria.passpayapp.data.response.block.BlockReasonsData;
import com.evleria.passpayapp.databinding.ItemBlockReasonBinding;
import com.evleria.passpayapp.ui.base.BaseItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BlockReasonsAdapter extends RecyclerView.Adapter<BlockReasonsAdapter.BlockReasonViewHolder> {

    private final List<BlockReason> mBlockReasons;

    /**
     * Kept in tap order; taps never push it past mMaxSelection.
     */
    private final List<BlockReason> mSelectedReasons;

    private final BaseItemClickListener<BlockReason> mItemClickListener;

    /**
     * Both stay 0 until the first load, so no tap can select anything before then.
     */
    private int mMinSelection, mMaxSelection;

    public BlockReasonsAdapter(BaseItemClickListener<BlockReason> itemClickListener) {
        mBlockReasons = new ArrayList<>();
        mSelectedReasons = new ArrayList<>();

        mItemClickListener = itemClickListener;
    }

    /**
     * Lowers the minimum to the maximum when it is larger, for example min 3 and max 2 gives min
     * 2. This also rewrites the passed data object.
     */
    public void addNewAllItems(BlockReasonsData data) {
        mBlockReasons.clear();
        mSelectedReasons.clear();

        if (data.getMinSelection() > data.getMaxSelection()) {
            data.setMinSelection(data.getMaxSelection());
        }

        mMinSelection = data.getMinSelection();
        mMaxSelection = data.getMaxSelection();

        mBlockReasons.addAll(new ArrayList<>(data.getReasons()));

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BlockReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BlockReasonViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockReasonViewHolder holder, int position) {
        final BlockReason blockReason = getItem(position);

        holder.bindData(mSelectedReasons, blockReason, mMaxSelection);
        // Three cases. A selected row is deselected. An unselected row is added if there is room.
        // When the maximum is 1 and it is already used, the new row replaces the old one. With a
        // larger maximum already reached, the tap does nothing and the listener is not called.
        holder.mBinding.wrapperItem.setOnClickListener(v -> {
            // recheck view item
            if (mSelectedReasons.contains(blockReason)) {
                mSelectedReasons.remove(blockReason);

                // Only this row changes, so only this row is redrawn.
                holder.recheckSelection(mSelectedReasons, blockReason, mMaxSelection);

                if (mItemClickListener != null) {
                    mItemClickListener.onItemClicked(blockReason, position);
                }
            } else if (mSelectedReasons.size() < mMaxSelection) {
                mSelectedReasons.add(blockReason);

                holder.recheckSelection(mSelectedReasons, blockReason, mMaxSelection);

                if (mItemClickListener != null) {
                    mItemClickListener.onItemClicked(blockReason, position);
                }
            } else if (mMaxSelection == 1) {
                // change another if just selection 1 item
                mSelectedReasons.clear();
                mSelectedReasons.add(blockReason);
                // A full refresh is needed because the previously selected row, elsewhere in the
                // list, must lose its mark.
                notifyDataSetChanged();

                if (mItemClickListener != null) {
                    mItemClickListener.onItemClicked(blockReason, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBlockReasons.size();
    }

    /**
     * Live list; the text typed for key 1 lives on the reason objects themselves.
     */
    public List<BlockReason> getSelectedReasons() {
        return mSelectedReasons;
    }

    /**
     * Example: min 1 and max 3 with nothing selected gives false.
     */
    public boolean isMatchMinMax() {
        return mSelectedReasons.size() >= mMinSelection && mSelectedReasons.size() <= mMaxSelection;
    }

    public BlockReason getItem(int position) {
        return mBlockReasons.get(position);
    }

    public static class BlockReasonViewHolder extends RecyclerView.ViewHolder {

        public ItemBlockReasonBinding mBinding;

        public BlockReasonViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static BlockReasonViewHolder getInstance(ViewGroup parent) {
            ItemBlockReasonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_block_reason, parent, false);
            BlockReasonViewHolder viewHolder = new BlockReasonViewHolder(binding.getRoot());
            viewHolder.mBinding = binding;
            return viewHolder;
        }

        public void bindData(List<BlockReason> selectedReasons, BlockReason blockReason, int maxSelection) {
            mBinding.tvReason.setText(blockReason.getReason());

            recheckSelection(selectedReasons, blockReason, maxSelection);
        }

        /**
         * A maximum of 0 or 1 falls through to the radio style.
         */
        public void recheckSelection(List<BlockReason> selectedReasons, BlockReason blockReason, int maxSelection) {
            // recheck view item
            if (maxSelection > 1) {
                // check box
                mBinding.ivCheckBox.setBackgroundResource(R.drawable.selector_background_check_box);
                if (selectedReasons.contains(blockReason)) {
                    mBinding.ivCheckBox.setImageResource(R.drawable.ic_checked);
                } else {
                    mBinding.ivCheckBox.setImageDrawable(null);
                }
            } else {
                // radio button
                mBinding.ivCheckBox.setBackgroundResource(R.drawable.selector_background_radio_button);
                if (selectedReasons.contains(blockReason)) {
                    mBinding.ivCheckBox.setImageResource(R.drawable.bg_circle_solid_primary);
                } else {
                    mBinding.ivCheckBox.setImageDrawable(null);
                }
            }

            // show/hide input for the reason with key 1
            if (blockReason.getKey() == 1) {
                // Restores text typed earlier, since the reason object holds it across rebinds.
                mBinding.edtInputReason.setText(blockReason.getInputReason());
                mBinding.edtInputReason.setVisibility(View.VISIBLE);

                // An unselected key-1 row still shows its text, but the field cannot be edited.
                if (!selectedReasons.contains(blockReason)) {
                    mBinding.edtInputReason.setEnabled(false);
                } else {
                    mBinding.edtInputReason.setEnabled(true);

                    // add event listener to update content to reason object
                    mBinding.edtInputReason.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            blockReason.setInputReason(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                }
            } else {
                mBinding.edtInputReason.setVisibility(View.GONE);
            }
        }

    }

}
