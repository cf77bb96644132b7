package com.evleria.passpayapp.ui.activity;

/**
 * Hilt entry point that injects DepositActivity's fields.
 */
public interface DepositActivity_GeneratedInjector {
  /**
   * The activity component implements this; callers cast the component to this interface to reach
   * it.
   */
  void injectDepositActivity(DepositActivity chatActivity);
}
