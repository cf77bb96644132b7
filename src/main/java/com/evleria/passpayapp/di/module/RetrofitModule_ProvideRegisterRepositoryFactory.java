/*
 * Builds a RegisterRepository by pulling a RegisterApi from its provider and passing it to the
 * module's provideRegisterRepository method. The static create and provideRegisterRepository
 * methods allow building the factory or running the provision without an instance. A null result
 * is turned into an exception instead of being injected.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.RegisterRepository;
import com.evleria.passpayapp.repository.network.RegisterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvideRegisterRepositoryFactory
    implements Factory<RegisterRepository> {
  private final RetrofitModule module;

  private final Provider<RegisterApi> registerApiInterfaceProvider;

  public RetrofitModule_ProvideRegisterRepositoryFactory(
      RetrofitModule module, Provider<RegisterApi> registerApiInterfaceProvider) {
    this.module = module;
    this.registerApiInterfaceProvider = registerApiInterfaceProvider;
  }

  @Override
  public RegisterRepository get() {
    // Resolves the RegisterApi first, so any failure in building the API or its Retrofit surfaces
    // here before the module method runs.
    return provideRegisterRepository(module, registerApiInterfaceProvider.get());
  }

  public static RetrofitModule_ProvideRegisterRepositoryFactory create(
      RetrofitModule module, Provider<RegisterApi> registerApiInterfaceProvider) {
    return new RetrofitModule_ProvideRegisterRepositoryFactory(module, registerApiInterfaceProvider);
  }

  public static RegisterRepository provideRegisterRepository(
      RetrofitModule instance, RegisterApi registerApiInterface) {
    return Preconditions.checkNotNull(
        instance.provideRegisterRepository(registerApiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
