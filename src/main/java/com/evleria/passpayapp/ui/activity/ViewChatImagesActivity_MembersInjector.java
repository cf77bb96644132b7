/*
 * Fills the view-model factory field of a ViewChatImagesActivity: injectMembers takes a value from
 * the stored provider and passes it to the static setter, which assigns the field directly.
 * getViewModel reads that field, so it has to be set before the view model is first requested.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewChatImagesActivity_MembersInjector implements MembersInjector<ViewChatImagesActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ViewChatImagesActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ViewChatImagesActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ViewChatImagesActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewChatImagesActivity instance) {
    // get() runs on each injection, so sharing of the factory follows the provider's scope.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ViewChatImagesActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
