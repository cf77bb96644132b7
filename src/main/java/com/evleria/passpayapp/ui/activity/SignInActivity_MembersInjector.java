/*
 * Fills SignInActivity's mViewModelFactory: create wraps a Provider, injectMembers asks that
 * Provider for a factory, and the static injectMViewModelFactory assigns it to the activity.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SignInActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SignInActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // The Provider is asked on every injectMembers call, so each activity instance gets whatever
    // it returns at that moment.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.evleria.passpayapp.ui.activity.SignInActivity.mViewModelFactory")
  public static void injectMViewModelFactory(SignInActivity instance,
      ViewModelFactory mViewModelFactory) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
