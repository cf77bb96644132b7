/*
 * Lists six string statuses a delivery item can hold, each equal to its constant name without the
 * S_ prefix.
 */
package com.evleria.passpayapp.data.response.delivery;

public class ItemStatus {

    public static String S_PENDING = "PENDING";
    public static String S_CREATED = "CREATED";
    public static String S_ONGOING = "ONGOING";
    public static String S_UNDELIVERED = "UNDELIVERED";
    public static String S_CANCELLED = "CANCELLED";
    public static String S_COMPLETED = "COMPLETED";
}
