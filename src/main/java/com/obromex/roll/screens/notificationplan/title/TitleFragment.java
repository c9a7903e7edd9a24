/*
 * Shows an editable plan title with clear and save buttons. The presenter's start(), called on
 * each resume, fills the field through showTitle. Save passes the raw text to submitTitle, which
 * either calls finishWithTitle to return it as an OK result or shows an error state.
 */
package com.obromex.roll.screens.notificationplan.title;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentNotificationPlanTitleBinding;

public class TitleFragment extends BaseFragment<
        TitlePresenter,
        FragmentNotificationPlanTitleBinding
        > implements
        TitleView {

    // --------------------------------------------------------------------------------
    // VIEW LOGIC

    @Override
    public FragmentNotificationPlanTitleBinding createBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        return FragmentNotificationPlanTitleBinding.inflate(
                inflater,
                container,
                false
        );
    }

    @Override
    public void showTitle(String title) {
        binding.planTitle.setText(title);
        // Puts the cursor after the last character; title is not null here because the presenter
        // calls this only for a non-empty title.
        binding.planTitle.setSelection(title.length());
    }

    @Override
    public void finishWithTitle(String title) {
        // When the fragment is detached from its activity, nothing is returned and the screen
        // stays open.
        Activity activity = getActivity();
        if (activity != null) {
            Intent i = new Intent();
            i.putExtra("EXTRA_PLAN_TITLE", title);
            activity.setResult(Activity.RESULT_OK, i);
            activity.finish();
        }
    }

    // --------------------------------------------------------------------------------
    // LIFECYCLE


    public static TitleFragment newInstance() {
        return new TitleFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each resume calls start(), which refills the field with the initial title and replaces any
     * unsaved edit.
     */
    @Override
    public void onResume() {
        super.onResume();

        presenter.start();
    }

    /**
     * Paired with the start() call in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();

        presenter.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.button.setOnClickListener(this::onSaveClicked);
        binding.clear.setOnClickListener(this::onClearClicked);
    }

    /**
     * The text is sent untrimmed, so a title made only of spaces is not empty and is accepted.
     */
    private void onSaveClicked(View view) {
        presenter.submitTitle(
                binding.planTitle.getText().toString()
        );
    }

    private void onClearClicked(View view) {
        // Clearing only empties the field; the empty-title error appears only when save is
        // pressed.
        binding.planTitle.setText("");
    }

}
