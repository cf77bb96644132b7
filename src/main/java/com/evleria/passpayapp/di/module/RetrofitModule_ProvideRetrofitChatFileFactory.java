/*
 * Produces the Retrofit used for chat file calls from an OkHttpClient, a
 * LiveDataCallAdapterFactory and a Converter.Factory supplied by providers. The module's
 * provideRetrofitChatFile method does the building; this class only wires the inputs in and
 * rejects a null result. It stores the module and the three providers and nothing else, so each
 * get() rebuilds through the module.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitChatFileFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * Source of the HTTP client; whether it is the same client used by the other Retrofit factories
   * depends on what provider is passed in.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LiveDataCallAdapterFactory> adapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public RetrofitModule_ProvideRetrofitChatFileFactory(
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
    return provideRetrofitChatFile(
        module,
        okHttpClientProvider.get(),
        adapterFactoryProvider.get(),
        converterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitChatFileFactory create(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitChatFileFactory(
        module, okHttpClientProvider, adapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit provideRetrofitChatFile(
      RetrofitModule instance,
      OkHttpClient okHttpClient,
      LiveDataCallAdapterFactory adapterFactory,
      Converter.Factory converterFactory) {
    // A null from provideRetrofitChatFile throws a NullPointerException with the message below, so
    // dependants never receive a null Retrofit.
    return Preconditions.checkNotNull(
        instance.provideRetrofitChatFile(okHttpClient, adapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
