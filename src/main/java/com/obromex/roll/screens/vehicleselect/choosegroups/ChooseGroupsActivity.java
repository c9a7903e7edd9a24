/*
 * Hosts the group chooser. start launches it for a result with the current group ids, and onCreate
 * builds a ChooseGroupsPresenterImpl over the fragment in the content frame with those ids.
 * onSaveInstanceState stores the presenter's live selection so a recreated activity resumes from
 * it. The chosen ids return through the fragment's returnSelection under the same key.
 */
package com.obromex.roll.screens.vehicleselect.choosegroups;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.HashSet;

public class ChooseGroupsActivity extends NavigationActivity {

    private ChooseGroupsFragment chooseGroupsFragment;
    private ChooseGroupsPresenterImpl presenter;

    public static void start(Fragment fragment, int requestCode, HashSet<String> chosenGroupIds) {
        Intent intent = new Intent(fragment.getActivity(), ChooseGroupsActivity.class);
        // The same key names the launch extra, the saved state entry and the result extra.
        intent.putExtra("chosen_group_ids", chosenGroupIds);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HashSet<String> chosenGroupIds =
                (HashSet<String>) getIntent().getSerializableExtra("chosen_group_ids");
        // After recreation the ids as the user left them replace the ones the screen was opened with.
        if (savedInstanceState != null) {
            chosenGroupIds = (HashSet<String>) savedInstanceState.getSerializable("chosen_group_ids");
        }

        // On recreation the fragment manager has already restored the fragment, so it is reused
        // rather than added twice; a new presenter is still built on every onCreate.
        chooseGroupsFragment = (ChooseGroupsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (chooseGroupsFragment == null) {
            chooseGroupsFragment = ChooseGroupsFragment.newInstance();
            NavigationUtils.addFragment(
                    getSupportFragmentManager(),
                    chooseGroupsFragment,
                    R.id.contentFrame
            );
        }
        AnalyticsTracker.logEvent("screen_view", "Open Choose Groups Activity");
        presenter = new ChooseGroupsPresenterImpl(chooseGroupsFragment, AppSchedulers.getInstance(), chosenGroupIds);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter's current set is stored, so checks made before recreation are kept.
        outState.putSerializable("chosen_group_ids", presenter.getSelectedGroupIds());
        super.onSaveInstanceState(outState);
    }

}
