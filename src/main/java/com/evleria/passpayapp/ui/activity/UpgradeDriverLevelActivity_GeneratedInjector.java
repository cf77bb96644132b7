/*
 * Declares the injection entry point that fills an UpgradeDriverLevelActivity's fields.
 */
package com.evleria.passpayapp.ui.activity;

public interface UpgradeDriverLevelActivity_GeneratedInjector {
  void injectUpgradeDriverLevelActivity(UpgradeDriverLevelActivity activity);
}
