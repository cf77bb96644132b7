/*
 * Fills the injected view model factory field of a ChatActivity from a Provider. create builds the
 * injector, and injectMembers does the assignment through injectMViewModelFactory.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  /**
   * Queried once for each injectMembers call; whether each call yields a new factory depends on
   * how the provider is bound.
   */
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ChatActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ChatActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ChatActivity instance,
      ViewModelFactory mViewModelFactory) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
