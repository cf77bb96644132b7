/*
 * Entry-point interface with one method that injects a DriverLicenseActivity.
 */
package com.evleria.passpayapp.ui.activity;

public interface DriverLicenseActivity_GeneratedInjector {
  void injectDriverLicenseActivity(DriverLicenseActivity driverLicenseActivity);
}
