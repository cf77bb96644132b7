/*
 * Explicit intent for the company selection screen, with an optional company list and a choose
 * flag.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.ui.activity.SelectCompanyActivity;

import java.io.Serializable;
import java.util.List;

public class SelectCompanyIntent extends Intent {
    public SelectCompanyIntent(Context context, List<Company> companyList, boolean toChooseCompany) {
        super(context, SelectCompanyActivity.class);

        if (companyList != null) {
            // The cast needs a list that is Serializable at runtime, as ArrayList is, or it throws
            // ClassCastException; a null list leaves the key absent.
            putExtra("extra_company_list", (Serializable) companyList);
        }
        putExtra("extra_to_choose_company", toChooseCompany);
    }
}
