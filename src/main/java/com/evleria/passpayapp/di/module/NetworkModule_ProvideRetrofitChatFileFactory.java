/*
 * Produces the Retrofit returned by NetworkModule.provideRetrofitChatFile, using an OkHttpClient,
 * a LiveDataCallAdapterFactory and a Converter.Factory taken from separate providers. Control runs
 * from get() to provideInstance, which resolves the providers, and then to
 * proxyProvideRetrofitChatFile, which calls the module and checks the result for null. No built
 * Retrofit is stored, so each get() calls the module again.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitChatFileFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The three provider fields are final, set once by the constructor, and read only when get()
   * runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LiveDataCallAdapterFactory> adapterFactoryProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideRetrofitChatFileFactory(NetworkModule module,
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
    // Java evaluates these arguments left to right, so the client is resolved first and the
    // converter last; each provider is asked once per get().
    return proxyProvideRetrofitChatFile(module, okHttpClientProvider.get(), adapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitChatFileFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    // Static creation path used for wiring; it does the same as the constructor.
    return new NetworkModule_ProvideRetrofitChatFileFactory(module, okHttpClientProvider, adapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit proxyProvideRetrofitChatFile(NetworkModule instance,
      OkHttpClient okHttpClient, LiveDataCallAdapterFactory liveDataCallAdapterFactory, Converter.Factory converterFactory) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitChatFile(okHttpClient, liveDataCallAdapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
