package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.MapApiHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RetrofitModule.provideMapApiHeadersInterceptor; each get() asks the module
 * again, so sharing comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideMapApiHeadersInterceptorFactory implements Factory<MapApiHeadersInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideMapApiHeadersInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public MapApiHeadersInterceptor get() {
    return provideMapApiHeadersInterceptor(module);
  }

  /**
   * Each call builds a new factory around the given module.
   */
  public static RetrofitModule_ProvideMapApiHeadersInterceptorFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideMapApiHeadersInterceptorFactory(module);
  }

  public static MapApiHeadersInterceptor provideMapApiHeadersInterceptor(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapApiHeadersInterceptor());
  }
}
