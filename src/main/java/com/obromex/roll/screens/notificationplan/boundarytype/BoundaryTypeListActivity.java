package com.obromex.roll.screens.notificationplan.boundarytype;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.HashSet;

/**
 * Chooses the boundaries a boundary plan watches and returns their ids as the result.
 */
public class BoundaryTypeListActivity extends NavigationActivity {

    private BoundaryTypeListPresenter presenter;

    /**
     * The set goes in under the same key the result uses, so the caller reads back the ids it
     * passed in.
     */
    public static void start(Fragment fragment, int requestCode, HashSet<String> chosenBoundaryIds) {
        Intent intent = new Intent(fragment.getActivity(), BoundaryTypeListActivity.class);
        intent.putExtra("chosen_boundary_ids", chosenBoundaryIds);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressWarnings("unchecked")
        HashSet<String> chosenBoundaryIds = (HashSet<String>) getIntent().getSerializableExtra("chosen_boundary_ids");
        // After recreation the ids as the user left them replace the ones the screen was opened with.
        if (savedInstanceState != null) {
            chosenBoundaryIds = (HashSet<String>) savedInstanceState.getSerializable("chosen_boundary_ids");
        }
        setTitle(R.string.boundary_boundary);

        BoundaryTypeListFragment view = (BoundaryTypeListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (view == null) {
            view = BoundaryTypeListFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), view, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Boundary Type Activity");
        presenter = new BoundaryTypeListPresenter(view, AppSchedulers.getInstance(), chosenBoundaryIds);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("chosen_boundary_ids", presenter.getChosenIds());
        super.onSaveInstanceState(outState);
    }
}
