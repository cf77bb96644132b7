/*
 * Lists driver levels as one stacked card, choosing each row's background from its place in the
 * list so the rows read as a single rounded block. addAllItems swaps in a new list and redraws
 * everything. onBindViewHolder passes the item count to the holder, which picks the corner style
 * and hides the divider on the first row. Taps on a row go to an optional listener.
 */
package com.evleria.passpayapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevel;
import com.evleria.passpayapp.databinding.ItemDriverLevelBinding;
import com.evleria.passpayapp.ui.base.BaseItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DriverLevelAdapter extends RecyclerView.Adapter<DriverLevelAdapter.DriverLevelViewHolder> {

    private final List<DriverLevel> mDriverLevels;
    private final BaseItemClickListener<DriverLevel> mItemClickListener;

    public DriverLevelAdapter(BaseItemClickListener<DriverLevel> itemClickListener) {
        mDriverLevels = new ArrayList<>();
        mItemClickListener = itemClickListener;
    }

    /**
     * Clears before adding, so each call replaces the whole list.
     */
    public void addAllItems(List<DriverLevel> driverLevels) {
        mDriverLevels.clear();
        mDriverLevels.addAll(driverLevels);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DriverLevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DriverLevelViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DriverLevelViewHolder holder, int position) {
        final DriverLevel driverLevel = mDriverLevels.get(position);
        holder.bindData(driverLevel, position, getItemCount());
        // The listener may be null, and then taps on the row do nothing.
        holder.mBinding.wrapperItemDriverLevel.setOnClickListener(view -> {
            if (mItemClickListener != null)
                mItemClickListener.onItemClicked(driverLevel, position);
        });
    }

    @Override
    public int getItemCount() {
        return mDriverLevels.size();
    }

    /**
     * Holds the data binding for one row and the row's context, which is needed to load the
     * background drawables.
     */
    public static class DriverLevelViewHolder extends RecyclerView.ViewHolder {

        public ItemDriverLevelBinding mBinding;
        public Context mContext;

        public DriverLevelViewHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
        }

        /**
         * Inflates item_driver_level through data binding without attaching it to parent, since
         * RecyclerView attaches rows itself; the binding is stored so bindData can reach its
         * views.
         */
        public static DriverLevelViewHolder getInstance(ViewGroup parent) {
            final ItemDriverLevelBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_driver_level, parent,
                            false);
            final DriverLevelViewHolder viewHolder = new DriverLevelViewHolder(binding.getRoot());
            viewHolder.mBinding = binding;
            return viewHolder;
        }

        /**
         * Picks the background from position and totalItem: with three items, position 0 gets
         * rounded top corners, 1 the plain rectangle and 2 rounded bottom corners, while a lone
         * item gets all four corners rounded. Only rows after the first show the top divider line.
         */
        public void bindData(DriverLevel driverLevel, int position, int totalItem) {
            mBinding.setDriverLevel(driverLevel);

            if (position == 0) {
                mBinding.viewTopLine.setVisibility(View.GONE);
                if (totalItem == 1) {
                    mBinding.wrapperItemDriverLevel.setBackground(ContextCompat.getDrawable(mContext,
                            R.drawable.selector_rect_white_corner_big_card));
                } else {
                    mBinding.wrapperItemDriverLevel.setBackground(ContextCompat.getDrawable(mContext,
                            R.drawable.selector_rect_white_top_corner_big_card));
                }
            } else {
                mBinding.viewTopLine.setVisibility(View.VISIBLE);
                if (position == totalItem - 1) {
                    mBinding.wrapperItemDriverLevel.setBackground(ContextCompat.getDrawable(mContext,
                            R.drawable.selector_rect_white_bottom_corner_big_card));
                } else {
                    mBinding.wrapperItemDriverLevel.setBackground(ContextCompat.getDrawable(mContext,
                            R.drawable.selector_rectangle_white_light_gray));
                }
            }
        }
    }
}
