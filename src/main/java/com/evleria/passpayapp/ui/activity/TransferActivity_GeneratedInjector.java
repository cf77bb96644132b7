/*
 * Declares the hook through which a component injects dependencies into a TransferActivity.
 */
package com.evleria.passpayapp.ui.activity;

public interface TransferActivity_GeneratedInjector {
  void injectTransferActivity(TransferActivity transferActivity);
}
