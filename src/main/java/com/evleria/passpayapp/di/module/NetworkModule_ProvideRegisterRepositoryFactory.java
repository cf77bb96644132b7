/*
 * Supplies a RegisterRepository: get() resolves a RegisterApi from its provider, passes it to
 * NetworkModule.provideRegisterRepository, and rejects a null result. The factory stores only the
 * module and the provider, so each get() resolves the API and calls the module again.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.RegisterRepository;
import com.evleria.passpayapp.repository.network.RegisterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRegisterRepositoryFactory implements Factory<RegisterRepository> {
  private final NetworkModule module;

  /**
   * Source of the API the repository is built on; it is asked for a value only when get() runs,
   * not at construction.
   */
  private final Provider<RegisterApi> registerApiInterfaceProvider;

  public NetworkModule_ProvideRegisterRepositoryFactory(NetworkModule module,
      Provider<RegisterApi> registerApiInterfaceProvider) {
    this.module = module;
    this.registerApiInterfaceProvider = registerApiInterfaceProvider;
  }

  @Override
  public RegisterRepository get() {
    return provideInstance(module, registerApiInterfaceProvider);
  }

  public static RegisterRepository provideInstance(NetworkModule module,
      Provider<RegisterApi> registerApiInterfaceProvider) {
    return proxyProvideRegisterRepository(module, registerApiInterfaceProvider.get());
  }

  public static NetworkModule_ProvideRegisterRepositoryFactory create(NetworkModule module,
      Provider<RegisterApi> registerApiInterfaceProvider) {
    return new NetworkModule_ProvideRegisterRepositoryFactory(module, registerApiInterfaceProvider);
  }

  public static RegisterRepository proxyProvideRegisterRepository(NetworkModule instance,
      RegisterApi registerApiInterface) {
    // Fails fast with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRegisterRepository(registerApiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
