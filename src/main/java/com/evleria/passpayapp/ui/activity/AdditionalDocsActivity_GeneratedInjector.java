/*
 * Declares the hook that injects members into the additional-docs screen.
 */
package com.evleria.passpayapp.ui.activity;

public interface AdditionalDocsActivity_GeneratedInjector {
  void injectAdditionalDocsActivity(AdditionalDocsActivity additionalDocsActivity);
}
