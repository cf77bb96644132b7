/*
 * Lists companies as one grouped card with a single company marked as selected. The selection
 * starts as the company stored in AppPref when the adapter is created, and setSelectedCompany
 * changes it and rebinds all rows. Taps only report the company to the listener, which decides
 * whether to call setSelectedCompany. Each row's background depends on its place in the list, so
 * together the rows form one card with rounded outer corners.
 */
package com.evleria.passpayapp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.ui.viewholder.ItemCompanyViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class CompanyListAdapter extends RecyclerView.Adapter<ItemCompanyViewHolder> {
    private final List<Company> mCompanyList = new ArrayList<>();
    private final OnItemClickListener mOnItemClickListener;
    /**
     * Read once when the adapter is built; later changes to the stored company reach the rows only
     * through setSelectedCompany.
     */
    private Company mSelectedCompany = AppPref.getCompany();

    public CompanyListAdapter(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * A null list is treated as empty, leaving no rows.
     */
    public void addNewItems(List<Company> companyList) {
        mCompanyList.clear();
        if (companyList != null) {
            mCompanyList.addAll(companyList);
        }
        notifyDataSetChanged();
    }

    public void clearAll() {
        mCompanyList.clear();
        notifyDataSetChanged();
    }

    public void setSelectedCompany(Company company) {
        mSelectedCompany = company;
        notifyDataSetChanged();
    }

    public Company getSelectedCompany() {
        return mSelectedCompany;
    }

    @NonNull
    @Override
    public ItemCompanyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemCompanyViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemCompanyViewHolder holder, int position) {
        final Company company = getItem(position);
        holder.bindData(company, mSelectedCompany);
        // A tap does not change the selection itself; the selected mark moves only when
        // setSelectedCompany is called.
        holder.mBinding.wrapperCompany.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClicked(company);
            }
        });

        holder.mBinding.viewTopLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // The single-row check must come first, or a lone row would get only top corners. Example
        // with three rows: row 0 gets top corners, row 2 bottom corners and row 1 the plain
        // background.
        if (getItemCount() == 1) {
            holder.mBinding.wrapperCompany.setBackgroundResource(R.drawable.selector_rect_white_corner_big_card);
        } else if (position == 0) {
            holder.mBinding.wrapperCompany.setBackgroundResource(R.drawable.selector_rect_white_top_corner_big_card);
        } else if (position == getItemCount() - 1) {
            holder.mBinding.wrapperCompany.setBackgroundResource(R.drawable.selector_rect_white_bottom_corner_big_card);
        } else {
            holder.mBinding.wrapperCompany.setBackgroundResource(R.drawable.selector_rectangle_white_light_gray);
        }
    }

    @Override
    public int getItemCount() {
        return mCompanyList.size();
    }

    public Company getItem(int index) {
        return mCompanyList.get(index);
    }

    public interface OnItemClickListener {
        void onItemClicked(Company item);
    }
}
