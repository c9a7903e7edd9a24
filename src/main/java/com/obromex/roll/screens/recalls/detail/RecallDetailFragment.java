/*
 * Shows one recall and a button that toggles its completed state through the presenter. onResume
 * calls start, which draws the recall, and onPause calls stop. The presenter calls closeScreen
 * once a toggle succeeds, which finishes the hosting activity.
 */
package com.obromex.roll.screens.recalls.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.RecallDetailBinding;
import com.obromex.roll.content.Recall;

public class RecallDetailFragment extends BaseFragment<RecallDetailPresenter, RecallDetailBinding> implements RecallDetailView {

	public static RecallDetailFragment newInstance() {
		return new RecallDetailFragment();
	}

	private void onToggleClick(View v) {
		presenter.toggleComplete();
	}

	@Override
	public void closeScreen() {
		// Called from the presenter's success callbacks, so the fragment must still be attached to
		// an activity.
		getActivity().finish();
	}

	@Override
	public RecallDetailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
		return RecallDetailBinding.inflate(inflater, container, false);
	}

	@Override
	public void showRecall(Recall recall) {
        binding.tvRecallDescription.setText(recall.getRemedy());
        binding.tvRecallConsequence.setText(recall.getComponent());
        binding.tvRecallCorrectAction.setText(recall.getConsequence());
        binding.tvRecallDescriptionDate.setText(recall.getFormattedEndDate());

		// The label is drawn from the flag each time, so when a failed toggle is reverted,
		// showRecall puts the earlier label back.
		if (!recall.isRecalled()) {
			binding.button.setText(R.string.recall_buttonActive);
        } else {
			binding.button.setText(R.string.recall_complete);
        }
	}

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In this presenter, start() redraws the recall, so the views refresh on every resume.
        presenter.start();
    }

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Each tap flips the recall's state at once and starts the matching request.
		binding.button.setOnClickListener(this::onToggleClick);
	}

}
