package com.evleria.passpayapp.ui.activity;

/**
 * Hilt entry point that injects DeliveryReceiptActivity's fields.
 */
public interface DeliveryReceiptActivity_GeneratedInjector {
  /**
   * The parameter is named chatActivity but takes a DeliveryReceiptActivity.
   */
  void injectDeliveryReceiptActivity(DeliveryReceiptActivity chatActivity);
}
