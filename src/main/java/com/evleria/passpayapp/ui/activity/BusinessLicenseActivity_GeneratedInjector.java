/*
 * Declares one method that takes a BusinessLicenseActivity to inject.
 */
package com.evleria.passpayapp.ui.activity;

public interface BusinessLicenseActivity_GeneratedInjector {
  void injectBusinessLicenseActivity(BusinessLicenseActivity activity);
}
