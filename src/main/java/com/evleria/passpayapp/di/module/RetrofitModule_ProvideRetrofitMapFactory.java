/*
 * Produces the Retrofit used for map calls by passing an OkHttpClient, a
 * LiveDataCallAdapterFactory and a Converter.Factory to the module's provideRetrofitMap method.
 * The three inputs come from providers held as fields, resolved on each get() in argument order.
 * The static provideRetrofitMap wraps the module call so that a null result fails at once instead
 * of reaching injected classes.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitMapFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the call adapter factory that the module registers on the Retrofit it builds.
   */
  private final Provider<LiveDataCallAdapterFactory> adapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public RetrofitModule_ProvideRetrofitMapFactory(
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
    // If any provider throws, the module method is never reached and the exception propagates to
    // whoever requested the Retrofit.
    return provideRetrofitMap(
        module,
        okHttpClientProvider.get(),
        adapterFactoryProvider.get(),
        converterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitMapFactory create(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitMapFactory(
        module, okHttpClientProvider, adapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit provideRetrofitMap(
      RetrofitModule instance,
      OkHttpClient okHttpClient,
      LiveDataCallAdapterFactory adapterFactory,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitMap(okHttpClient, adapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
