/*
 * Supplies the ViewModelFactory to a SetPassCodeActivity: create wraps a Provider, injectMembers
 * takes one factory from it per call and passes it to the static injectMViewModelFactory, which
 * writes the activity's package-visible field. This has to happen before the activity's
 * getViewModel reads that field.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetPassCodeActivity_MembersInjector implements MembersInjector<SetPassCodeActivity> {
  // Queried once for every injectMembers call; whether each call gets the same factory depends on
  // the provider.
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SetPassCodeActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SetPassCodeActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SetPassCodeActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetPassCodeActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SetPassCodeActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
