/*
 * Declares the one call through which a VehicleTechCertificateActivity receives its injected
 * members.
 */
package com.evleria.passpayapp.ui.activity;

public interface VehicleTechCertificateActivity_GeneratedInjector {
  void injectVehicleTechCertificateActivity(
      VehicleTechCertificateActivity vehicleTechCertificateActivity);
}
