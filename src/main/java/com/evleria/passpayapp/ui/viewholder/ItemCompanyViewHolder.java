/*
 * Row holder for a selectable company location. The data-bound layout fills the company fields,
 * and bindData shows a check mark on the row whose company matches the current selection.
 */
package com.evleria.passpayapp.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.databinding.ItemCompanyLocationBinding;

public class ItemCompanyViewHolder extends RecyclerView.ViewHolder {

    public ItemCompanyLocationBinding mBinding;

    public ItemCompanyViewHolder(View itemView) {
        super(itemView);
    }

    public static ItemCompanyViewHolder getInstance(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ItemCompanyLocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_company_location, parent, false);
        ItemCompanyViewHolder viewHolder = new ItemCompanyViewHolder(binding.getRoot());
        viewHolder.mBinding = binding;
        return viewHolder;
    }

    public void bindData(Company company, Company selectedCompany) {
        mBinding.setCompany(company);

        // INVISIBLE rather than GONE keeps the check mark's space, so checked and unchecked rows
        // lay out the same.
        if (company.isEquals(selectedCompany)) {
            mBinding.ivChecked.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivChecked.setVisibility(View.INVISIBLE);
        }
    }
}
