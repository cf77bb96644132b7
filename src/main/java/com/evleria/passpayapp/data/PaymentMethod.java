/*
 * String values for the two payment methods: cash and e-cash.
 */
package com.evleria.passpayapp.data;

public class PaymentMethod {
    public static final String CASH = "CASH";
    public static final String E_CASH = "E-CASH";
}
