package com.evleria.passpayapp.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RetrofitModule.provideGson; each get() asks the module again, so sharing
 * comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Asks the module on every call; converters share one Gson only if this binding is scoped.
    return provideGson(module);
  }

  public static RetrofitModule_ProvideGsonFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(RetrofitModule instance) {
    // A null Gson from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
