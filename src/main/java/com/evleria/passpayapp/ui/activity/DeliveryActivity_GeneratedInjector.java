package com.evleria.passpayapp.ui.activity;

/**
 * Hilt entry point that injects DeliveryActivity's fields.
 */
public interface DeliveryActivity_GeneratedInjector {
  /**
   * Implemented by the Hilt component, which fills the activity's injected fields.
   */
  void injectDeliveryActivity(DeliveryActivity chatActivity);
}
