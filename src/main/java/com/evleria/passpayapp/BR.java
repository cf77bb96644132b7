/*
 * Integer ids for data-binding variables, each a public static final int. After _all, the names
 * run in alphabetical order with consecutive values from 1 to 40, so every id is distinct. Binding
 * code and observable objects pass these ids to name the property being set or changed.
 */
package com.evleria.passpayapp;

/**
 * A data binding holder class.
 * <p>
 */
@SuppressWarnings("all")
public class BR {
  /**
   * Id 0 is the data-binding library's value for every property at once, so a whole-object change
   * notification uses it rather than a named id.
   */
  public static final int _all = 0;

  public static final int accountNumber = 1;

  public static final int additionalFee = 2;

  public static final int agent = 3;

  public static final int blockedUser = 4;

  public static final int buttonText = 5;

  public static final int company = 6;

  public static final int delivery = 7;

  public static final int deliveryItem = 8;

  public static final int depositCompany = 9;

  public static final int driverInfo = 10;

  public static final int driverLevel = 11;

  public static final int forceUpdateData = 12;

  public static final int imageUrl = 13;

  public static final int inboxMessage = 14;

  public static final int incomeWallet = 15;

  public static final int labelValue = 16;

  public static final int logoutFromApp = 17;

  public static final int merchant = 18;

  public static final int message = 19;

  public static final int note = 20;

  public static final int passAppHistory = 21;

  public static final int passAppWallet = 22;

  public static final int passcodeInfo = 23;

  public static final int passenger = 24;

  public static final int payment = 25;

  public static final int paymentCompany = 26;

  public static final int paymentMessage = 27;

  public static final int paymentTypeMessage = 28;

  public static final int postBanner = 29;

  public static final int postTitle = 30;

  public static final int profileData = 31;

  public static final int profileUrl = 32;

  public static final int ratingDetails = 33;

  public static final int recentJob = 34;

  public static final int remainBalance = 35;

  public static final int reviewSummary = 36;

  public static final int sender = 37;

  public static final int templateUrl = 38;

  public static final int title = 39;

  public static final int wallet1Name = 40;
}
