/*
 * Assembles a Retrofit from three dependencies: an OkHttpClient, a LiveDataCallAdapterFactory and
 * a Converter.Factory. Each is pulled from its own provider and passed to
 * RetrofitModule.provideDeliveryRetrofit. The module's result is null-checked before it is
 * returned.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Dagger factory for RetrofitModule.provideDeliveryRetrofit; each get() asks the module again, so
 * sharing comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideDeliveryRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Provides the call adapter factory; despite its generic name, this is separate from
   * converterProvider, which supplies the body converter.
   */
  private final Provider<LiveDataCallAdapterFactory> factoryProvider;

  private final Provider<Converter.Factory> converterProvider;

  /**
   * Nothing is resolved here; the client, adapter and converter are built only when get() runs.
   */
  public RetrofitModule_ProvideDeliveryRetrofitFactory(
      RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<LiveDataCallAdapterFactory> factoryProvider, Provider<Converter.Factory> converterProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit get() {
    // Calls the three providers in argument order on every call, so with unscoped bindings each
    // Retrofit gets its own client, adapter and converter.
    return provideDeliveryRetrofit(module, okHttpClientProvider.get(), factoryProvider.get(), converterProvider.get());
  }

  public static RetrofitModule_ProvideDeliveryRetrofitFactory create(
      RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<LiveDataCallAdapterFactory> factoryProvider, Provider<Converter.Factory> converterProvider) {
    return new RetrofitModule_ProvideDeliveryRetrofitFactory(module, okHttpClientProvider, factoryProvider, converterProvider);
  }

  /**
   * Static entry point for callers with all three pieces in hand; throws NullPointerException if
   * the module returns null.
   */
  public static Retrofit provideDeliveryRetrofit(
      RetrofitModule instance, OkHttpClient okHttpClient, LiveDataCallAdapterFactory factory, Converter.Factory converter) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryRetrofit(okHttpClient, factory, converter));
  }
}
