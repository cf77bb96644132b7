/*
 * Produces the Retrofit used for post calls by collecting an OkHttpClient, a
 * LiveDataCallAdapterFactory and a Converter.Factory from their providers. It passes them to the
 * module's providePostRetrofit method. get() resolves all three providers in argument order on
 * every call, then delegates to the static method, which rejects a null result. The factory holds
 * only the module and the providers, so it keeps no built Retrofit between calls.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvidePostRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Source of the call adapter factory that the module plugs into the Retrofit it builds.
   */
  private final Provider<LiveDataCallAdapterFactory> adapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public RetrofitModule_ProvidePostRetrofitFactory(
      RetrofitModule module,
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
    // The three providers are called left to right before the module runs, so an exception from
    // any of them stops the call before providePostRetrofit is reached.
    return providePostRetrofit(
        module,
        okHttpClientProvider.get(),
        adapterFactoryProvider.get(),
        converterFactoryProvider.get());
  }

  public static RetrofitModule_ProvidePostRetrofitFactory create(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RetrofitModule_ProvidePostRetrofitFactory(
        module, okHttpClientProvider, adapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit providePostRetrofit(
      RetrofitModule instance,
      OkHttpClient okHttpClient,
      LiveDataCallAdapterFactory adapterFactory,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNull(
        instance.providePostRetrofit(okHttpClient, adapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
