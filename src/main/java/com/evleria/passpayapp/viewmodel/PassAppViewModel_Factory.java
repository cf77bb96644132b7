/*
 * Creates PassAppViewModel instances for Dagger. get() takes an AppRepository from the Provider on
 * each call and builds a new ViewModel through newInstance.
 */
package com.evleria.passpayapp.viewmodel;

import com.evleria.passpayapp.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassAppViewModel_Factory implements Factory<PassAppViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  public PassAppViewModel_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public PassAppViewModel get() {
    return newInstance(appRepositoryProvider.get());
  }

  public static PassAppViewModel_Factory create(Provider<AppRepository> appRepositoryProvider) {
    return new PassAppViewModel_Factory(appRepositoryProvider);
  }

  public static PassAppViewModel newInstance(AppRepository appRepository) {
    return new PassAppViewModel(appRepository);
  }
}
