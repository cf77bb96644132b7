/*
 * Produces the Retrofit returned by NetworkModule.provideRetrofit from an OkHttpClient, a
 * LiveDataCallAdapterFactory and a Converter.Factory. get() hands its stored providers to
 * provideInstance, which resolves them and passes the values to proxyProvideRetrofit, where the
 * module method runs and a null result is rejected. The factory holds no built instance, so each
 * get() goes through the module again.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Module that owns provideRetrofit; every get() calls it on this same instance.
   */
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LiveDataCallAdapterFactory> adapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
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
    // All three dependencies are resolved before the module method runs, in the order client, call
    // adapter factory, converter; if one provider throws, nothing after it runs.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), adapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, adapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient, LiveDataCallAdapterFactory liveDataCallAdapterFactory, Converter.Factory converterFactory) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okHttpClient, liveDataCallAdapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
