/*
 * Shows a list of deposit companies in a RecyclerView and reports taps on each row to the listener
 * given at construction. Callers replace the whole list with addNewItems or empty it with
 * clearAll, and both redraw every row.
 */
package com.evleria.passpayapp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.data.response.passapp.DepositCompany;
import com.evleria.passpayapp.ui.viewholder.ItemDepositCompanyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DepositCompaniesAdapter extends RecyclerView.Adapter<ItemDepositCompanyViewHolder> {

    private final List<DepositCompany> mDepositCompanies;
    private final OnDepositCompanyClickListener mOnDepositCompanyClickListener;

    public DepositCompaniesAdapter(OnDepositCompanyClickListener onDepositCompanyClickListener) {
        mOnDepositCompanyClickListener = onDepositCompanyClickListener;
        mDepositCompanies = new ArrayList<>();
    }

    /**
     * Replaces rather than appends: the old entries are dropped first, so passing an empty list
     * has the same effect as clearAll.
     */
    public void addNewItems(List<DepositCompany> paymentCompanies) {
        mDepositCompanies.clear();
        mDepositCompanies.addAll(paymentCompanies);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own backing list, so edits made through it are not shown until a
     * notify call is made.
     */
    public List<DepositCompany> getDepositCompanies() {
        return mDepositCompanies;
    }

    public void clearAll() {
        mDepositCompanies.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemDepositCompanyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemDepositCompanyViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemDepositCompanyViewHolder holder, int position) {
        final DepositCompany depositCompany = mDepositCompanies.get(position);
        holder.bindData(depositCompany);
        // The whole row root is clickable; the listener receives the company and the position the
        // row had when it was bound.
        holder.mBinding.getRoot().setOnClickListener(
                view -> mOnDepositCompanyClickListener.onItemClicked(depositCompany, position));
    }

    @Override
    public int getItemCount() {
        return mDepositCompanies.size();
    }

    public interface OnDepositCompanyClickListener {
        void onItemClicked(DepositCompany depositCompany, int position);
    }
}
