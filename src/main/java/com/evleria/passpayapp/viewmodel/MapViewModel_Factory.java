/*
 * Creates MapViewModel instances for Dagger. Each get() takes a MapRepository from the Provider
 * and constructs a new MapViewModel through newInstance.
 */
package com.evleria.passpayapp.viewmodel;

import com.evleria.passpayapp.repository.MapRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<MapRepository> mapRepositoryProvider;

  public MapViewModel_Factory(Provider<MapRepository> mapRepositoryProvider) {
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  @Override
  public MapViewModel get() {
    return newInstance(mapRepositoryProvider.get());
  }

  public static MapViewModel_Factory create(Provider<MapRepository> mapRepositoryProvider) {
    return new MapViewModel_Factory(mapRepositoryProvider);
  }

  public static MapViewModel newInstance(MapRepository mapRepository) {
    return new MapViewModel(mapRepository);
  }
}
