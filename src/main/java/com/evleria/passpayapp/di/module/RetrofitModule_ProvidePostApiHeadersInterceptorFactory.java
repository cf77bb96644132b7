/*
 * Supplies the PostApiHeadersInterceptor produced by
 * RetrofitModule.providePostApiHeadersInterceptor. Only the module is stored, because that method
 * needs no inputs.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.PostApiHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidePostApiHeadersInterceptorFactory
    implements Factory<PostApiHeadersInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidePostApiHeadersInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public PostApiHeadersInterceptor get() {
    // The module method is called anew on each get(), and no instance is kept in this class.
    return providePostApiHeadersInterceptor(module);
  }

  public static RetrofitModule_ProvidePostApiHeadersInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidePostApiHeadersInterceptorFactory(module);
  }

  public static PostApiHeadersInterceptor providePostApiHeadersInterceptor(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePostApiHeadersInterceptor());
  }
}
