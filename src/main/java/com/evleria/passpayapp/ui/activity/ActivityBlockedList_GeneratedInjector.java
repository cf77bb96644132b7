/*
 * Declares the method that Hilt's generated component calls to inject an ActivityBlockedList.
 */
package com.evleria.passpayapp.ui.activity;

public interface ActivityBlockedList_GeneratedInjector {
  void injectActivityBlockedList(ActivityBlockedList activityBlockedList);
}
