/*
 * Feeds a StickyListHeadersAdapter list with transaction history rows grouped under sticky headers
 * by day or by month, plus one trailing load-more row while mLoading is true. Each row shows the
 * note, a signed amount coloured by whether this account is the receiver, a label chosen by
 * transaction type id, and the date. Header ids come from the created date formatted as yyyyMMdd
 * or yyyyMM, so rows with the same day or month share one header. switchHeaderBy toggles between
 * the two groupings. addNewItems replaces the data, addAllItems appends a page, and every data
 * change also resets mLoading to false.
 */
package com.evleria.passpayapp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.passapp.history.PassAppHistory;
import com.evleria.passpayapp.databinding.ItemPassappHistoryBinding;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.util.MathUtil;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class PassAppHistoryAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<PassAppHistory> mPassAppHistories;
    /**
     * Compared with each row's receiver account key to decide whether the row is incoming or
     * outgoing. equals is called on it, so it must not be null.
     */
    private final String mMyAccountNumber;
    /**
     * Read once from AppPref at construction and used only for the displayed dates and header
     * text; header ids always use "en".
     */
    private final String mLanguage;
    private HeaderBy mHeaderBy;
    private OnItemClickListener mOnItemClickListener;
    /**
     * While true, getCount reports one extra position that getView renders as the load-more row.
     */
    private boolean mLoading;

    public PassAppHistoryAdapter(Context context, String myAccountNumber) {
        mContext = context;
        mLoading = false;
        mLanguage = AppPref.getLanguage();
        mPassAppHistories = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        mHeaderBy = HeaderBy.DATE;
        mMyAccountNumber = myAccountNumber;
    }

    /**
     * Replaces the whole list, for a first page or a refresh; any load-more row is removed.
     */
    public void addNewItems(List<PassAppHistory> list) {
        mLoading = false;
        mPassAppHistories.clear();
        mPassAppHistories.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page to the existing rows and drops the load-more row.
     */
    public void addAllItems(List<PassAppHistory> list) {
        mLoading = false;
        mPassAppHistories.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAll() {
        mLoading = false;
        mPassAppHistories.clear();
        notifyDataSetChanged();
    }

    public void switchHeaderBy() {
        HeaderBy headerBy = this.mHeaderBy == HeaderBy.DATE ? HeaderBy.MONTH : HeaderBy.DATE;
        setHeaderBy(headerBy);
    }

    public void setHeaderBy(HeaderBy headerBy) {
        this.mHeaderBy = headerBy;
        notifyDataSetChanged();
    }

    /**
     * For example, an empty list with loading=true keeps mLoading false, so getCount stays 0
     * instead of 1.
     */
    public void setLoading(boolean loading) {
        // no load-more row for an empty list
        if (mPassAppHistories.size() == 0 && loading) {
            mLoading = false;
        } else {
            mLoading = loading;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public HeaderBy getHeaderBy() {
        return mHeaderBy;
    }

    @Override
    public int getCount() {
        // For example, 20 items while loading gives 21 positions, where position 20 is the
        // load-more row.
        if (mLoading) {
            return mPassAppHistories.size() + 1;
        }
        return mPassAppHistories.size();
    }

    @Override
    public PassAppHistory getItem(int position) {
        // The extra load-more position (position == size) returns the last real item (position -
        // 1). getHeaderId and getHeaderView therefore read the last item's date for it, so that
        // row sits under the last header.
        if (mLoading) {
            if (position < mPassAppHistories.size()) {
                return mPassAppHistories.get(position);
            } else {
                return mPassAppHistories.get(position - 1);
            }
        } else {
            return mPassAppHistories.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Positions below the data size are history rows; the one position past them is the
        // load-more row.
        if (position < mPassAppHistories.size()) {
            ViewHolder viewHolder;
            // A convertView is reused only if it carries a ViewHolder tag. The load-more view is
            // inflated without a tag, so it is never reused as a history row.
            if (convertView == null || convertView.getTag() == null) {
                viewHolder = new ViewHolder();
                ItemPassappHistoryBinding binding = DataBindingUtil.inflate(mInflater,
                        R.layout.item_passapp_history, parent, false);
                convertView = binding.getRoot();
                viewHolder.mBinding = binding;
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            PassAppHistory passAppHistory = getItem(position);
            viewHolder.mBinding.tvTransactionNote.setText(passAppHistory.getNote());
            // getNote() is called directly, so it must not be null; an empty note hides the line.
            viewHolder.mBinding.tvTransactionNote.setVisibility(
                    passAppHistory.getNote().isEmpty() ? View.GONE : View.VISIBLE);

            // incoming when this account is the receiver
            if (mMyAccountNumber.equals(passAppHistory.getAccountKeyReceiver())) {
                viewHolder.mBinding.tvTransactionAmount.setText(
                        String.format("+%s",
                                MathUtil.formatCurrencyNoFraction(passAppHistory.getTransReceiverAmount())));
                viewHolder.mBinding.tvTransactionAmount.setTextColor(
                        ContextCompat.getColor(mContext, R.color.colorGreen));
            } else {
                // Any row where this account is not the receiver, including when the receiver key
                // is null, counts as outgoing and shows the sender amount with a minus sign in
                // red.
                viewHolder.mBinding.tvTransactionAmount.setText(
                        String.format("-%s",
                                MathUtil.formatCurrencyNoFraction(passAppHistory.getTransSenderAmount())));
                viewHolder.mBinding.tvTransactionAmount.setTextColor(
                        ContextCompat.getColor(mContext, R.color.colorRed));
            }
            // Picks the type label by transaction info id. Ids 4, 0 and anything above 11 fall to
            // the default branch and show the server's transaction title.
            switch (passAppHistory.getTransactionInfoId()) {
                case 1:
                    // Id 1 is the only case whose label depends on direction: received-from when
                    // this account is the receiver, otherwise transfer-to.
                    if (mMyAccountNumber.equals(passAppHistory.getAccountKeyReceiver())) {
                        viewHolder.mBinding.tvTransactionType.setText(
                                mContext.getString(R.string.received_from_name, passAppHistory.getSenderName()));
                    } else {
                        viewHolder.mBinding.tvTransactionType.setText(
                                mContext.getString(R.string.transfer_to_name, passAppHistory.getReceiverName()));
                    }
                    break;
                case 2:
                    viewHolder.mBinding.tvTransactionType.setText(
                            mContext.getString(R.string.pay_to_name, passAppHistory.getReceiverName()));
                    break;
                case 3:
                    viewHolder.mBinding.tvTransactionType.setText(
                            mContext.getString(R.string.received_from_name, passAppHistory.getSenderName()));
                    break;
                case 5:
                    viewHolder.mBinding.tvTransactionType.setText(
                            mContext.getString(R.string.cash_in_from_name, passAppHistory.getSenderName()));
                    break;
                case 6:
                    viewHolder.mBinding.tvTransactionType.setText(
                            mContext.getString(R.string.transfer_to_name, passAppHistory.getReceiverName()));
                    break;
                case 7:
                    viewHolder.mBinding.tvTransactionType.setText(
                            mContext.getString(R.string.get_commission_from_name, passAppHistory.getSenderName()));
                    break;
                case 8:
                    viewHolder.mBinding.tvTransactionType.setText(
                            mContext.getString(R.string.reverse_commission_to_name, passAppHistory.getReceiverName()));
                    break;
                case 9:
                    viewHolder.mBinding.tvTransactionType.setText(
                            mContext.getString(R.string.reverse_transaction_to_name, passAppHistory.getReceiverName()));
                    break;
                case 10:
                    viewHolder.mBinding.tvTransactionType.setText(
                            mContext.getString(R.string.debit_type));
                    break;
                case 11:
                    viewHolder.mBinding.tvTransactionType.setText(
                            mContext.getString(R.string.credit_type));
                    break;
                default:
                    viewHolder.mBinding.tvTransactionType.setText(passAppHistory.getTransactionTitle());
                    break;
            }
            // Shown in mLanguage with a 12-hour clock and AM/PM marker.
            viewHolder.mBinding.tvTransactionDate.setText(
                    DateUtil.formatPassPayDate(
                            passAppHistory.getCreatedDate(),
                            "dd/MM/yyyy - h:mm a",
                            mLanguage));

            // Ids below 10 are clickable and get the ripple selector; 10 and above, including
            // debit and credit, get no listener and a plain white background. Both branches set
            // the listener and background because a recycled row keeps the previous row's state.
            if (passAppHistory.getTransactionInfoId() < 10) {
                viewHolder.mBinding.getRoot().setOnClickListener(
                        view -> {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClicked(passAppHistory);
                            }
                        });
                // change background to ripple effect
                viewHolder.mBinding.getRoot().setBackground(ContextCompat.getDrawable(mContext,
                        R.drawable.selector_rectangle_white_light_gray));
            } else {
                viewHolder.mBinding.getRoot().setOnClickListener(null);
                // remove background to ripple effect
                viewHolder.mBinding.getRoot().setBackgroundColor(Color.WHITE);
            }
            return convertView;
        } else {
            // load more item
            convertView = mInflater.inflate(R.layout.item_load_more, parent, false);
            return convertView;
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // view holder of each header
        HeaderViewHolder holder;
        // Reuses a header view only through its HeaderViewHolder tag, so findViewById runs once
        // per inflated header.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            // inflate UI and init of view holder
            convertView = mInflater.inflate(R.layout.item_header_passpay_history, parent, false);
            holder.tvMonth = convertView.findViewById(R.id.tv_transaction_month);
            holder.tvCurrencyType = convertView.findViewById(R.id.tv_currency_type);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        holder.tvMonth.setText(getHeaderText(position));
        // The currency label is always looked up with the "khr" key, whatever the row.
        String currency = AppUtils.getCurrency(mInflater.getContext(), "khr");
        holder.tvCurrencyType.setText(currency);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows with equal ids share one header, and an eight-digit yyyyMMdd or six-digit yyyyMM
        // value fits in an int. Any exception from formatting or parsing, such as a missing date,
        // returns 0, so all such rows fall under one header.
        try {
            if (mHeaderBy == HeaderBy.DATE) {
                // format with en so the id is a plain date number
                return Integer.parseInt(DateUtil.formatPassPayDate(
                        getItem(position).getCreatedDate(),
                        "yyyyMMdd", "en"));
            } else {
                return Integer.parseInt(DateUtil.formatPassPayDate(
                        getItem(position).getCreatedDate(),
                        "yyyyMM", "en"));
            }
        } catch (Exception ex) {
            // unknown month
            return 0;
        }
    }

    /**
     * Uses the same row's created date as getHeaderId but formats it in mLanguage for display:
     * "dd, MMMM, yyyy" for DATE and "MMMM, yyyy" for MONTH.
     */
    private String getHeaderText(int position) {
        if (mHeaderBy == HeaderBy.DATE) {
            return DateUtil.formatPassPayDate(
                    getItem(position).getCreatedDate(),
                    "dd, MMMM, yyyy",
                    mLanguage);
        } else {
            return DateUtil.formatPassPayDate(
                    getItem(position).getCreatedDate(),
                    "MMMM, yyyy",
                    mLanguage);
        }
    }

    public enum HeaderBy {
        DATE, MONTH
    }

    public interface OnItemClickListener {
        void onItemClicked(PassAppHistory passAppHistory);
    }

    /**
     * Stored as the row view's tag so getView can tell a reusable history row from the untagged
     * load-more view.
     */
    static class ViewHolder {
        ItemPassappHistoryBinding mBinding;
    }

    static class HeaderViewHolder {
        TextView tvMonth;
        TextView tvCurrencyType;
    }
}
