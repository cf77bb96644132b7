/*
 * Dagger members injector for RateSenderActivity. It keeps a ViewModelFactory provider, and on
 * each injectMembers call it takes one factory from that provider and stores it in the activity's
 * mViewModelFactory field.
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
public final class RateSenderActivity_MembersInjector implements MembersInjector<RateSenderActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public RateSenderActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<RateSenderActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new RateSenderActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RateSenderActivity instance) {
    // Calls the provider once per injection; whether this yields a fresh factory depends on how
    // ViewModelFactory is bound.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  // Static, so the field can be written without an injector instance; the annotation names the
  // target field.
  @InjectedFieldSignature("com.evleria.passpayapp.ui.activity.RateSenderActivity.mViewModelFactory")
  public static void injectMViewModelFactory(RateSenderActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
