/*
 * Fills GetInTouchActivity's injected ViewModelFactory field. It is built around a Provider, and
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
public final class GetInTouchActivity_MembersInjector implements MembersInjector<GetInTouchActivity> {
  // Source of the factory; it is queried on every injectMembers call, not once at construction.
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public GetInTouchActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<GetInTouchActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new GetInTouchActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GetInTouchActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  // Names the exact field written; the direct assignment works because mViewModelFactory is
  // package-private and this class shares its package.
  @InjectedFieldSignature("com.evleria.passpayapp.ui.activity.GetInTouchActivity.mViewModelFactory")
  public static void injectMViewModelFactory(GetInTouchActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
