/*
 * Declares a single inject method for a DriverApp instance; SingletonC implements it.
 */
package com.evleria.passpayapp.ui;

public interface DriverApp_GeneratedInjector {
  void injectDriverApp(DriverApp driverApp);
}
