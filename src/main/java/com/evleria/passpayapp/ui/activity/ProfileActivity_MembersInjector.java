/*
 * Fills ProfileActivity's injected field. The instance keeps a ViewModelFactory provider, and
 * injectMembers fetches a factory from it on each call and assigns it to mViewModelFactory. That
 * field must be set before ProfileActivity.getViewModel runs.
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
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ProfileActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ProfileActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  // Writes straight to the package-visible field, so ProfileActivity must keep mViewModelFactory
  // non-private and in this package.
  @InjectedFieldSignature("com.evleria.passpayapp.ui.activity.ProfileActivity.mViewModelFactory")
  public static void injectMViewModelFactory(ProfileActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
