/*
 * Declares the method through which Hilt injects the members of an InfoFragment.
 */
package com.evleria.passpayapp.ui.fragment;

public interface InfoFragment_GeneratedInjector {
  void injectInfoFragment(InfoFragment infoFragment);
}
