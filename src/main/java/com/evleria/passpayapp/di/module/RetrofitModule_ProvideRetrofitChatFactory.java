/*
 * Produces the Retrofit used for chat calls from an OkHttpClient, a LiveDataCallAdapterFactory and
 * a Converter.Factory, each taken from its own provider. It takes the same three input types as
 * the other Retrofit factories in this package; only the module method it calls,
 * provideRetrofitChat, differs. get() resolves every provider on each call and delegates to the
 * static method, which rejects null.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitChatFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LiveDataCallAdapterFactory> adapterFactoryProvider;

  /**
   * Supplies the converter the module installs for turning request and response bodies to and from
   * objects.
   */
  private final Provider<Converter.Factory> converterFactoryProvider;

  public RetrofitModule_ProvideRetrofitChatFactory(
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
    // Arguments are evaluated in order: the client first, then the adapter factory, then the
    // converter factory. All three are resolved before the module is asked for a Retrofit.
    return provideRetrofitChat(
        module,
        okHttpClientProvider.get(),
        adapterFactoryProvider.get(),
        converterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitChatFactory create(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitChatFactory(
        module, okHttpClientProvider, adapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit provideRetrofitChat(
      RetrofitModule instance,
      OkHttpClient okHttpClient,
      LiveDataCallAdapterFactory adapterFactory,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitChat(okHttpClient, adapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
