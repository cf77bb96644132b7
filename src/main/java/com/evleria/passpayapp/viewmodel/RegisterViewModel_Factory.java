/*
 * Supplies RegisterViewModel objects through Dagger: the constructor or create() stores the
 * repository provider, and every get() call resolves a RegisterRepository then and passes it to
 * newInstance, which calls the constructor.
 */
package com.evleria.passpayapp.viewmodel;

import com.evleria.passpayapp.repository.RegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new RegisterViewModel on each get() call.
 */
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  /**
   * Read only inside get(), so constructing the factory resolves nothing, and each new view model
   * receives whatever the provider returns at that call.
   */
  private final Provider<RegisterRepository> registerRepositoryProvider;

  public RegisterViewModel_Factory(Provider<RegisterRepository> registerRepositoryProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    return newInstance(registerRepositoryProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<RegisterRepository> registerRepositoryProvider) {
    return new RegisterViewModel_Factory(registerRepositoryProvider);
  }

  public static RegisterViewModel newInstance(RegisterRepository registerRepository) {
    return new RegisterViewModel(registerRepository);
  }
}
