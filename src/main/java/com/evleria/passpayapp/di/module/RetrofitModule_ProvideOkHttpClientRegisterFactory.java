/*
 * Supplies the OkHttpClient for registration calls. It feeds a RegisterHeadersInterceptor, a
 * UserAgentInterceptor and an HttpLoggingInterceptor into
 * RetrofitModule.provideOkHttpClientRegister. The providers stay unresolved until get() is called,
 * and then all three are resolved on every call. The static helper does the delegation and the
 * null check, so code that already holds the interceptors gets the same guarantee without going
 * through the providers.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.RegisterHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkHttpClientRegisterFactory
    implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<RegisterHeadersInterceptor> registerHeadersInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RetrofitModule_ProvideOkHttpClientRegisterFactory(
      RetrofitModule module,
      Provider<RegisterHeadersInterceptor> registerHeadersInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.registerHeadersInterceptorProvider = registerHeadersInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Headers first, then user agent, then logging: Java evaluates the arguments left to right, so
    // this is also the order in which the providers are queried. It matches the module method's
    // parameters.
    return provideOkHttpClientRegister(
        module,
        registerHeadersInterceptorProvider.get(),
        userAgentInterceptorProvider.get(),
        httpLoggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientRegisterFactory create(
      RetrofitModule module,
      Provider<RegisterHeadersInterceptor> registerHeadersInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new RetrofitModule_ProvideOkHttpClientRegisterFactory(module, registerHeadersInterceptorProvider, userAgentInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientRegister(
      RetrofitModule instance,
      RegisterHeadersInterceptor registerHeadersInterceptor,
      UserAgentInterceptor userAgentInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null client from the module causes checkNotNullFromProvides to throw a
    // NullPointerException, so this factory never returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClientRegister(
            registerHeadersInterceptor,
            userAgentInterceptor,
            httpLoggingInterceptor));
  }
}
