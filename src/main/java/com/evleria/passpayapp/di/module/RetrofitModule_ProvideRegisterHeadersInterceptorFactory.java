/*
 * Supplies a RegisterHeadersInterceptor by calling the module's no-argument
 * provideRegisterHeadersInterceptor method and rejecting a null result. No other dependencies are
 * involved, so the module is the only state this factory keeps.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.RegisterHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideRegisterHeadersInterceptorFactory
    implements Factory<RegisterHeadersInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideRegisterHeadersInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public RegisterHeadersInterceptor get() {
    // Calls the module again on each get(), so reuse of one interceptor depends on the module or
    // on scoping applied outside this class.
    return provideRegisterHeadersInterceptor(module);
  }

  public static RetrofitModule_ProvideRegisterHeadersInterceptorFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideRegisterHeadersInterceptorFactory(module);
  }

  public static RegisterHeadersInterceptor provideRegisterHeadersInterceptor(
      RetrofitModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRegisterHeadersInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
