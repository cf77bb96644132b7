/*
 * Feeds a StickyListHeaders list with job history rows grouped under section headers, optionally
 * followed by one load-more footer row. Callers replace the rows with addNewItems, append with
 * addAllItems, or empty them with clearAll, and turn the footer on or off with setLoading. Each of
 * these updates mLoading and calls notifyDataSetChanged. getCount adds one footer position while
 * loading, and getView draws that position from a separate layout. getItem and getHeaderId map any
 * position past the list onto the last job, so the footer joins the last section. Each job row
 * shows the passenger, time, pickup and up to two drop-off addresses, fee and payment badges, or a
 * cancellation message.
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
import com.evleria.passpayapp.data.response.recentjob.JobHistory;
import com.evleria.passpayapp.data.response.recentjob.Passenger;
import com.evleria.passpayapp.databinding.ItemRecentJobBinding;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Only addNewItems, addAllItems and clearAll add or remove elements of the backing list;
 * setBlockedPassenger changes the elements in place.
 */
public class RecentJobsAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private final LayoutInflater mInflater;
    private final List<JobHistory> mJobHistories;
    private final OnItemClickListener mOnItemClickListener;
    /**
     * Read once from AppPref in the constructor; later language changes are not seen by an
     * existing adapter.
     */
    private final String mLanguage;
    /**
     * When true, one footer position follows the last job; setLoading keeps it false while the
     * list is empty.
     */
    private boolean mLoading;
    /**
     * Set with mAllowBlockPassenger by setMaxWidthForName and used in bindData to cap the name
     * width for blocked passengers.
     */
    private int mMaxWidthForName;
    private boolean mAllowBlockPassenger;

    public RecentJobsAdapter(Context context, OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        mInflater = LayoutInflater.from(context);
        mJobHistories = new ArrayList<>();
        mLoading = false;
        mLanguage = AppPref.getLanguage();
    }

    /**
     * Replaces all rows, for example on a refresh, and drops the footer; the given elements are
     * copied into the adapter's own list.
     */
    public void addNewItems(List<JobHistory> jobHistories) {
        mLoading = false;
        mJobHistories.clear();
        mJobHistories.addAll(jobHistories);
        notifyDataSetChanged();
    }

    /**
     * Appends the next page and drops the footer; setLoading(true) shows it again.
     */
    public void addAllItems(List<JobHistory> jobHistories) {
        mLoading = false;
        mJobHistories.addAll(jobHistories);
        notifyDataSetChanged();
    }

    public void clearAll() {
        mLoading = false;
        mJobHistories.clear();
        notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        // The footer borrows the last job for its header, so it needs at least one job; with an
        // empty list, loading stays off.
        if (mJobHistories.size() == 0) {
            mLoading = false;
        } else {
            mLoading = loading;
        }
        notifyDataSetChanged();
    }

    /**
     * Go through all recent jobs which have this passenger to change the value of passenger blocked
     *
     * @param passenger Passenger
     */
    public void setBlockedPassenger(Passenger passenger) {
        // Copies the passenger's blocked flag onto each job with an equal phone string, so both
        // blocking and unblocking reach every matching row.
        for (JobHistory jobHistory : mJobHistories) {
            if (jobHistory.getPassengerPhone().equals(passenger.getPhone())) {
                jobHistory.setPassengerBlocked(passenger.isBlocked());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mLoading) {
            return mJobHistories.size() + 1;
        } else {
            return mJobHistories.size();
        }
    }

    @Override
    public JobHistory getItem(int position) {
        // Positions at or past the list size, such as the footer, return the last job whether or
        // not loading is on.
        if (position < mJobHistories.size()) {
            return mJobHistories.get(position);
        } else {
            return mJobHistories.get(mJobHistories.size() - 1);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (position < mJobHistories.size()) {
            ViewHolder holder;
            // A recycled footer has no tag, so a new job row is inflated rather than casting a
            // null holder.
            if (convertView == null || convertView.getTag() == null) {
                holder = new ViewHolder();
                ItemRecentJobBinding binding = DataBindingUtil.inflate(mInflater,
                        R.layout.item_recent_job, parent, false);
                holder.mBinding = binding;
                convertView = binding.getRoot();
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final JobHistory jobHistory = getItem(position);
            holder.bindData(jobHistory);
            // Set on every bind so a recycled row reports the job it currently shows.
            holder.mBinding.layoutRecentJob.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(jobHistory);
                }
            });
        } else {
            // The footer is inflated on each call and bound to no data.
            convertView = mInflater.inflate(R.layout.item_load_more, parent, false);
        }
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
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
        // A negative position is given header id 0.
        if (position < 0) {
            return 0;
        }
        if (position < mJobHistories.size()) {
            return getItem(position).doOrGetHeaderId(mLanguage);
        } else {
            // The footer position takes the last job's header id, so it stays under the last
            // header instead of starting a new section.
            return getItem(mJobHistories.size() - 1).doOrGetHeaderId(mLanguage);
        }
    }

    private String getHeaderText(int position) {
        return getItem(position).doOrGetHeaderText(mLanguage);
    }

    /**
     * Does not call notifyDataSetChanged; the values apply to rows bound afterwards.
     */
    public void setMaxWidthForName(boolean allowBlockPassenger, int maxWidth) {
        mAllowBlockPassenger = allowBlockPassenger;
        mMaxWidthForName = maxWidth;
    }

    class ViewHolder {
        ItemRecentJobBinding mBinding;

        public void bindData(JobHistory jobHistory) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) mBinding.tvUsername.getLayoutParams();
            // Every layout field is set in both branches because recycled rows would otherwise
            // keep the previous job's width and end constraint. A blocked passenger's name wraps
            // its text up to mMaxWidthForName and is detached from the parent's end to leave room
            // for the blocked label; otherwise it stretches to the parent's end uncapped.
            if (mAllowBlockPassenger && jobHistory.isPassengerBlocked() == 1) {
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

            mBinding.tvUsername.setText(jobHistory.getPassengerName());

            // Formats the stored date with the "H:mm" pattern, so a time of 09:05 shows as "9:05".
            mBinding.tvJobTime.setText(DateUtil.formatDate(jobHistory.getDate(), "H:mm", mLanguage));

            handleDisplayAddresses(jobHistory);

            if (!jobHistory.isCancelled()) {
                mBinding.tvCancelled.setVisibility(View.GONE);

                mBinding.wrapperJobFee.setVisibility(View.VISIBLE);
                mBinding.tvJobDistanceAndTime.setVisibility(View.VISIBLE);
                // Unlike deliveries, the fee is shown for every job that is not cancelled, with no
                // zero-price check.
                mBinding.tvJobFee.setText(jobHistory.getDisplayPrice(mInflater.getContext()));
                mBinding.tvJobFee.setVisibility(View.VISIBLE);

                // Only the exact string "CASH" shows badgeCash; any other value shows
                // badgePasspay.
                if (jobHistory.getPaymentMethod().equals("CASH")) {
                    mBinding.badgeCash.setVisibility(View.VISIBLE);
                    mBinding.badgePasspay.setVisibility(View.GONE);
                } else {
                    mBinding.badgePasspay.setVisibility(View.VISIBLE);
                    mBinding.badgeCash.setVisibility(View.GONE);
                }

                if (jobHistory.hasDiscount()) {
                    mBinding.tvDiscountAmount.setText(jobHistory.getDisplayDiscount(mInflater.getContext()));
                    mBinding.tvDiscountAmount.setVisibility(View.VISIBLE);
                    mBinding.badgePromotion.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvDiscountAmount.setVisibility(View.GONE);
                    mBinding.badgePromotion.setVisibility(View.GONE);
                }

                String displayDistance = AppUtils.getDisplayDistance(
                        mInflater.getContext(), jobHistory.getDistance());
                String displayTime = DateUtil.getDisplayTime(
                        mInflater.getContext(), jobHistory.getDuration());
                mBinding.tvJobDistanceAndTime.setText(displayDistance + " / " + displayTime);
            } else {
                // A cancelled job hides the fee block, distance and time, discount, promotion and
                // badgePasspay, and shows its cancellation message.
                mBinding.wrapperJobFee.setVisibility(View.GONE);
                mBinding.tvJobDistanceAndTime.setVisibility(View.GONE);
                mBinding.tvDiscountAmount.setVisibility(View.GONE);
                mBinding.badgePromotion.setVisibility(View.GONE);
                mBinding.badgePasspay.setVisibility(View.GONE);

                mBinding.tvCancelled.setVisibility(View.VISIBLE);
                mBinding.tvCancelled.setText(jobHistory.getCancelledMessage());
            }
        }

        private void handleDisplayAddresses(JobHistory jobHistory) {
            // The first point shows the from address labelled "S"; otherwise it shows the accepted
            // address, or "..." when there is none, labelled "D".
            if (jobHistory.hasFromAddress()) {
                mBinding.tvAddress.setText(jobHistory.getFromAddress());
                mBinding.tvPointNumber.setText("S");
            } else {
                mBinding.tvAddress.setText(jobHistory.hasAcceptedAddress() ? jobHistory.getAcceptedAddress() :
                        "...");
                mBinding.tvPointNumber.setText("D");
            }

            mBinding.line.setVisibility(jobHistory.hasToAddress1() ? View.VISIBLE : View.GONE);

            if (jobHistory.hasToAddress1()) {
                // The first drop-off comes from index 0 of getToAddresses; it is numbered "1" only
                // when isDropOff() is 1 and left unnumbered otherwise.
                mBinding.tvAddress1.setText(jobHistory.getToAddresses().get(0));
                mBinding.line1.setVisibility(jobHistory.hasToAddress2() &&
                        jobHistory.isDropOff() == 1 ? View.VISIBLE : View.GONE);
                mBinding.tvPointNumber1.setText(jobHistory.isDropOff() == 1 ? "1" : "");
                mBinding.wrapper1.setVisibility(View.VISIBLE);

                // The second drop-off at index 1 appears only when it exists and isDropOff() is 1;
                // its connector line2 is always hidden because it is the last point.
                if (jobHistory.hasToAddress2() && jobHistory.isDropOff() == 1) {
                    mBinding.tvAddress2.setText(jobHistory.getToAddresses().get(1));
                    mBinding.line2.setVisibility(View.GONE);
                    mBinding.tvPointNumber2.setText("2");
                    mBinding.wrapper2.setVisibility(View.VISIBLE);
                } else {
                    mBinding.wrapper2.setVisibility(View.GONE);
                }
            } else {
                // With no first drop-off, the second block is hidden as well.
                mBinding.wrapper1.setVisibility(View.GONE);
                mBinding.wrapper2.setVisibility(View.GONE);
            }
        }
    }

    static class HeaderViewHolder {
        TextView tvHeaderText;
    }

    public interface OnItemClickListener {
        void onItemClicked(JobHistory jobHistory);
    }

}
