/*
 * Int codes 1 to 3 for the phone number, account number and account code formats.
 */
package com.evleria.passpayapp.data.response.passapp.transferother;

public class FormatType {

    public static int PHONE_NUMBER = 1;
    public static int ACCOUNT_NUMBER = 2;
    public static int ACCOUNT_CODE = 3;
}
