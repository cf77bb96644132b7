/*
 * String key constants for the ecash and promotion job-acceptance settings.
 */
package com.evleria.passpayapp.data;

public class JobSettingParam {
    public static String ACCEPT_JOB_ECASH = "isAcceptEcash";
    public static String ACCEPT_JOB_PROMOTION = "isAcceptPromotion";
}
