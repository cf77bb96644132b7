/*
 * Feeds a StickyListHeaders list with recent deliveries grouped under section headers, optionally
 * followed by one load-more footer row. Callers replace the rows with addNewItems, append with
 * addAllItems, or empty them with clearAll, and turn the footer on or off with setLoading. Each of
 * these updates mLoading and calls notifyDataSetChanged. getCount, getItem and getView read
 * mLoading and the list together: positions below the list size are delivery rows bound through
 * ViewHolder, and the one extra position is the footer. Header ids and header text come from the
 * RecentDelivery at a position, in the language read at construction.
 */
package com.evleria.passpayapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.delivery.recent.RecentDelivery;
import com.evleria.passpayapp.databinding.ItemRecentDeliveryBinding;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The backing list is private and final, and only addNewItems, addAllItems and clearAll add or
 * remove elements; setSenderBlocked changes the elements in place.
 */
public class RecentDeliveriesAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private final LayoutInflater mInflater;
    private final List<RecentDelivery> mRecentDeliveries;
    private final OnItemClickListener mOnItemClickListener;
    /**
     * Read once from AppPref in the constructor, so a later language change is not seen by an
     * existing adapter; used for the row time and for header ids and text.
     */
    private final String mLanguage;
    /**
     * When true, one footer position follows the last delivery; setLoading keeps it false while
     * the list is empty.
     */
    private boolean mLoading;
    /**
     * Set with mAllowBlockUser by setMaxWidthForName and read in bindData; the cap applies to the
     * name only when blocking is allowed and the delivery is blocked.
     */
    private int mMaxWidthForName;
    private boolean mAllowBlockUser;

    public RecentDeliveriesAdapter(Context context, OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        mInflater = LayoutInflater.from(context);
        mRecentDeliveries = new ArrayList<>();
        mLoading = false;
        mLanguage = AppPref.getLanguage();
    }

    /**
     * Replaces the whole list, for example on a first page or a refresh, and drops the footer; the
     * given list's elements are copied into the adapter's own list.
     */
    public void addNewItems(List<RecentDelivery> recentDeliveries) {
        mLoading = false;
        mRecentDeliveries.clear();
        mRecentDeliveries.addAll(recentDeliveries);
        notifyDataSetChanged();
    }

    /**
     * Appends another page after the existing rows and drops the footer, so setLoading(true) is
     * needed to show it again.
     */
    public void addAllItems(List<RecentDelivery> deliveries) {
        mLoading = false;
        mRecentDeliveries.addAll(deliveries);
        notifyDataSetChanged();
    }

    public void clearAll() {
        mLoading = false;
        mRecentDeliveries.clear();
        notifyDataSetChanged();
    }

    /**
     * The footer borrows the last delivery in getItem and getHeaderId, so it is only allowed when
     * at least one delivery exists; with 0 deliveries, setLoading(true) leaves mLoading false.
     */
    public void setLoading(boolean loading) {
        if (mRecentDeliveries.size() == 0) {
            mLoading = false;
        } else {
            mLoading = loading;
        }
        notifyDataSetChanged();
    }

    /**
     * Marks every delivery whose sender phone equals this string as blocked, so repeat senders
     * across rows are all updated; the phones must match exactly, since equals is used.
     */
    public void setSenderBlocked(String senderPhone) {
        for (RecentDelivery delivery : mRecentDeliveries) {
            if (delivery.getSenderPhone().equals(senderPhone)) {
                delivery.setSenderBlocked(1);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 20 deliveries while loading give 21 positions, and position 20 is the
        // footer.
        if (mLoading) {
            return mRecentDeliveries.size() + 1;
        } else {
            return mRecentDeliveries.size();
        }
    }

    @Override
    public RecentDelivery getItem(int position) {
        // The footer position returns the last delivery, so its header id matches the last row's
        // and the footer stays in the last section.
        if (mLoading) {
            if (position < mRecentDeliveries.size()) {
                return mRecentDeliveries.get(position);
            } else {
                return mRecentDeliveries.get(mRecentDeliveries.size() - 1);
            }
        } else {
            return mRecentDeliveries.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (position < mRecentDeliveries.size()) {
            ViewHolder holder;
            // The footer is inflated without a tag, so a recycled footer view has no holder and a
            // fresh delivery row is inflated instead of casting a null tag.
            if (convertView == null || convertView.getTag() == null) {
                holder = new ViewHolder();
                ItemRecentDeliveryBinding binding = DataBindingUtil.inflate(mInflater,
                        R.layout.item_recent_delivery, parent, false);
                holder.mBinding = binding;
                convertView = binding.getRoot();
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final RecentDelivery delivery = getItem(position);
            holder.bindData(delivery);
            // Set on every bind, replacing the listener from the view's previous position, so a
            // recycled row reports the delivery it now shows.
            holder.mBinding.layoutRecentJob.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(delivery);
                }
            });
        } else {
            // The footer is inflated fresh on each call and bound to no data.
            convertView = mInflater.inflate(R.layout.item_load_more, parent, false);
        }
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // All headers come from one layout with a holder tag, so any non-null convertView can be
        // reused.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.item_header_recent_job, parent, false);
            holder.tvHeaderText = convertView.findViewById(R.id.tv_header_text);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        holder.tvHeaderText.setText(getHeaderText(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // StickyListHeaders starts a new header wherever this id differs from the previous
        // position's, so neighbouring deliveries with the same id share one header.
        return getItem(position).getHeaderId(mLanguage);
    }

    private String getHeaderText(int position) {
        return getItem(position).getDisplayTime(mLanguage);
    }

    /**
     * Does not call notifyDataSetChanged, so the values only affect rows bound afterwards.
     */
    public void setMaxWidthForName(boolean allowBlockUser, int maxWidth) {
        mAllowBlockUser = allowBlockUser;
        mMaxWidthForName = maxWidth;
    }

    /**
     * Non-static so bindData can read the adapter's language, inflater and name-width settings.
     */
    class ViewHolder {
        ItemRecentDeliveryBinding mBinding;

        public void bindData(RecentDelivery recentDelivery) {
            // Parses the stored "yyyy-MM-dd HH:mm:ss" value and keeps only the hour and minute; a
            // time of 09:05:00 shows as "9:05".
            mBinding.tvJobTime.setText(DateUtil.formatDate(recentDelivery.getDate(),
                    "yyyy-MM-dd HH:mm:ss", "H:mm", mLanguage));

            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) mBinding.tvUsername.getLayoutParams();
            // Both branches set all three layout fields because rows are recycled; a skipped field
            // would carry the previous row's width or end constraint into this one. When blocked,
            // the name wraps its text up to mMaxWidthForName and is freed from the parent's end so
            // the blocked label can sit beside it; otherwise it stretches to the parent's end with
            // no cap.
            if (mAllowBlockUser && recentDelivery.gotBlocked()) {
                mBinding.tvBlocked.setVisibility(View.VISIBLE);
                layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.matchConstraintMaxWidth = mMaxWidthForName;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            } else {
                mBinding.tvBlocked.setVisibility(View.GONE);
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
                layoutParams.matchConstraintMaxWidth = 0;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            }
            mBinding.tvUsername.setLayoutParams(layoutParams);

            mBinding.tvUsername.setText(recentDelivery.getSenderName());

            handleDisplayAddresses(recentDelivery);

            if (!recentDelivery.isCancelled()) {
                mBinding.tvCancelled.setVisibility(View.GONE);

                String displayDistance = AppUtils.getDisplayDistance(mInflater.getContext(),
                        recentDelivery.getDistance());
                String displayTime = DateUtil.getDisplayTime(mInflater.getContext(),
                        recentDelivery.getDuration());
                mBinding.tvJobDistanceAndTime.setText(displayDistance + " / " + displayTime);
                mBinding.tvJobDistanceAndTime.setVisibility(View.VISIBLE);

                mBinding.tvCancelled.setVisibility(View.GONE);

                // The small threshold treats float values near zero as no price: 0.0 hides the
                // fee, and 12.5 shows it.
                if (recentDelivery.getPrice() > 0.00001) {
                    mBinding.tvJobFee.setText(recentDelivery.getDisplayAmount(mInflater.getContext()));
                    mBinding.tvJobFee.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvJobFee.setVisibility(View.GONE);
                }
                mBinding.tvJobFee.setText(recentDelivery.getDisplayAmount(mInflater.getContext()));

                // Only the exact string "CASH" shows badgeCash; any other method shows
                // badgePasspay.
                if (recentDelivery.getPaymentMethod().equals("CASH")) {
                    mBinding.badgeCash.setVisibility(View.VISIBLE);
                    mBinding.badgePasspay.setVisibility(View.GONE);
                } else {
                    mBinding.badgePasspay.setVisibility(View.VISIBLE);
                    mBinding.badgeCash.setVisibility(View.GONE);
                }

                // The same near-zero threshold decides whether the discount amount and promotion
                // badge appear.
                if (recentDelivery.getDiscount() > 0.00001) {
                    mBinding.tvDiscountAmount.setText(recentDelivery.getDisplayDiscountAmount(mInflater.getContext()));
                    mBinding.tvDiscountAmount.setVisibility(View.VISIBLE);
                    mBinding.badgePromotion.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvDiscountAmount.setVisibility(View.GONE);
                    mBinding.badgePromotion.setVisibility(View.GONE);
                }

                mBinding.wrapperJobFee.setVisibility(View.VISIBLE);
            } else {
                // A cancelled delivery hides the fee block, distance and time, discount, promotion
                // and badgePasspay, and shows its cancellation message instead.
                mBinding.wrapperJobFee.setVisibility(View.GONE);
                mBinding.tvJobDistanceAndTime.setVisibility(View.GONE);
                mBinding.tvDiscountAmount.setVisibility(View.GONE);
                mBinding.badgePromotion.setVisibility(View.GONE);
                mBinding.badgePasspay.setVisibility(View.GONE);

                mBinding.tvCancelled.setVisibility(View.VISIBLE);
                mBinding.tvCancelled.setText(recentDelivery.getCancelledMessage());
            }
        }

        /**
         * The first point shows the from address labelled "S" or, failing that, the accepted
         * address labelled "D"; with neither present, the first point's block is hidden.
         */
        private void handleDisplayAddresses(RecentDelivery recentDelivery) {
            if (!recentDelivery.hasFromAddress() && !recentDelivery.hasAcceptedAddress()) {
                mBinding.wrapperS.setVisibility(View.GONE);
            } else {
                if (recentDelivery.hasFromAddress()) {
                    mBinding.tvAddress.setText(recentDelivery.getFromAddress());
                    mBinding.tvPointNumber.setText("S");
                } else {
                    mBinding.tvAddress.setText(recentDelivery.getAcceptedAddress());
                    mBinding.tvPointNumber.setText("D");
                }

                // The connector below the first point shows only when there is a to address to
                // connect to.
                mBinding.line.setVisibility(recentDelivery.hasToAddress() ? View.VISIBLE : View.GONE);
                mBinding.wrapperS.setVisibility(View.VISIBLE);

                if (recentDelivery.hasToAddress()) {
                    mBinding.tvAddress1.setText(recentDelivery.getToAddress());
                    mBinding.tvPointNumber1.setText("1");
                    // The connector below the to address shows for more than one item, for example
                    // 3 items, and is hidden for 1.
                    mBinding.line1.setVisibility(recentDelivery.getNumItems() > 1 ?
                            View.VISIBLE : View.GONE);
                    mBinding.wrapper1.setVisibility(View.VISIBLE);
                } else {
                    mBinding.wrapper1.setVisibility(View.GONE);
                }
            }
        }
    }

    static class HeaderViewHolder {
        TextView tvHeaderText;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecentDelivery recentDelivery);
    }

}
