package com.evleria.passpayapp.ui.activity;

/**
 * Adds Hilt injection support to {@link PassAppFunctionsActivity}.
 *
 * <p>SUBCLASSES SHOULD NOT IMPLEMENT THIS INTERFACE DIRECTLY.
 */
public interface PassAppFunctionsActivity_GeneratedInjector {
  /**
   * Injects Hilt members into {@link PassAppFunctionsActivity}.
   *
   * <p>SUBCLASSES SHOULD NOT IMPLEMENT THIS INTERFACE DIRECTLY. The associated {@link
   * PassAppFunctionsActivity} subclass should be injected instead.
   */
  void injectPassAppFunctionsActivity(PassAppFunctionsActivity passAppFunctionsActivity);
}
