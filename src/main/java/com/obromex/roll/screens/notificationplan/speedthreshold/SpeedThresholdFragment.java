/*
 * Hosts the speed-threshold entry screen: a text field, a clear button and a save button. The
 * presenter checks the field on every edit and enables or disables save from the result. Each
 * resume ends in showLimit, which attaches the text watcher and pre-fills the field. Save passes
 * the raw text to the presenter, which calls finishWithLimit to send the Limit back to the calling
 * activity as an OK result.
 */
package com.obromex.roll.screens.notificationplan.speedthreshold;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.content.Limit;
import com.obromex.roll.binding.SpeedThresholdLimitTypeBinding;
import com.obromex.roll.type.NotificationRuleType;
import com.obromex.roll.utils.FormatUtils;

public class SpeedThresholdFragment extends BaseFragment<
        SpeedThresholdPresenter,
        SpeedThresholdLimitTypeBinding
        > implements
        SpeedThresholdView {

    /**
     * The watcher attached to the edit text, kept so that showLimit can detach it before adding a
     * new one; it is null until showLimit first runs.
     */
    private TextWatcher speedThresholdWatcher;

    // --------------------------------------------------------------------------------
    // VIEW LOGIC

    @Override
    public SpeedThresholdLimitTypeBinding createBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        return SpeedThresholdLimitTypeBinding.inflate(
                inflater,
                container,
                false
        );
    }

    // --------------------------------------------------------------------------------
    // CALLBACK

    @Override
    public void setSaveEnabled(boolean enabled) {
        binding.button.setEnabled(enabled);
    }

    @Override
    public void finishWithLimit(Limit l) {
        // Returns plan_type and the Limit under the same "limit" key the launching activity uses
        // for its extra. When the fragment is no longer attached to an activity, nothing is
        // returned and the screen stays open.
        Activity activity = getActivity();
        if (activity != null) {
            Intent i = new Intent();
            i.putExtra("plan_type", NotificationRuleType.SPEED_THRESHOLD.rawValue());
            i.putExtra("limit", l);
            activity.setResult(Activity.RESULT_OK, i);
            activity.finish();
        }
    }

    // --------------------------------------------------------------------------------
    // LIFECYCLE

    public static SpeedThresholdFragment newInstance() {
        return new SpeedThresholdFragment();
    }

    /**
     * In this screen start() loads the limit into the view, so showLimit runs on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.button.setOnClickListener(this::onSaveClicked);
        binding.clearImage.setOnClickListener(this::onClearClicked);
    }

    /**
     * Passes the raw, unparsed text; parsing and any unit conversion happen in the presenter.
     */
    private void onSaveClicked(View view) {
        presenter.saveLimit(
                binding.speedThresholdEditText.getText().toString()
        );
    }

    private void onClearClicked(View view) {
        // Once showLimit has attached the watcher, emptying the field fires it, so the save button
        // state is checked again for the empty text.
        binding.speedThresholdEditText.setText("");
    }

    @Override
    public void showLimit(Limit limit) {
        binding.speedThresholdEditText.setVisibility(View.VISIBLE);
        // Removing the previous watcher first keeps exactly one attached. Without this, every
        // resume would add another, and each keystroke would call validateInput once per stacked
        // watcher.
        binding.speedThresholdEditText.removeTextChangedListener(speedThresholdWatcher);
        binding.speedThresholdEditText.addTextChangedListener(speedThresholdWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.validateInput(s.toString());
            }
        });

        // Only a positive limit is written into the field. A 0.0 limit, as on a Limit the
        // presenter created, leaves whatever text the field already holds. setText fires the
        // watcher added just above, so that path is already checked.
        if (limit.getMileageLimit() > 0.0) {
            binding.speedThresholdEditText.setText(FormatUtils.formatRoundedInteger(limit.getMileageLimit()));
            // Puts the cursor after the last character of the pre-filled value.
            binding.speedThresholdEditText.setSelection(binding.speedThresholdEditText.getText().length());
        }
        // Checks explicitly because when the field was not set above, the watcher never fired, and
        // the save button would keep its previous state.
        presenter.validateInput(binding.speedThresholdEditText.getText().toString());
    }

}
