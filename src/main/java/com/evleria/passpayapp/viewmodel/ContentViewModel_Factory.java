/*
 * Dagger factory for ContentViewModel. get pulls an AppRepository from the provider each time and
 * passes it to newInstance, so every call returns a fresh view model. create wraps a provider into
 * a factory.
 */
package com.evleria.passpayapp.viewmodel;

import com.evleria.passpayapp.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentViewModel_Factory implements Factory<ContentViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  public ContentViewModel_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ContentViewModel get() {
    return newInstance(appRepositoryProvider.get());
  }

  public static ContentViewModel_Factory create(Provider<AppRepository> appRepositoryProvider) {
    return new ContentViewModel_Factory(appRepositoryProvider);
  }

  public static ContentViewModel newInstance(AppRepository appRepository) {
    return new ContentViewModel(appRepository);
  }
}
