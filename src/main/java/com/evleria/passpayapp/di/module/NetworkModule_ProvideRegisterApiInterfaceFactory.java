/*
 * Supplies the RegisterApi interface: get() resolves a Retrofit from retrofitProvider and passes
 * it to NetworkModule.provideRegisterApiInterface, rejecting a null result. Nothing is cached in
 * this factory, so each get() repeats both the provider lookup and the module call.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.RegisterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRegisterApiInterfaceFactory implements Factory<RegisterApi> {
  private final NetworkModule module;

  /**
   * Source of the Retrofit the API is created from; the binding that fills this provider decides
   * which Retrofit it yields.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRegisterApiInterfaceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegisterApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RegisterApi provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideRegisterApiInterface(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRegisterApiInterfaceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRegisterApiInterfaceFactory(module, retrofitProvider);
  }

  public static RegisterApi proxyProvideRegisterApiInterface(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRegisterApiInterface(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
