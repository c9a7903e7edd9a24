/*
 * Signed in as owner, opens vehicle "21"'s details, taps the manual control and accepts the dialog
 * it shows. It then checks both results: the newest mediaLogs entry in the backend store is a
 * PENDING request for that vehicle, and the VideosActivity start carries a vehicle filter and a
 * date range filter, in that order.
 */
package com.obromex.roll.dialogs;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.screens.filters.FilterType;
import com.obromex.roll.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.roll.screens.videos.VideosActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** J69: requesting a video clip of a vehicle for a moment, then the vehicle's manual videos. */
public class VideoRequestJobsTest extends FleetTest {

    @Test
    @SuppressWarnings("unchecked")
    public void requestedClipIsStoredAndTheVehiclesVideosOpen() {
        signIn(OWNER);
        VehicleDetailsActivity.start(RuntimeEnvironment.getApplication(), "21", null, 0, "Van 1", true,
                Intent.FLAG_ACTIVITY_NEW_TASK);
        VehicleDetailsActivity screen = start(VehicleDetailsActivity.class, nextStarted(VehicleDetailsActivity.class));
        awaitText(screen, "Olivia Owner");

        screen.findViewById(R.id.tvManual).performClick();
        frames();
        // The newest dialog is taken to be the one the manual tap showed, and its positive button
        // sends the request.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent videos = nextStarted(VideosActivity.class);
        List<Object> media = (List<Object>) BackendServer.store().data().get("mediaLogs");
        // The request is read from the end of the list, so this relies on it being appended last.
        Map<String, Object> requested = (Map<String, Object>) media.get(media.size() - 1);
        assertEquals("21", String.valueOf(requested.get("vehicleId")));
        assertEquals("PENDING", requested.get("status"));

        // Filters are checked by position: index 0 must be VEHICLES holding only "21", and index 1
        // must be DATE_RANGE.
        ArrayList<Filter> filters = videos.getParcelableArrayListExtra("filters");
        assertEquals(FilterType.VEHICLES, filters.get(0).getType());
        assertEquals(Collections.singletonList("21"), filters.get(0).getStringList());
        assertEquals(FilterType.DATE_RANGE, filters.get(1).getType());
    }
}
