/*
 * Supplies a PostApiHeadersInterceptor by calling NetworkModule.providePostApiHeadersInterceptor()
 * and rejecting a null result; get(), provideInstance and the proxy method form one call chain
 * with no cached state.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.PostApiHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidePostApiHeadersInterceptorFactory implements Factory<PostApiHeadersInterceptor> {
  /**
   * Module that builds the interceptor; it is held for the factory's lifetime and used again on
   * every get().
   */
  private final NetworkModule module;

  public NetworkModule_ProvidePostApiHeadersInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PostApiHeadersInterceptor get() {
    return provideInstance(module);
  }

  public static PostApiHeadersInterceptor provideInstance(NetworkModule module) {
    return proxyProvidePostApiHeadersInterceptor(module);
  }

  public static NetworkModule_ProvidePostApiHeadersInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidePostApiHeadersInterceptorFactory(module);
  }

  public static PostApiHeadersInterceptor proxyProvidePostApiHeadersInterceptor(
      NetworkModule instance) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.providePostApiHeadersInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
