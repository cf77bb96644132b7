/*
 * Row holder for a deposit company. The factory inflates the data-bound row without attaching it,
 * since the RecyclerView adds it itself. bindData only hands the company to the binding, whose
 * layout expressions fill the views.
 */
package com.evleria.passpayapp.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.passapp.DepositCompany;
import com.evleria.passpayapp.databinding.ItemDepositCompanyBinding;

public class ItemDepositCompanyViewHolder extends RecyclerView.ViewHolder {

    public ItemDepositCompanyBinding mBinding;

    public ItemDepositCompanyViewHolder(View itemView) {
        super(itemView);
    }

    public static ItemDepositCompanyViewHolder getInstance(ViewGroup parent) {
        ItemDepositCompanyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_deposit_company, parent, false);
        ItemDepositCompanyViewHolder viewHolder = new ItemDepositCompanyViewHolder(binding.getRoot());
        // The binding is assigned only here, so bindData needs a holder made by getInstance, not
        // by the plain constructor.
        viewHolder.mBinding = binding;
        return viewHolder;
    }

    public void bindData(DepositCompany depositCompany) {
        mBinding.setPaymentCompany(depositCompany);
    }
}
