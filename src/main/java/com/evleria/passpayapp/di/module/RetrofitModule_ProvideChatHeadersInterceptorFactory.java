package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.ChatHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RetrofitModule.provideChatHeadersInterceptor; each get() asks the module
 * again, so sharing comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideChatHeadersInterceptorFactory implements Factory<ChatHeadersInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideChatHeadersInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public ChatHeadersInterceptor get() {
    return provideChatHeadersInterceptor(module);
  }

  public static RetrofitModule_ProvideChatHeadersInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideChatHeadersInterceptorFactory(module);
  }

  /**
   * The static form lets the component call the module directly, bypassing a factory instance.
   */
  public static ChatHeadersInterceptor provideChatHeadersInterceptor(RetrofitModule instance) {
    // checkNotNullFromProvides rejects a null interceptor with NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideChatHeadersInterceptor());
  }
}
