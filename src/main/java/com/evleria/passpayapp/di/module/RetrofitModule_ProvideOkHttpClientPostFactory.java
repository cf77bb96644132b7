/*
 * Supplies the OkHttpClient that RetrofitModule.provideOkHttpClientPost sets up with a user agent
 * interceptor, a post API headers interceptor and an HTTP logging interceptor. The constructor
 * only records the module and the providers. get() resolves the providers in argument order and
 * forwards the values through the static helper to the module. The helper refuses a null client.
 * Each call repeats this, so the module method runs once per get().
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.PostApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkHttpClientPostFactory
    implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<PostApiHeadersInterceptor> postApiHeadersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public RetrofitModule_ProvideOkHttpClientPostFactory(
      RetrofitModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<PostApiHeadersInterceptor> postApiHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.postApiHeadersInterceptorProvider = postApiHeadersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The user agent comes before the headers interceptor, matching the module method's parameter
    // order. Java queries the providers left to right in this sequence.
    return provideOkHttpClientPost(
        module,
        userAgentInterceptorProvider.get(),
        postApiHeadersInterceptorProvider.get(),
        loggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientPostFactory create(
      RetrofitModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<PostApiHeadersInterceptor> postApiHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new RetrofitModule_ProvideOkHttpClientPostFactory(module, userAgentInterceptorProvider, postApiHeadersInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientPost(
      RetrofitModule instance,
      UserAgentInterceptor userAgentInterceptor,
      PostApiHeadersInterceptor postApiHeadersInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing the null on.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClientPost(
            userAgentInterceptor,
            postApiHeadersInterceptor,
            loggingInterceptor));
  }
}
