/*
 * Backs a RecyclerView of saved account numbers with a full list and a filtered copy that the rows
 * read from. Every change, whether set, add or delete, ends by calling setInputFilter with the
 * stored filter. That call rebuilds the filtered copy and refreshes the view, so the two lists
 * never drift apart. Row taps and delete taps go to the listener with the item and its position in
 * the filtered list.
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
import com.evleria.passpayapp.data.response.income.local.AccountHistory;
import com.evleria.passpayapp.databinding.ItemAccountBinding;

import java.util.ArrayList;
import java.util.List;

public class AccountsHistoryAdapter extends RecyclerView.Adapter<AccountsHistoryAdapter.AccountViewHolder> {

    /**
     * Full history, newest first when items come in through addNewAccountHistory, which also caps
     * it at five; setAccountsHistory applies no cap.
     */
    private final List<AccountHistory> mAccountsHistory;

    /**
     * The visible subset; getItemCount and getItem read only this list.
     */
    private final List<AccountHistory> mFilteredAccounts;

    /**
     * Kept so each change re-applies the last filter instead of showing everything.
     */
    private String mInputFilter = "";

    private final OnItemActionListener mOnItemActionListener;

    public AccountsHistoryAdapter(OnItemActionListener onItemActionListener) {
        mAccountsHistory = new ArrayList<>();
        mFilteredAccounts = new ArrayList<>();

        mOnItemActionListener = onItemActionListener;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen.
     */
    public void setAccountsHistory(List<AccountHistory> accountsHistory) {
        mAccountsHistory.clear();
        mAccountsHistory.addAll(accountsHistory);

        setInputFilter(mInputFilter);
    }

    /**
     * Moves an equivalent entry to the front instead of duplicating it. Example: with [A,B,C,D,E]
     * and a new F, the list becomes [F,A,B,C,D,E] and the trim removes E.
     */
    public void addNewAccountHistory(AccountHistory accountHistory) {
        // delete existed item
        for (AccountHistory history : mAccountsHistory) {
            if (history.equivalent(accountHistory)) {
                mAccountsHistory.remove(history);
                // Leaving right after the removal stops the for-each from stepping on past a
                // modified list, which would throw ConcurrentModificationException.
                break;
            }
        }

        // add new
        mAccountsHistory.add(0, accountHistory);

        // keep 5 items max
        while (mAccountsHistory.size() > 5) {
            mAccountsHistory.remove(5);
        }

        setInputFilter(mInputFilter);
    }

    /**
     * Removes only the first equivalent entry, and refreshes the view only if something was
     * removed.
     */
    public void deleteAccountHistory(AccountHistory accountHistory) {
        // delete existed item
        for (AccountHistory history : mAccountsHistory) {
            if (history.equivalent(accountHistory)) {
                mAccountsHistory.remove(history);
                setInputFilter(mInputFilter);
                break;
            }
        }
    }

    /**
     * A null or empty filter shows all entries. Otherwise it is a case-sensitive substring match
     * on the account number, so "12" matches "3312".
     */
    public void setInputFilter(String inputFilter) {
        // get content filter
        mInputFilter = inputFilter;

        // load filtered content
        mFilteredAccounts.clear();

        // check & add items
        if (TextUtils.isEmpty(inputFilter)) {
            mFilteredAccounts.addAll(mAccountsHistory);
        } else {
            // check & add items whose account number contains the filter
            for (AccountHistory account : mAccountsHistory) {
                if (account.getAccountNumber().contains(inputFilter)) {
                    mFilteredAccounts.add(account);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so callers that change it bypass the filter refresh.
     */
    public List<AccountHistory> getAccountsHistory() {
        return mAccountsHistory;
    }

    /**
     * Counts the full history, not the filtered rows that getItemCount reports.
     */
    public int getTotalItemCount() {
        return mAccountsHistory.size();
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AccountViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        final AccountHistory item = getItem(position);
        // Passes the filtered count so the rounded first and last cards follow what is actually
        // shown.
        holder.bindData(item, position, getItemCount());

        holder.mBinding.wrapperContent.setOnClickListener(view -> {
            if (mOnItemActionListener != null) {
                // The position is the filtered-list index captured at bind time.
                mOnItemActionListener.onItemClicked(item, position);
            }
        });
        holder.mBinding.wrapperBtnDelete.setOnClickListener(view -> {
            if (mOnItemActionListener != null) {
                mOnItemActionListener.onDeleteClicked(item, position);
            }
        });
    }

    /**
     * An index out of range gives an empty AccountHistory instead of throwing.
     */
    private AccountHistory getItem(int positon) {
        try {
            return mFilteredAccounts.get(positon);
        } catch (Exception e) {
            return new AccountHistory();
        }
    }

    @Override
    public int getItemCount() {
        return mFilteredAccounts.size();
    }

    public static class AccountViewHolder extends RecyclerView.ViewHolder {

        ItemAccountBinding mBinding;

        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static AccountViewHolder getInstance(ViewGroup parent) {
            final ItemAccountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_account, parent, false);
            binding.setAccountNumber("");

            final AccountViewHolder viewHolder = new AccountViewHolder(binding.getRoot());
            viewHolder.mBinding = binding;
            return viewHolder;
        }

        /**
         * Picks the card shape from the row's place in the list. Example with 3 rows: row 0 gets
         * top corners, row 1 is plain, row 2 gets bottom corners. A single row gets a fully
         * rounded card. The divider line is hidden above the first row.
         */
        public void bindData(AccountHistory accountHistory, int position, int totalItemCount) {
            mBinding.setAccountNumber(accountHistory.getAccountNumber());

            // show/hide top line
            mBinding.viewTopLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            // change background by item position
            if (position == 0) {
                if (totalItemCount == 1) {
                    mBinding.wrapperContent.setBackgroundResource(R.drawable.selector_card_white_light);
                } else {
                    mBinding.wrapperContent.setBackgroundResource(R.drawable.selector_rect_white_top_corner_card);
                }
            } else if (position == totalItemCount - 1) {
                mBinding.wrapperContent.setBackgroundResource(R.drawable.selector_rect_white_bottom_corner_card);
            } else {
                mBinding.wrapperContent.setBackgroundResource(R.drawable.selector_rectangle_white_light_gray);
            }
        }

    }

    public interface OnItemActionListener {

        void onItemClicked(AccountHistory accountHistory, int position);

        void onDeleteClicked(AccountHistory accountHistory, int position);

    }

}
