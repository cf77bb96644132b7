/*
 * Produces the Retrofit used for registration calls from an OkHttpClient, a
 * LiveDataCallAdapterFactory and a Converter.Factory supplied by providers. The module's
 * provideRetrofitRegister method performs the build; this class holds the module and the
 * providers, resolves them on each get() and rejects a null result. The RegisterApi factory takes
 * a Retrofit from a provider like this one.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitRegisterFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LiveDataCallAdapterFactory> adapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public RetrofitModule_ProvideRetrofitRegisterFactory(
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
    // The three providers are called in argument order before the module runs, so a failure in any
    // of them stops the build before provideRetrofitRegister is reached.
    return provideRetrofitRegister(
        module,
        okHttpClientProvider.get(),
        adapterFactoryProvider.get(),
        converterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitRegisterFactory create(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitRegisterFactory(
        module, okHttpClientProvider, adapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit provideRetrofitRegister(
      RetrofitModule instance,
      OkHttpClient okHttpClient,
      LiveDataCallAdapterFactory adapterFactory,
      Converter.Factory converterFactory) {
    // A null result throws a NullPointerException with the message below rather than being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideRetrofitRegister(okHttpClient, adapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
