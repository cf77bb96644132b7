/*
 * Declares the hook that fills in an SOSActivity's injected dependencies.
 */
package com.evleria.passpayapp.ui.activity;

/**
 * GENERATED FILE.
 */

public interface SOSActivity_GeneratedInjector {
  void injectSOSActivity(SOSActivity sOSActivity);
}
