/*
 * Dagger members injector for RecentDeliveriesActivity. It keeps a ViewModelFactory provider, and
 * on each injectMembers call it takes one factory from that provider and stores it in the
 * activity's mViewModelFactory field.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RecentDeliveriesActivity_MembersInjector implements MembersInjector<RecentDeliveriesActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public RecentDeliveriesActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<RecentDeliveriesActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new RecentDeliveriesActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecentDeliveriesActivity instance) {
    // Calls the provider once per injection; whether this yields a fresh factory depends on how
    // ViewModelFactory is bound.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  // Static, so the field can be written without an injector instance; the annotation names the
  // target field.
  @InjectedFieldSignature("com.evleria.passpayapp.ui.activity.RecentDeliveriesActivity.mViewModelFactory")
  public static void injectMViewModelFactory(RecentDeliveriesActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
