/*
 * Two string kinds of promotion, PERCENTAGE and AMOUNT, each equal to its constant name.
 */
package com.evleria.passpayapp.data.response.recentjob;

public class PromotionType {
    public static final String PERCENTAGE = "PERCENTAGE";
    public static final String AMOUNT = "AMOUNT";
}
