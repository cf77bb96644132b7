package com.evleria.passpayapp.ui.activity;

/**
 * Hilt entry point that injects DeliveryDetailsActivity's fields.
 */
public interface DeliveryDetailsActivity_GeneratedInjector {
  /**
   * The parameter is named chatActivity but takes a DeliveryDetailsActivity.
   */
  void injectDeliveryDetailsActivity(DeliveryDetailsActivity chatActivity);
}
