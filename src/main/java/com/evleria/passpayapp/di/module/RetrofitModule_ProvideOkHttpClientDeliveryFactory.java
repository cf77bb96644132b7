/*
 * Supplies the OkHttpClient that RetrofitModule.provideOkHttpClientDelivery configures with a user
 * agent interceptor, a delivery API headers interceptor and an HTTP logging interceptor. The
 * factory stores the module and one provider for each interceptor. get() resolves the providers on
 * demand and delegates to the static helper, which calls the module and checks the result for
 * null. No client or interceptor is kept between calls, so each get() goes back to the providers
 * and the module.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.DeliveryApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkHttpClientDeliveryFactory
    implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<DeliveryApiHeadersInterceptor> deliveryApiHeadersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public RetrofitModule_ProvideOkHttpClientDeliveryFactory(
      RetrofitModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<DeliveryApiHeadersInterceptor> deliveryApiHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.deliveryApiHeadersInterceptorProvider = deliveryApiHeadersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The user agent interceptor comes first and the headers interceptor second, as in the app and
    // post client factories. Java resolves the providers in this left-to-right order.
    return provideOkHttpClientDelivery(
        module,
        userAgentInterceptorProvider.get(),
        deliveryApiHeadersInterceptorProvider.get(),
        loggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientDeliveryFactory create(
      RetrofitModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<DeliveryApiHeadersInterceptor> deliveryApiHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new RetrofitModule_ProvideOkHttpClientDeliveryFactory(module, userAgentInterceptorProvider, deliveryApiHeadersInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientDelivery(
      RetrofitModule instance,
      UserAgentInterceptor userAgentInterceptor,
      DeliveryApiHeadersInterceptor deliveryApiHeadersInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null return from the module is turned into a NullPointerException by
    // checkNotNullFromProvides, so the delivery client is always non-null when returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClientDelivery(
            userAgentInterceptor,
            deliveryApiHeadersInterceptor,
            loggingInterceptor));
  }
}
