/*
 * Names the string statuses of a driver level, the same values as DocumentStatus minus NO_DATA.
 */
package com.evleria.passpayapp.data.response.driverlevel;

public class LevelStatus {
    public static final String REQUESTED = "REQUESTED";
    public static final String VALID = "VALID";
    public static final String INVALID = "INVALID";
    public static final String REJECTED = "REJECTED";
    public static final String CHECKING = "CHECKING";
}
