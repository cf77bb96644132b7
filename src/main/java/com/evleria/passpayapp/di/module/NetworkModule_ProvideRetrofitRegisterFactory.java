/*
 * Supplies a Retrofit instance to Dagger's object graph by delegating to
 * NetworkModule.provideRetrofitRegister. Each get() takes one OkHttpClient, one
 * LiveDataCallAdapterFactory and one Converter.Factory from their providers and passes them, with
 * the module, to the static proxy. Nothing is cached here, so every get() asks the module again.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitRegisterFactory
    implements Factory<Retrofit> {
  /**
   * The module whose provideRetrofitRegister method builds the Retrofit; the three providers below
   * feed its arguments.
   */
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LiveDataCallAdapterFactory> adapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideRetrofitRegisterFactory(NetworkModule module,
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
    // Delegates to the static path so the factory instance and direct static callers resolve
    // dependencies the same way.
    return provideInstance(module, okHttpClientProvider, adapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit provideInstance(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    // Each provider is read once per call, in the order client, call adapter factory, converter
    // factory, before the module method runs.
    return proxyProvideRetrofitRegister(module, okHttpClientProvider.get(), adapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitRegisterFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitRegisterFactory(module, okHttpClientProvider, adapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit proxyProvideRetrofitRegister(NetworkModule instance,
      OkHttpClient okHttpClient, LiveDataCallAdapterFactory adapterFactory,
      Converter.Factory converterFactory) {
    // The module method is not marked nullable, so a null Retrofit fails here with this message
    // instead of reaching a consumer.
    return Preconditions.checkNotNull(instance.provideRetrofitRegister(okHttpClient, adapterFactory, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
