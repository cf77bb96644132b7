/*
 * Supplies a UserAgentInterceptor to the object graph by calling
 * NetworkModule.provideUserAgentInterceptor on the held module, which needs no other dependencies.
 * Each get() calls the module again and nothing is cached.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideUserAgentInterceptorFactory
    implements Factory<UserAgentInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideUserAgentInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UserAgentInterceptor get() {
    return provideInstance(module);
  }

  public static UserAgentInterceptor provideInstance(NetworkModule module) {
    return proxyProvideUserAgentInterceptor(module);
  }

  public static NetworkModule_ProvideUserAgentInterceptorFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideUserAgentInterceptorFactory(module);
  }

  public static UserAgentInterceptor proxyProvideUserAgentInterceptor(
      NetworkModule instance) {
    // A null return from the module fails this check with the given message.
    return Preconditions.checkNotNull(instance.provideUserAgentInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
