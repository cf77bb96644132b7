/*
 * Specialises PassAppWallet for income by passing all seven of its own constructor values to the
 * superclass unchanged. It supplies an empty string as the eighth superclass argument, and callers
 * cannot set it.
 */
package com.evleria.passpayapp.data.response.income.wallet

import com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet

class IncomeWallet(

  accountNumber: String = "",
  currency: String = "",
  amount: Double = 0.00,
  isApplyPasscode: Boolean = false,
  title: String = "",
  info: String = "",
  functionName: String = ""

) : PassAppWallet(
  accountNumber,
  currency,
  amount,
  isApplyPasscode,
  title,
  info,
  functionName,
  ""
)
