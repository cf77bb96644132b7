/*
 * Three load states, kept apart from the int codes Resource uses.
 */
package com.evleria.passpayapp.data.response;

public enum Status {
  SUCCESS,
  ERROR,
  LOADING
}
