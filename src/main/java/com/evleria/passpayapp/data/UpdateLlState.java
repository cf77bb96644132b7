/*
 * Three outcomes of an update: succeeded, failed, or still in progress.
 */
package com.evleria.passpayapp.data;

public enum UpdateLlState {
    Success,
    Failed,
    Updating
}
