/*
 * Supplies MapRepository instances to the injector: get takes a MapApi from the held provider on
 * every call and passes it to the repository constructor, so each get call builds a new
 * repository.
 */
package com.evleria.passpayapp.repository;

import com.evleria.passpayapp.repository.network.MapApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapRepository_Factory implements Factory<MapRepository> {
  private final Provider<MapApi> mapApiInterfaceProvider;

  public MapRepository_Factory(Provider<MapApi> mapApiInterfaceProvider) {
    this.mapApiInterfaceProvider = mapApiInterfaceProvider;
  }

  @Override
  public MapRepository get() {
    return newInstance(mapApiInterfaceProvider.get());
  }

  public static MapRepository_Factory create(Provider<MapApi> mapApiInterfaceProvider) {
    return new MapRepository_Factory(mapApiInterfaceProvider);
  }

  public static MapRepository newInstance(MapApi mapApiInterface) {
    return new MapRepository(mapApiInterface);
  }
}
