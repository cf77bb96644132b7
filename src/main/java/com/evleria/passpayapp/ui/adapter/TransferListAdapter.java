/*
 * Shows a list of merchants as transfer targets, each row with a "transfer to" label and an icon
 * picked by the row's position, and passes taps on a row to a callback. The adapter owns its
 * merchant list. The flag set through setShowTransferOtherDriver is read both when choosing the
 * view type and when binding, so it changes only the second row. Setting the flag does not refresh
 * the list, so rows already on screen keep their old icon until something triggers
 * notifyDataSetChanged, such as adding or clearing items.
 */
package com.evleria.passpayapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.passapp.transferother.Merchant;
import com.evleria.passpayapp.databinding.ItemTransferMerchantBinding;
import com.evleria.passpayapp.util.CustomBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class TransferListAdapter extends RecyclerView.Adapter<TransferListAdapter.ItemMerchantViewHolder> {

    private final OnItemClickListener mOnItemClickListener;
    /**
     * Applies only to position 1: when true, that row gets the fixed app logo and shares view type
     * 1 with row 0.
     */
    private boolean mShowTransferOtherDriver = false;

    private final List<Merchant> mMerchantList = new ArrayList<>();

    public TransferListAdapter(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    public void setShowTransferOtherDriver(boolean showTransferOtherDriver) {
        mShowTransferOtherDriver = showTransferOtherDriver;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addNewItems(List<Merchant> merchantList) {
        // Replaces the whole list; a null or empty argument leaves the adapter empty rather than
        // failing.
        mMerchantList.clear();
        if (merchantList != null && merchantList.size() > 0) {
            mMerchantList.addAll(merchantList);
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addItem(Merchant merchant, int position) {
        // ArrayList throws IndexOutOfBoundsException when position is below 0 or above the current
        // size, so inserting at size() appends.
        mMerchantList.add(position, merchant);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearAll(){
        mMerchantList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemMerchantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemMerchantViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemMerchantViewHolder holder, int position) {
        holder.bindData(mMerchantList.get(position), position, mShowTransferOtherDriver);
        // The lambda keeps the position from bind time; every list change here calls
        // notifyDataSetChanged, which rebinds visible rows and refreshes it.
        holder.mBinding.wrapperMerchant.setOnClickListener(view -> {
            // With a null listener, taps are silently ignored.
            if (mOnItemClickListener != null){
                mOnItemClickListener.onItemClicked(mMerchantList.get(position), position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 means "fixed icon" and type 2 means "loaded icon"; for example, position 1 with
        // the flag off gives 2. onCreateViewHolder ignores the type, so both use the same layout
        // and the type only keeps recycled holders apart.
        if (position == 0) {
            return 1;
        } else if (position == 1) {
            return mShowTransferOtherDriver ? 1 : 2;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        return mMerchantList.size();
    }

    public static class ItemMerchantViewHolder extends RecyclerView.ViewHolder {
        public ItemTransferMerchantBinding mBinding;

        public ItemMerchantViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static ItemMerchantViewHolder getInstance(ViewGroup parent) {
            // Inflated with attachToRoot false, as RecyclerView attaches the view itself; the
            // binding is kept on the holder so bindData can reach its views.
            ItemTransferMerchantBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_transfer_merchant, parent, false);
            ItemMerchantViewHolder holder = new ItemMerchantViewHolder(binding.getRoot());
            holder.mBinding = binding;
            return holder;
        }

        public void bindData(Merchant merchant, int position, boolean showTransferOtherDriver) {
            // Recycled holders may carry a background from an earlier row, so it is cleared first.
            mBinding.ivMerchantIcon.setBackground(null);
            final Context context = mBinding.getRoot().getContext();
            mBinding.tvMerchantName.setText(context.getString(R.string.transfer_to_name, merchant.getName()));

            // Follows the same position rules as getItemViewType: row 0 always uses the wallet
            // drawable, row 1 uses the app logo only when the flag is set, and all other rows load
            // the merchant's icon with a placeholder drawable and a dimension resource.
            if (position == 0) {
                mBinding.ivMerchantIcon.setImageResource(R.drawable.ic_transfer_wallet1);
            } else if (position == 1) {
                if (showTransferOtherDriver)
                    mBinding.ivMerchantIcon.setImageResource(R.drawable.ic_app_logo_small);
                else {
                    CustomBindingAdapter.loadImage(mBinding.ivMerchantIcon, merchant.getIcon(),
                            ContextCompat.getDrawable(context, R.drawable.bg_rect_corner_hint),
                            context.getResources().getDimensionPixelSize(R.dimen.dp4));
                }
            } else {
                CustomBindingAdapter.loadImage(mBinding.ivMerchantIcon, merchant.getIcon(),
                        ContextCompat.getDrawable(context, R.drawable.bg_rect_corner_hint),
                        context.getResources().getDimensionPixelSize(R.dimen.dp4));
            }
        }
    }

    /**
     * Receives the tapped merchant and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClicked(Merchant merchant, int position);

    }

}
