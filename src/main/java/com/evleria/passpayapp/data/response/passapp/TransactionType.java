/*
 * Gives each kind of transaction an int code, running without gaps from 1 for TRANSFER to 15 for
 * DELIVERY_COMMISSION_CHARGE. A code outside 1 to 15 matches none of them, and reversals have
 * their own codes, 8 and 9.
 */
package com.evleria.passpayapp.data.response.passapp;

public class TransactionType {
    public static final int TRANSFER = 1;
    public static final int PAYMENT = 2;
    public static final int TOP_UP = 3;
    public static final int LOAN = 4;
    public static final int CASH_IN = 5;
    public static final int CASH_OUT = 6;
    public static final int COMMISSION = 7;
    public static final int REVERSE_COMMISSION = 8;
    public static final int REVERSE_TRANSACTION = 9;
    public static final int DEBIT = 10;
    public static final int CREDIT = 11;
    public static final int COMMISSION_CHARGE = 12;
    public static final int COMPANY_CHARGE = 13;
    public static final int PLATFORM_FEE = 14;
    public static final int DELIVERY_COMMISSION_CHARGE = 15;
}
