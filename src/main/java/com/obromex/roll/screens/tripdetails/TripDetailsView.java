/*
 * Declares what the trip details presenter asks its screen to show: the trip header and body,
 * driver and passenger names, places by id or coordinates, video pages, and the outcome of notes
 * and change requests.
 */
package com.obromex.roll.screens.tripdetails;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Trip;
import com.obromex.roll.content.Video;

import java.util.List;

public interface TripDetailsView extends ScreenView<TripDetailsPresenter> {

    void showMapLocation(String placeId, String placeName);

    void showVideos(List<Video> apiResponse);

    void showChangeRequestTrip(Trip trip);

    void openVideo(Video video);

    void showVideoRequested();

    void showDriver(String name, boolean isContactable);

    void showLocation(double latitude, double longitude, String name);

    void hideVideos();

    void showTrip(Trip trip);

    /**
     * The presenter passes true here only for a screen loaded from a change request, together with
     * the requester's name.
     */
    void showPassengerName(final String name, boolean isSafetyGroup);

    void showDriverContact(String name, String groupId, String notes);

    void showTripHeader(Trip trip);

    void showDriverPhone(String fleetId, String driverId);

    void showTripIdentifiers(String tripId, String tripUuid, String fleetId);

    void showNoteSaved();

    void showChangeRejected();
}
