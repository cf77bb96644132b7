/*
 * Gathers the pass-app function settings: the deposit-company group, the merchant list and the
 * show_transfer_other_driver value. Missing keys give an empty group, an empty list and 1.
 */
package com.evleria.passpayapp.data.response.passapp

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.passapp.transferother.Merchant
import java.io.Serializable

data class PassAppFunctionsData(
    @SerializedName("company_deposit")
    val depositCompanyData: DepositCompaniesData = DepositCompaniesData(),

    @SerializedName("merchant_list")
    val merchantList: List<Merchant> = ArrayList(),

    @SerializedName("show_transfer_other_driver")
    val showTransferOtherDriver: Int = 1
) : Serializable
