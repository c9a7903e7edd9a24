/*
 * Shows the engine hours screen. It binds the value, date, source radios and save button, and
 * forwards taps and every text change to the presenter. The presenter pushes state back through
 * showEngineHours, showChangedAt, setCalcLogic and setSaveEnabled. start() runs on each resume to
 * redraw that state, and stop() runs on each pause. Both radio buttons are set only by
 * setCalcLogic, which also shows the value input only for the calculated source.
 */
package com.obromex.roll.screens.vehicleedit.enginehours;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentEngineHoursBinding;
import com.obromex.roll.type.DataSource;
import com.obromex.roll.utils.DateFormats;

import java.util.Date;

public class EngineHoursFragment extends BaseFragment<EngineHoursPresenter, FragmentEngineHoursBinding> implements EngineHoursView {
    private RadioButton calculatedRadio;
    private TextView dateText;
    private RadioButton deviceRadio;
    /**
     * Extra line spacing read from the layout in onViewCreated, so showEngineHours can restore it
     * after setting it to zero.
     */
    private float lineSpacing;
    /**
     * Wraps the value input; it is visible only when the calculated source is selected.
     */
    private Group odometerGroup;
    private Button saveButton;
    private TextView timeText;

    private void onSaveClick(View v) {
        this.presenter.save();
    }

    private void onDeviceClick(View v) {
        this.presenter.onSelectDevice();
    }

    private void onCalculatedClick(View v) {
        this.presenter.onSelectCalculated();
    }

    public static EngineHoursFragment newInstance() {
        return new EngineHoursFragment();
    }

    @Override
    public FragmentEngineHoursBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEngineHoursBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.dateText = this.binding.date;
        this.timeText = this.binding.time;
        this.deviceRadio = this.binding.fromDevice;
        this.calculatedRadio = this.binding.calculated;
        this.odometerGroup = this.binding.valueGroup;
        this.saveButton = this.binding.button;
        // Radio clicks only notify the presenter, which calls setCalcLogic back to set both
        // radios.
        this.saveButton.setOnClickListener(v -> onSaveClick(v));
        this.deviceRadio.setOnClickListener(v -> onDeviceClick(v));
        this.calculatedRadio.setOnClickListener(v -> onCalculatedClick(v));
        // Save starts disabled and is enabled only by the presenter, once a usable value is typed
        // or the device source is chosen.
        this.saveButton.setEnabled(false);
        this.binding.value.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including clearing the field, is forwarded; the presenter parses the
                // text and decides whether save is enabled.
                EngineHoursFragment.this.presenter.onOdometerChanged(s);
            }
        });
        // Read once here, so later calls always restore the layout's spacing rather than a value
        // set by an earlier call.
        this.lineSpacing = this.binding.miles.getLineSpacingExtra();
    }

    @Override
    public void showChangedAt(Date changedAt) {
        String date;
        String time;
        // A null date hides the label, the time and the date.
        if (changedAt != null) {
            time = DateFormats.timeFormat.format(changedAt);
            date = DateFormats.dateFormat.format(changedAt);
            this.binding.lastUpdate.setVisibility(View.VISIBLE);
            this.timeText.setVisibility(View.VISIBLE);
            this.dateText.setVisibility(View.VISIBLE);
        } else {
            this.binding.lastUpdate.setVisibility(View.GONE);
            this.timeText.setVisibility(View.GONE);
            this.dateText.setVisibility(View.GONE);
            return;
        }
        this.timeText.setText(time);
        this.dateText.setText(date);
    }

    @Override
    public void showEngineHours(String odometerString, DataSource logic) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // With a value, it is shown above the hours label at the layout spacing. Without one, the
        // spacing is removed and the text depends on the source. DEVICE shows the pending note
        // with a smaller description, and any other source, including null, shows the set prompt.
        if (odometerString != null) {
            this.binding.miles.setLineSpacing(this.lineSpacing, 1.0f);
            spanBuilder.append(odometerString);
            spanBuilder.append("\n");
            spanBuilder.append(getString(R.string.hours));
        } else {
            this.binding.miles.setLineSpacing(0.0f, 1.0f);
            if (logic != DataSource.DEVICE) {
                spanBuilder.append(getString(R.string.vehicleDetails_vehicleHealth_set));
            } else {
                String pending = getString(R.string.vehicleDetails_vehicleHealth_pending);
                spanBuilder.append(pending).append("\n").append(getString(R.string.vehicleDetails_vehicleHealth_pendingDescription));
                // The spans start at the end of the pending text and cover the newline and
                // description. With a 7-character pending text, the range is 7 to the end at 60%
                // size.
                spanBuilder.setSpan(new RelativeSizeSpan(0.6f), pending.length(), spanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBuilder.setSpan(new StyleSpan(Typeface.NORMAL), pending.length(), spanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        this.binding.miles.setText(spanBuilder);
    }

    @Override
    public void finishWithResult() {
        Activity activity = getActivity();
        // getActivity() returns null once the fragment is detached, and then nothing happens.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        this.saveButton.setEnabled(enabled);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the presenter while the screen is paused; start() runs again on resume.
        this.presenter.stop();
    }

    /**
     * start() redraws the value, date and source on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.presenter.start();
    }

    @Override
    public void setCalcLogic(DataSource logic) {
        if (logic != null) {
            // DEVICE checks the device radio and hides the value input, and CALCULATED checks the
            // other radio and shows it. Null or any other source clears both radios and hides the
            // input.
            switch (logic) {
                case DEVICE:
                    this.deviceRadio.setChecked(true);
                    this.calculatedRadio.setChecked(false);
                    this.odometerGroup.setVisibility(View.GONE);
                    return;
                case CALCULATED:
                    this.deviceRadio.setChecked(false);
                    this.calculatedRadio.setChecked(true);
                    this.odometerGroup.setVisibility(View.VISIBLE);
                    return;
            }
        }
        this.deviceRadio.setChecked(false);
        this.calculatedRadio.setChecked(false);
        this.odometerGroup.setVisibility(View.GONE);
    }
}
