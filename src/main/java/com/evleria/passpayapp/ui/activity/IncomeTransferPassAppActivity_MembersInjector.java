/*
 * Dagger-generated injector that fills IncomeTransferPassAppActivity's mViewModelFactory field.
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
public final class IncomeTransferPassAppActivity_MembersInjector implements MembersInjector<IncomeTransferPassAppActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public IncomeTransferPassAppActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<IncomeTransferPassAppActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new IncomeTransferPassAppActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IncomeTransferPassAppActivity instance) {
    // The provider is asked again on every call; whether that yields a new or a shared factory
    // depends on how the provider is bound.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  // Static so component code can set the field without an injector instance; the annotation
  // records the fully qualified field it writes.
  @InjectedFieldSignature("com.evleria.passpayapp.ui.activity.IncomeTransferPassAppActivity.mViewModelFactory")
  public static void injectMViewModelFactory(IncomeTransferPassAppActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
