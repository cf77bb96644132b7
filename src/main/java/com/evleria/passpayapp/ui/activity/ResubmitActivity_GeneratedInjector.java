/*
 * Declares the single entry point that fills the injected fields of a ResubmitActivity.
 */
package com.evleria.passpayapp.ui.activity;

public interface ResubmitActivity_GeneratedInjector {
    void injectResubmitActivity(ResubmitActivity resubmitActivity);
}
