package com.evleria.passpayapp.ui.activity;

/**
 * Adds Hilt injection support to {@link MainActivity}.
 *
 * <p>SUBCLASSES SHOULD NOT IMPLEMENT THIS INTERFACE DIRECTLY.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Injects Hilt members into {@link MainActivity}.
   *
   * <p>SUBCLASSES SHOULD NOT IMPLEMENT THIS INTERFACE DIRECTLY. The associated {@link
   * MainActivity} subclass should be injected instead.
   */
  void injectMainActivity(MainActivity mainActivity);
}
