/*
 * Supplies the DriverApiHeadersInterceptor built by
 * RetrofitModule.provideMobileAccessTokenInterceptor. Only the module instance is stored, because
 * that method takes no arguments.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.DriverApiHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideMobileAccessTokenInterceptorFactory
    implements Factory<DriverApiHeadersInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideMobileAccessTokenInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public DriverApiHeadersInterceptor get() {
    // The module method runs again on each call, so whether callers share one interceptor instance
    // depends on the module, not on this class.
    return provideMobileAccessTokenInterceptor(module);
  }

  public static RetrofitModule_ProvideMobileAccessTokenInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideMobileAccessTokenInterceptorFactory(module);
  }

  public static DriverApiHeadersInterceptor provideMobileAccessTokenInterceptor(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMobileAccessTokenInterceptor());
  }
}
