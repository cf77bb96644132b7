package com.evleria.passpayapp.ui.activity;

/**
 * Hilt entry point that injects ConfirmCodeActivity's fields.
 */
public interface ConfirmCodeActivity_GeneratedInjector {
  void injectConfirmCodeActivity(ConfirmCodeActivity chatActivity);
}
