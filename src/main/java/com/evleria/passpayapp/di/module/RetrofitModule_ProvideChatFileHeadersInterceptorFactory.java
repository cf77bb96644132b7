package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.ChatFileHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RetrofitModule.provideChatFileHeadersInterceptor; each get() asks the module
 * again, so sharing comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideChatFileHeadersInterceptorFactory implements Factory<ChatFileHeadersInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideChatFileHeadersInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public ChatFileHeadersInterceptor get() {
    return provideChatFileHeadersInterceptor(module);
  }

  public static RetrofitModule_ProvideChatFileHeadersInterceptorFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideChatFileHeadersInterceptorFactory(module);
  }

  /**
   * Static entry that lets the component call the module without a factory instance.
   */
  public static ChatFileHeadersInterceptor provideChatFileHeadersInterceptor(
      RetrofitModule instance) {
    // A null interceptor from the module fails here with NullPointerException instead of at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideChatFileHeadersInterceptor());
  }
}
