/*
 * Supplies a RegisterHeadersInterceptor by calling
 * NetworkModule.provideRegisterHeadersInterceptor() and rejecting null; the instance method get(),
 * the static provideInstance and the proxy form a single pass-through chain.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.RegisterHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRegisterHeadersInterceptorFactory implements Factory<RegisterHeadersInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideRegisterHeadersInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RegisterHeadersInterceptor get() {
    return provideInstance(module);
  }

  public static RegisterHeadersInterceptor provideInstance(NetworkModule module) {
    return proxyProvideRegisterHeadersInterceptor(module);
  }

  /**
   * Only stores the module; the interceptor is not requested until get() is called, and it is
   * requested again on every call.
   */
  public static NetworkModule_ProvideRegisterHeadersInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRegisterHeadersInterceptorFactory(module);
  }

  public static RegisterHeadersInterceptor proxyProvideRegisterHeadersInterceptor(
      NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRegisterHeadersInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
