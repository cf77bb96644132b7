/*
 * Entry-point interface with one method that injects a ForceUpdateActivity.
 */
package com.evleria.passpayapp.ui.activity;

public interface ForceUpdateActivity_GeneratedInjector {
  void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity);
}
