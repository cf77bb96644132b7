/*
 * Gives map screens route lookups by forwarding arguments unchanged to the injected MapRepository
 * and returning its LiveData<Resource<PickupRoute>>. The class holds only that repository and
 * needs no call order.
 */
package com.evleria.passpayapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.pickuproute.PickupRoute;
import com.evleria.passpayapp.repository.MapRepository;

import javax.inject.Inject;

public class MapViewModel extends ViewModel {
    private final MapRepository mMapRepository;

    @Inject
    public MapViewModel(MapRepository mapRepository) {
        mMapRepository = mapRepository;
    }

    /**
     * Both end points are passed as single strings exactly as given; no coordinate parsing or
     * checking happens here.
     */
    public LiveData<Resource<PickupRoute>> getPickupRoute(String pickupFromLatLng, String pickupToLatLng, String offerId, String toAddress) {
        return mMapRepository.getPickupRoute(pickupFromLatLng, pickupToLatLng, offerId, toAddress);
    }

    /**
     * Same argument shape as getPickupRoute, but it calls the repository's separate delivery-route
     * method.
     */
    public LiveData<Resource<PickupRoute>> getDeliveryPickupRoute(String deliveryPickupFromLatLng, String deliveryPickupToLatLng, String offerId, String toAddress) {
        return mMapRepository.getDeliveryPickupRoute(deliveryPickupFromLatLng, deliveryPickupToLatLng, offerId, toAddress);
    }
}
