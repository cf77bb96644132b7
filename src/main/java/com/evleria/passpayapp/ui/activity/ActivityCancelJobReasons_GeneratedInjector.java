/*
 * Declares the hook that injects members into the cancel-reasons screen.
 */
package com.evleria.passpayapp.ui.activity;

public interface ActivityCancelJobReasons_GeneratedInjector {
  void injectActivityCancelJobReasons(ActivityCancelJobReasons activityCancelJobReasons);
}
