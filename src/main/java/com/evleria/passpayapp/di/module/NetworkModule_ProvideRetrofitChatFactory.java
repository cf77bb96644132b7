/*
 * Produces the Retrofit returned by NetworkModule.provideRetrofitChat from an OkHttpClient, a
 * LiveDataCallAdapterFactory and a Converter.Factory, each pulled from its own provider. get()
 * delegates to the static provideInstance, which resolves the three providers and passes the
 * results to the null-checking proxy. The other Retrofit factories in this package take the same
 * three provider types, so they differ only in which module method they call.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitChatFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LiveDataCallAdapterFactory> adapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Holds the providers unresolved; nothing is built until get() is called.
   */
  public NetworkModule_ProvideRetrofitChatFactory(NetworkModule module,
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
    // The three providers are resolved in argument order, client first, before the module method
    // runs; an exception from any of them stops the build.
    return proxyProvideRetrofitChat(module, okHttpClientProvider.get(), adapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitChatFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitChatFactory(module, okHttpClientProvider, adapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit proxyProvideRetrofitChat(NetworkModule instance,
      OkHttpClient okHttpClient, LiveDataCallAdapterFactory liveDataCallAdapterFactory,Converter.Factory converterFactory) {
    // A null Retrofit from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofitChat(okHttpClient, liveDataCallAdapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
