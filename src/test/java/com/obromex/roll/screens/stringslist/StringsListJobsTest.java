package com.obromex.roll.screens.stringslist;

import android.content.Intent;

import com.obromex.roll.screens.yourfleet.FleetTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** J120: the affected groups/vehicles list shows each name it is given. */
public class StringsListJobsTest extends FleetTest {

    @Test
    public void theGivenNamesAreListed() {
        StringsListActivity.start(caller(), "Vehicles", new ArrayList<>(Arrays.asList("Van 1", "Truck 2")));
        // The start method queues an intent carrying the title and names. Launching that intent
        // checks that both names come through as given.
        Intent opened = nextStarted(StringsListActivity.class);
        StringsListActivity list = start(StringsListActivity.class, opened);
        awaitText(list, "Van 1");
        awaitText(list, "Truck 2");
    }
}
