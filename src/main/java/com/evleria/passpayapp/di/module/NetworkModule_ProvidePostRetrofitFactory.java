/*
 * Builds the Retrofit returned by NetworkModule.providePostRetrofit from three collaborators: an
 * OkHttpClient, a LiveDataCallAdapterFactory and a Converter.Factory. get() resolves each
 * provider, hands the three values to the module method, and rejects a null result. This class
 * holds only providers and no built Retrofit, so every get() builds through the module again.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidePostRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LiveDataCallAdapterFactory> adapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvidePostRetrofitFactory(NetworkModule module,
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
      Provider<Converter.Factory> converterFactoryProvider ) {
    // Arguments are evaluated left to right, so the client is resolved first, then the adapter
    // factory, then the converter; if any provider throws, the later providers and the module
    // method are not reached.
    return proxyProvidePostRetrofit(module, okHttpClientProvider.get(), adapterFactoryProvider.get(),converterFactoryProvider.get());
  }

  public static NetworkModule_ProvidePostRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider
     ) {
    // Entry point for wiring: it stores the providers without calling them, so nothing is resolved
    // until get().
    return new NetworkModule_ProvidePostRetrofitFactory(module, okHttpClientProvider, adapterFactoryProvider,converterFactoryProvider);
  }

  public static Retrofit proxyProvidePostRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient, LiveDataCallAdapterFactory adapterFactory,Converter.Factory converterFactory) {
    return Preconditions.checkNotNull(
        instance.providePostRetrofit(okHttpClient, adapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
