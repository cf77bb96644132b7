/*
 * Declares the single entry point that fills the injected fields of a ResubmitDocActivity.
 */
package com.evleria.passpayapp.ui.activity;

public interface ResubmitDocActivity_GeneratedInjector {
    void injectResubmitDocActivity(ResubmitDocActivity resubmitDocActivity);
}
