/*
 * Supplies a UserAgentInterceptor by calling the module's no-argument provideUserAgentInterceptor
 * method and rejecting a null result. Because nothing else is needed, the module is the only state
 * held.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideUserAgentInterceptorFactory
    implements Factory<UserAgentInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideUserAgentInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public UserAgentInterceptor get() {
    // The module is asked again on every call; whether one interceptor instance is reused is
    // decided outside this class.
    return provideUserAgentInterceptor(module);
  }

  public static RetrofitModule_ProvideUserAgentInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideUserAgentInterceptorFactory(module);
  }

  public static UserAgentInterceptor provideUserAgentInterceptor(RetrofitModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserAgentInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
