/*
 * Fills the three DispatchingAndroidInjector fields of DriverApp, one each for activities,
 * fragments and services. injectMembers takes one value from each provider and hands it to a
 * static setter that writes directly into the matching field. The static setters can also be
 * called on their own to set a single field.
 */
package com.evleria.passpayapp.ui;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DriverApp_MembersInjector
    implements MembersInjector<DriverApp> {
  /**
   * Providers are held rather than values, so each injectMembers call reads them again.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> mDispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> mDispatchingServiceInjectorProvider;

  public DriverApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> mDispatchingServiceInjectorProvider) {
    this.mDispatchingActivityInjectorProvider = mDispatchingActivityInjectorProvider;
    this.mDispatchingFragmentInjectorProvider = mDispatchingFragmentInjectorProvider;
    this.mDispatchingServiceInjectorProvider = mDispatchingServiceInjectorProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<DriverApp> create(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> mDispatchingServiceInjectorProvider) {
    return new DriverApp_MembersInjector(mDispatchingActivityInjectorProvider, mDispatchingFragmentInjectorProvider, mDispatchingServiceInjectorProvider);
  }

  @Override
  public void injectMembers(DriverApp instance) {
    // Writes in activity, fragment, service order; no setter reads another field, so the order
    // does not change the result.
    injectMDispatchingActivityInjector(instance, mDispatchingActivityInjectorProvider.get());
    injectMDispatchingFragmentInjector(instance, mDispatchingFragmentInjectorProvider.get());
    injectMDispatchingServiceInjector(instance, mDispatchingServiceInjectorProvider.get());
  }

  public static void injectMDispatchingActivityInjector(DriverApp instance,
      DispatchingAndroidInjector<Activity> mDispatchingActivityInjector) {
    // A direct field write, so this field in DriverApp must not be private for this class in the
    // same package to reach it.
    instance.mDispatchingActivityInjector = mDispatchingActivityInjector;
  }

  public static void injectMDispatchingFragmentInjector(DriverApp instance,
      DispatchingAndroidInjector<Fragment> mDispatchingFragmentInjector) {
    // Same direct assignment as the activity injector, for the fragment dispatcher.
    instance.mDispatchingFragmentInjector = mDispatchingFragmentInjector;
  }

  public static void injectMDispatchingServiceInjector(DriverApp instance,
      DispatchingAndroidInjector<Service> mDispatchingServiceInjector) {
    // Same direct assignment, for the service dispatcher.
    instance.mDispatchingServiceInjector = mDispatchingServiceInjector;
  }
}
