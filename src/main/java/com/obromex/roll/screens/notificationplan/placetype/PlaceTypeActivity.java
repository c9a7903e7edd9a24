/*
 * Hosts the place-selection screen: it reuses or adds the list fragment and builds a fresh
 * presenter with the chosen place ids on every creation. It also saves the presenter's current ids
 * so a recreated screen starts from them. The caller opens it for a result and receives the ids
 * back from the fragment.
 */
package com.obromex.roll.screens.notificationplan.placetype;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.HashSet;

public class PlaceTypeActivity extends NavigationActivity {

    private PlaceTypePresenterImpl presenter;

    /**
     * The ids travel as a Serializable HashSet under the same key that onCreate,
     * onSaveInstanceState and the result use.
     */
    public static void start(Fragment fragment, HashSet<String> chosenPlaces, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), PlaceTypeActivity.class);
        intent.putExtra("chosen_place_ids", chosenPlaces);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressWarnings("unchecked")
        HashSet<String> chosenPlaceIds = (HashSet<String>) getIntent().getSerializableExtra("chosen_place_ids");
        // After recreation the ids as the user left them replace the ones the screen was opened with.
        if (savedInstanceState != null) {
            chosenPlaceIds = (HashSet<String>) savedInstanceState.getSerializable("chosen_place_ids");
        }

        PlaceTypeFragment view = (PlaceTypeFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // added only on first creation. The presenter is still rebuilt and given that restored
        // fragment.
        if (view == null) {
            view = PlaceTypeFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), view, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Location Type Activity");
        presenter = new PlaceTypePresenterImpl(view, AppSchedulers.getInstance(), chosenPlaceIds);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("chosen_place_ids", presenter.getSelectedIds());
        super.onSaveInstanceState(outState);
    }
}
