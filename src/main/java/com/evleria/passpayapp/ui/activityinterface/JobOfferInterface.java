/*
 * Declares the callbacks for the stages of a job offer: accepting, rejecting and cancelling it,
 * arriving at pickup, transfer, and the review summary, plus a request for a pickup route to a
 * destination waypoint. Most of these actions come in pairs of an in-progress call and a done
 * call. It holds no logic of its own; whatever implements it decides what each stage does.
 */
package com.evleria.passpayapp.ui.activityinterface;

import com.google.android.gms.maps.model.LatLng;
import com.evleria.passpayapp.data.response.cancel.CancelReason;
import com.evleria.passpayapp.data.response.recentjob.WayPoint;
import com.evleria.passpayapp.data.socket.response.receipt.ReviewSummary;

public interface JobOfferInterface {

    void acceptingJobOffer();

    void acceptedJobOffer();

    void rejectingJobOffer();

    void rejectedJobOffer();

    void canceledJobOffer();

    void arrivingPickup();

    void arrivedPickup();

    /**
     * Takes the chosen reason, unlike the bare canceledJobOffer notification.
     */
    void cancelingJobOffer(CancelReason cancelReason);

    void transferringRequesting();

    void transferringRequested();

    void reviewSummaryRequesting();

    void reviewSummaryRequested(ReviewSummary reviewSummary);

    /**
     * The gas station name travels with the route request alongside the pickup point and
     * destination waypoint.
     */
    void getPickupPolyline(LatLng pickupLocation, WayPoint destWaypoint, String gasStationName);

}
