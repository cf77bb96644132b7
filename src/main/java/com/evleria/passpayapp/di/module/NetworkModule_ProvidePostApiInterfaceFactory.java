/*
 * Supplies the PostApi interface: get() first pulls a Retrofit from retrofitProvider, then passes
 * it to NetworkModule.providePostApiInterface and rejects a null result. The factory keeps no
 * instance of its own, so each get() asks both the Retrofit provider and the module again.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.PostApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePostApiInterfaceFactory implements Factory<PostApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePostApiInterfaceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PostApi provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved before the module method runs, so if that provider fails, the
    // module is never called.
    return proxyProvidePostApiInterface(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePostApiInterfaceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePostApiInterfaceFactory(module, retrofitProvider);
  }

  public static PostApi proxyProvidePostApiInterface(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providePostApiInterface(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
