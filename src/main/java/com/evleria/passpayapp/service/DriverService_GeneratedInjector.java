/*
 * Declares the method through which a DriverService receives its injected members.
 */
package com.evleria.passpayapp.service;

public interface DriverService_GeneratedInjector {
  void injectDriverService(DriverService driverService);
}
