/*
 * Fills RateClientActivity's injected field. The instance holds a ViewModelFactory provider, and
 * injectMembers takes a factory from it on each call and assigns it to mViewModelFactory. This
 * must happen before RateClientActivity.getViewModel builds the UserViewModel.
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
    "KotlinInternalInJava"
})
public final class RateClientActivity_MembersInjector implements MembersInjector<RateClientActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public RateClientActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<RateClientActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new RateClientActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RateClientActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  // Assigns the package-visible field directly, which requires mViewModelFactory to stay
  // non-private in RateClientActivity within this package.
  @InjectedFieldSignature("com.evleria.passpayapp.ui.activity.RateClientActivity.mViewModelFactory")
  public static void injectMViewModelFactory(RateClientActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
