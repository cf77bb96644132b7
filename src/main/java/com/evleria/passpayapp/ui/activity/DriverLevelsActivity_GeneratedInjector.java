/*
 * Entry-point interface with one method that injects a DriverLevelsActivity.
 */
package com.evleria.passpayapp.ui.activity;

public interface DriverLevelsActivity_GeneratedInjector {
  void injectDriverLevelsActivity(DriverLevelsActivity driverLevelsActivity);
}
