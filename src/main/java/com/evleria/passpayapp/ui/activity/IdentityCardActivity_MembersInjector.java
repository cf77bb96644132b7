/*
 * Fills IdentityCardActivity's injected ViewModelFactory field. It is built around a Provider, and
 * each injectMembers call takes one factory from that Provider and writes it through the static
 * helper.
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
    "rawtypes"
})
public final class IdentityCardActivity_MembersInjector implements MembersInjector<IdentityCardActivity> {
  // Source of the factory; it is queried on every injectMembers call, not once at construction.
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public IdentityCardActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<IdentityCardActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new IdentityCardActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IdentityCardActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  // Names the exact field written; the assignment reaches mViewModelFactory directly because the
  // field is visible from this package.
  @InjectedFieldSignature("com.evleria.passpayapp.ui.activity.IdentityCardActivity.mViewModelFactory")
  public static void injectMViewModelFactory(IdentityCardActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
