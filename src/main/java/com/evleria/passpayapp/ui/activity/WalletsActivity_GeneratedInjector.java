/*
 * Entry point through which Hilt's component injects a WalletsActivity.
 */
package com.evleria.passpayapp.ui.activity;

public interface WalletsActivity_GeneratedInjector {
  void injectWalletsActivity(WalletsActivity walletsActivity);
}
