/*
 * Supplies the OkHttpClient that RetrofitModule.provideOkHttpClientMap builds from a map API
 * headers interceptor, a user agent interceptor and an HTTP logging interceptor. get() pulls one
 * value from each stored provider and passes them to the static helper. The helper delegates to
 * the module and rejects a null client. Since this class caches nothing, every get() resolves the
 * three interceptors again and asks the module for a client again.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.MapApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkHttpClientMapFactory
    implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<MapApiHeadersInterceptor> mapApiHeadersInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RetrofitModule_ProvideOkHttpClientMapFactory(
      RetrofitModule module,
      Provider<MapApiHeadersInterceptor> mapApiHeadersInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.mapApiHeadersInterceptorProvider = mapApiHeadersInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The headers interceptor is resolved and passed first here, ahead of the user agent.
    // Left-to-right argument evaluation fixes the order in which the providers are queried.
    return provideOkHttpClientMap(
        module,
        mapApiHeadersInterceptorProvider.get(),
        userAgentInterceptorProvider.get(),
        httpLoggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientMapFactory create(
      RetrofitModule module,
      Provider<MapApiHeadersInterceptor> mapApiHeadersInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new RetrofitModule_ProvideOkHttpClientMapFactory(module, mapApiHeadersInterceptorProvider, userAgentInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientMap(
      RetrofitModule instance,
      MapApiHeadersInterceptor mapApiHeadersInterceptor,
      UserAgentInterceptor userAgentInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // map client.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClientMap(
            mapApiHeadersInterceptor,
            userAgentInterceptor,
            httpLoggingInterceptor));
  }
}
