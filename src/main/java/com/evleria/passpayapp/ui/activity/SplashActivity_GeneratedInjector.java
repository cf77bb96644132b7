/*
 * Declares the hook through which a component injects dependencies into a SplashActivity.
 */
package com.evleria.passpayapp.ui.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
