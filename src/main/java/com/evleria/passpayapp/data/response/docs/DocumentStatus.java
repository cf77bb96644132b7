/*
 * Names the string statuses of a document; it has the same five values as LevelStatus plus
 * NO_DATA.
 */
package com.evleria.passpayapp.data.response.docs;

public class DocumentStatus {
    public static final String REQUESTED = "REQUESTED";
    public static final String VALID = "VALID";
    public static final String INVALID = "INVALID";
    public static final String REJECTED = "REJECTED";
    public static final String CHECKING = "CHECKING";
    public static final String NO_DATA = "NO_DATA";

}
