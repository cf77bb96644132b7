/*
 * Holds int result codes for a delivery receipt, numbered one to three.
 */
package com.evleria.passpayapp.data.response.delivery;

public class DeliveryReceiptResult {
    public static final int PAYMENT_CASH_SUCCESS = 2;
    public static final int PAYMENT_ECASH_SUCCESS = 3;
    public static final int CANCELLED_UNPAID = 1;
}
