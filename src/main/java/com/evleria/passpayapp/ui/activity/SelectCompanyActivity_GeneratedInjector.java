package com.evleria.passpayapp.ui.activity;

/**
 * Hilt entry point that injects SelectCompanyActivity's fields.
 */
public interface SelectCompanyActivity_GeneratedInjector {
  /**
   * Called by the activity's generated component with the activity whose fields are to be set.
   */
  void injectSelectCompanyActivity(SelectCompanyActivity chatActivity);
}
