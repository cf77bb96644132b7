package com.evleria.passpayapp.ui.activity;

/**
 * Hilt entry point that injects PassAppHistoryActivity's fields.
 */
public interface PassAppHistoryActivity_GeneratedInjector {
  void injectPassAppHistoryActivity(PassAppHistoryActivity chatActivity);
}
