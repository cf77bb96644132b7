package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.data.response.AppExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RetrofitModule.provideAppExecutor; each get() asks the module again, so
 * sharing comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideAppExecutorFactory implements Factory<AppExecutor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideAppExecutorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public AppExecutor get() {
    return provideAppExecutor(module);
  }

  /**
   * create only stores the module; nothing is built until get().
   */
  public static RetrofitModule_ProvideAppExecutorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideAppExecutorFactory(module);
  }

  public static AppExecutor provideAppExecutor(RetrofitModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here, not
    // at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppExecutor());
  }
}
