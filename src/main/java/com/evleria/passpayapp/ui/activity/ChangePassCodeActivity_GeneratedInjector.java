/*
 * Declares the one method through which Hilt injects a ChangePassCodeActivity's fields.
 */
package com.evleria.passpayapp.ui.activity;

public interface ChangePassCodeActivity_GeneratedInjector {
  void injectChangePassCodeActivity(ChangePassCodeActivity changePassCodeActivity);
}
