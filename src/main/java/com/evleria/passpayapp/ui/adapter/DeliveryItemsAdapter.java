/*
 * Shows a fixed list of delivery items, each with its number, type icon and name, and a status or
 * arrival-time line, and reports taps to a listener. The constructor copies the list once, and
 * there is no method to change it afterwards, so new data needs a new adapter. The app language is
 * also read once there and handed to every holder for time formatting.
 */
package com.evleria.passpayapp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryItem;
import com.evleria.passpayapp.databinding.ItemHistoryViewHolderBinding;
import com.evleria.passpayapp.ui.base.BaseItemClickListener;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class DeliveryItemsAdapter extends RecyclerView.Adapter<DeliveryItemsAdapter.ItemHistoryViewHolder> {

    private final List<DeliveryItem> mDeliveryItems;
    private final BaseItemClickListener<DeliveryItem> mBaseItemClickListener;
    /**
     * Read once in the constructor; a language change takes effect only in a newly built adapter.
     */
    private final String mLanguage;

    public DeliveryItemsAdapter(List<DeliveryItem> deliveryItemList, BaseItemClickListener<DeliveryItem> baseItemClickListener) {
        this.mBaseItemClickListener = baseItemClickListener;
        // A copy, so later changes to the caller's list do not alter the rows.
        mDeliveryItems = new ArrayList<>(deliveryItemList);
        mLanguage = AppPref.getLanguage();
    }

    @NonNull
    @Override
    public ItemHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemHistoryViewHolder.getInstance(parent, mLanguage);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHistoryViewHolder holder, int position) {
        final DeliveryItem deliveryItem = getItem(position);
        holder.bindData(deliveryItem, position);

        // The click handler captures this item and position at bind time.
        holder.mBinding.wrapperItem.setOnClickListener(view -> {
            if (mBaseItemClickListener != null) {
                mBaseItemClickListener.onItemClicked(deliveryItem, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDeliveryItems.size();
    }

    private DeliveryItem getItem(int index) {
        return mDeliveryItems.get(index);
    }

    static public class ItemHistoryViewHolder extends RecyclerView.ViewHolder {

        public ItemHistoryViewHolderBinding mBinding;
        /**
         * Set by getInstance and used by bindData when it formats the arrival time.
         */
        public String mLanguage;

        public ItemHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static ItemHistoryViewHolder getInstance(ViewGroup viewGroup, String language) {
            ItemHistoryViewHolderBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_history_view_holder, viewGroup, false);
            ItemHistoryViewHolder itemHistoryViewHolder = new ItemHistoryViewHolder(mBinding.getRoot());
            itemHistoryViewHolder.mBinding = mBinding;
            itemHistoryViewHolder.mLanguage = language;
            return itemHistoryViewHolder;
        }

        public void bindData(DeliveryItem deliveryItem, int position) {
            // Row numbers start at 1, so position 0 shows "1".
            mBinding.tvItemNo.setText(String.valueOf(position + 1));
            // The icon comes from the item's type, with corners rounded by the radius_image_small
            // dimension; getType() must not return null.
            GlideUtils.loadImageUrlCropDefaultResource(mBinding.ivItemIcon, deliveryItem.getType().getIcon(),
                    mBinding.ivItemIcon.getContext().getResources().getDimensionPixelSize(R.dimen.radius_image_small));
            mBinding.tvItemType.setText(deliveryItem.getType().getNameLang());

            // Items not yet completed show their own status text; completed items show the
            // destination arrival time instead.
            if (!deliveryItem.isItemCompleted()) {
                mBinding.tvArrivedTime.setText(deliveryItem.getDetailsStatus(mBinding.tvArrivedTime.getContext()));
            } else {
                // TextUtils.isEmpty covers both null and empty; the text is cleared so a reused
                // holder does not keep a time from an earlier item.
                if (TextUtils.isEmpty(deliveryItem.getActualRoute().getDestination().getArrivedAt())) {
                    mBinding.tvArrivedTime.setText("");
                } else {
                    String arrivedAt = deliveryItem.getActualRoute().getDestination().getArrivedAt();
                    // Converts a time stored as yyyy-MM-dd HH:mm:ss into hours and minutes only,
                    // using the language read in the constructor.
                    mBinding.tvArrivedTime.setText(DateUtil.formatDate(arrivedAt, "yyyy-MM-dd HH:mm:ss", "HH:mm", mLanguage));
                }
            }
        }

    }
}
