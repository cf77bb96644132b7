package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.DeliveryApiHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RetrofitModule.provideDeliveryApiHeadersInterceptor; each get() asks the
 * module again, so sharing comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideDeliveryApiHeadersInterceptorFactory implements Factory<DeliveryApiHeadersInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideDeliveryApiHeadersInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public DeliveryApiHeadersInterceptor get() {
    // Each call returns what the module returns. The interceptor reads authorization per request,
    // so picking up a new sign-in needs no fresh instance.
    return provideDeliveryApiHeadersInterceptor(module);
  }

  public static RetrofitModule_ProvideDeliveryApiHeadersInterceptorFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideDeliveryApiHeadersInterceptorFactory(module);
  }

  public static DeliveryApiHeadersInterceptor provideDeliveryApiHeadersInterceptor(
      RetrofitModule instance) {
    // A null from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryApiHeadersInterceptor());
  }
}
