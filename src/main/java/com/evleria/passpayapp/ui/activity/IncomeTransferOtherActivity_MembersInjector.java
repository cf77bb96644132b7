/*
 * Dagger-generated injector that fills IncomeTransferOtherActivity's mViewModelFactory field.
 * create wraps a Provider, and each injectMembers call takes a ViewModelFactory from it and hands
 * it to the static injectMViewModelFactory, which assigns the package-visible field directly.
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
    "cast"
})
public final class IncomeTransferOtherActivity_MembersInjector implements MembersInjector<IncomeTransferOtherActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public IncomeTransferOtherActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<IncomeTransferOtherActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new IncomeTransferOtherActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IncomeTransferOtherActivity instance) {
    // The provider is asked again on every call; whether that yields a new or a shared factory
    // depends on how the provider is bound.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  // Static so component code can set the field without an injector instance; the annotation
  // records the fully qualified field it writes.
  @InjectedFieldSignature("com.evleria.passpayapp.ui.activity.IncomeTransferOtherActivity.mViewModelFactory")
  public static void injectMViewModelFactory(IncomeTransferOtherActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
