/*
 * Dagger members injector for ChatTopicsActivity. Each injectMembers call takes one
 * ViewModelFactory from the held provider and writes it into the activity's package-visible field.
 * The static create method builds the injector; the static injectMViewModelFactory sets the field
 * directly when a component already has the factory.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ChatTopicsActivity's injected ViewModelFactory field from its provider.
 */
public final class ChatTopicsActivity_MembersInjector implements MembersInjector<ChatTopicsActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ChatTopicsActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ChatTopicsActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ChatTopicsActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatTopicsActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ChatTopicsActivity instance,
      ViewModelFactory mViewModelFactory) {
    // A plain field write, which works only because the activity's field is not private.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
