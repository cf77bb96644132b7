/*
 * Builds UserViewModel instances for Dagger: get() asks the stored provider for an AppRepository
 * on every call and passes it to newInstance, create() wraps a provider in a new factory, and
 * newInstance constructs directly from an existing repository.
 */
package com.evleria.passpayapp.viewmodel;

import com.evleria.passpayapp.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
    private final Provider<AppRepository> appRepositoryProvider;

    public UserViewModel_Factory(Provider<AppRepository> appRepositoryProvider) {
        this.appRepositoryProvider = appRepositoryProvider;
    }

    @Override
    public UserViewModel get() {
        return newInstance(appRepositoryProvider.get());
    }

    public static UserViewModel_Factory create(Provider<AppRepository> appRepositoryProvider) {
        return new UserViewModel_Factory(appRepositoryProvider);
    }

    public static UserViewModel newInstance(AppRepository appRepository) {
        return new UserViewModel(appRepository);
    }
}
