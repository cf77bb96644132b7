/*
 * Four string constants naming notification parties: sender, receiver, supporter and passenger.
 */
package com.evleria.passpayapp.data;

public class NotificationFrom {
    public static final String SENDER = "sender";
    public static final String RECEIVER = "receiver";
    public static final String SUPPORTER = "supporter";
    public static final String PASSENGER = "passenger";
}
