/*
 * Declares the injection entry point that fills a SetPassCodeActivity's fields.
 */
package com.evleria.passpayapp.ui.activity;

public interface SetPassCodeActivity_GeneratedInjector {
  void injectSetPassCodeActivity(SetPassCodeActivity setPassCodeActivity);
}
