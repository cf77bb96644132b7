/*
 * Supplies the OkHttpClient that RetrofitModule.provideOkHttpClientApp assembles from three
 * interceptors: user agent, driver API headers and HTTP logging. The constructor only stores the
 * module and the three providers. get() queries each provider at call time and hands the results
 * to the static helper. The helper forwards them to the module and rejects a null client. Because
 * nothing is cached here, every get() call asks all three providers again and builds a client
 * through the module again.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.DriverApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkHttpClientAppFactory
    implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<DriverApiHeadersInterceptor> driverApiHeadersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public RetrofitModule_ProvideOkHttpClientAppFactory(
      RetrofitModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<DriverApiHeadersInterceptor> driverApiHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.driverApiHeadersInterceptorProvider = driverApiHeadersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are queried in the order user
    // agent, driver headers, logging. This order must match the parameter list of the module
    // method.
    return provideOkHttpClientApp(
        module,
        userAgentInterceptorProvider.get(),
        driverApiHeadersInterceptorProvider.get(),
        loggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientAppFactory create(
      RetrofitModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<DriverApiHeadersInterceptor> driverApiHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new RetrofitModule_ProvideOkHttpClientAppFactory(module, userAgentInterceptorProvider, driverApiHeadersInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientApp(
      RetrofitModule instance,
      UserAgentInterceptor userAgentInterceptor,
      DriverApiHeadersInterceptor driverApiHeadersInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClientApp(
            userAgentInterceptor,
            driverApiHeadersInterceptor,
            loggingInterceptor));
  }
}
