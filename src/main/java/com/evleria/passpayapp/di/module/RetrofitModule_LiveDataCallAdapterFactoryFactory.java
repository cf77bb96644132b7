/*
 * Supplies LiveDataCallAdapterFactory by calling RetrofitModule.liveDataCallAdapterFactory on
 * every get(). That binding is unscoped, so each get() yields a new adapter factory.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_LiveDataCallAdapterFactoryFactory implements Factory<LiveDataCallAdapterFactory> {
  private final RetrofitModule module;

  public RetrofitModule_LiveDataCallAdapterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public LiveDataCallAdapterFactory get() {
    return liveDataCallAdapterFactory(module);
  }

  public static RetrofitModule_LiveDataCallAdapterFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_LiveDataCallAdapterFactoryFactory(module);
  }

  public static LiveDataCallAdapterFactory liveDataCallAdapterFactory(RetrofitModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.liveDataCallAdapterFactory());
  }
}
