/*
 * Sets the view model factory on an UploadLogosActivity. A Provider of the factory is held from
 * construction, and each injectMembers call asks it for a factory and writes it straight into the
 * activity's field. This works from a separate class because the field is package-visible. The
 * static helper performs the same assignment without needing an instance of this injector.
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
public final class UploadLogosActivity_MembersInjector implements MembersInjector<UploadLogosActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public UploadLogosActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<UploadLogosActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new UploadLogosActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UploadLogosActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(UploadLogosActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
