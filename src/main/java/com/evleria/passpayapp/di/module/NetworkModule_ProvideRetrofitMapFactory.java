/*
 * Produces the Retrofit returned by NetworkModule.provideRetrofitMap, built from an OkHttpClient,
 * a LiveDataCallAdapterFactory and a Converter.Factory that each come from a provider. The call
 * path runs from get() to provideInstance, which resolves the providers, and then to
 * proxyProvideRetrofitMap, which calls the module and checks for null. Only providers are stored,
 * so every get() asks the module for a Retrofit again.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitMapFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LiveDataCallAdapterFactory> adapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Only assigns the module and providers without calling them, so constructing the factory
   * resolves no dependencies.
   */
  public NetworkModule_ProvideRetrofitMapFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, adapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit provideInstance(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    // Resolution order follows the argument list: client, then adapter factory, then converter; an
    // exception from any provider prevents the module call.
    return proxyProvideRetrofitMap(module, okHttpClientProvider.get(), adapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitMapFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitMapFactory(module, okHttpClientProvider, adapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit proxyProvideRetrofitMap(NetworkModule instance,
      OkHttpClient okHttpClient, LiveDataCallAdapterFactory liveDataCallAdapterFactory, Converter.Factory converterFactory) {
    // A null result ends here in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofitMap(okHttpClient, liveDataCallAdapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
