/*
 * Declares the one call through which a VehicleIdCardActivity receives its injected members.
 */
package com.evleria.passpayapp.ui.activity;

public interface VehicleIdCardActivity_GeneratedInjector {
  void injectVehicleIdCardActivity(VehicleIdCardActivity vehicleIdCardActivity);
}
