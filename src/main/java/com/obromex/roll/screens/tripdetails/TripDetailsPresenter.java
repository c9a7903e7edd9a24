/*
 * Declares the actions the trip details screen asks its presenter for: opening start and end
 * places, deciding a change request, paging videos, reloading, choosing a driver or video, and
 * adding a note.
 */
package com.obromex.roll.screens.tripdetails;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Video;

public interface TripDetailsPresenter extends Callback {

    void openStartLocation();

    void approveChangeRequest();

    void loadVideos();

    void openEndLocation();

    void rejectChangeRequest();

    void onTripUpdated();

    void onTripParamsShown();

    void onRetry();

    void onReload();

    void onVideoSelected(Video video);

    void onDriverSelected();

    void addNote(String s);
}
