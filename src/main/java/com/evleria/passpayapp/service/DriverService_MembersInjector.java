/*
 * Dagger members injector that fills DriverService's mAppRepository field. injectMembers asks the
 * provider for a value at each call and passes it to the static injectMAppRepository, so the
 * binding's scope decides whether instances share one repository.
 */
package com.evleria.passpayapp.service;

import com.evleria.passpayapp.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverService_MembersInjector implements MembersInjector<DriverService> {
  private final Provider<AppRepository> mAppRepositoryProvider;

  public DriverService_MembersInjector(Provider<AppRepository> mAppRepositoryProvider) {
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<DriverService> create(
      Provider<AppRepository> mAppRepositoryProvider) {
    return new DriverService_MembersInjector(mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(DriverService instance) {
    injectMAppRepository(instance, mAppRepositoryProvider.get());
  }

  public static void injectMAppRepository(DriverService instance, AppRepository mAppRepository) {
    // Assigns the field directly from another class, so the field must stay non-private for this
    // to compile.
    instance.mAppRepository = mAppRepository;
  }
}
