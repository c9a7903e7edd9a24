/*
 * Shows a vehicle's odometer reading, last update time and description. The user can choose
 * between device-reported and calculated odometer logic and type a new value. Radio clicks, Save
 * clicks and every change of the input text go to the presenter, which drives the display back
 * through the show methods and setSaveEnabled. View references are cached from the binding in
 * onViewCreated, so the show methods may only run after it. The presenter starts on each resume
 * and stops on each pause.
 */
package com.obromex.roll.screens.odometer;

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
import com.obromex.roll.binding.OdometerBinding;
import com.obromex.roll.type.LocationSource2;

public class OdometerFragment extends BaseFragment<OdometerPresenter, OdometerBinding> implements OdometerView {

    /**
     * Cached from the binding in onViewCreated; null before then.
     */
    private TextView updateTimeText;
    private TextView descriptionText;
    private TextView odometerText;
    private TextView odometerLabel;
    private RadioButton deviceRadio;
    private RadioButton calculatedRadio;
    private Group calculatedGroup;
    private Button saveButton;

    // Odometer value with a smaller "miles" unit line below it.
    private SpannableStringBuilder buildOdometerText(String odometer) {
        // For "12345" the text is "12345", a newline and the miles string. Both spans cover from
        // index 5, the newline, to the end, so only the unit line is shrunk to 80% and given
        // normal style.
        SpannableStringBuilder result = new SpannableStringBuilder();

        result.append(odometer);
        result.append("\n");
        result.append(getString(R.string.odometer_miles));
        result.setSpan(new RelativeSizeSpan(0.8f), odometer.length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(new StyleSpan(Typeface.NORMAL), odometer.length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    private void onSaveClicked(View view) { presenter.save(); }

    private void onDeviceClicked(View view) { presenter.selectDeviceLogic(); }

    private void onCalculatedClicked(View view) { presenter.selectCalculatedLogic(); }

    public static OdometerFragment newInstance() {
        return new OdometerFragment();
    }

    @Override
    public OdometerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return OdometerBinding.inflate(inflater, container, false);
    }

    @Override
    public void showDescription(CharSequence description) {
        // Expects a non-null description; an empty one hides the text view instead of showing a
        // blank line.
        if (description.length() > 0) {
            descriptionText.setText(description);
        } else {
            descriptionText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUpdateTime(CharSequence updateTime) {
        if (updateTime.length() > 0) {
            updateTimeText.setText(updateTime);
        } else {
            // Both the label and the value are hidden, so no caption is left standing without a
            // time.
            binding.updateTimeLabel.setVisibility(View.GONE);
            updateTimeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOdometer(String odometer) {
        if (!odometer.isEmpty()) {
            odometerText.setText(buildOdometerText(odometer));
            odometerLabel.setText(R.string.vehicleEdit_odometer);
        } else {
            odometerText.setText(buildOdometerText("0"));
            odometerLabel.setText(R.string.vehicleEdit_odometer);
        }
    }

    @Override
    public void finishScreen() {
        // Null when the fragment is detached; the screen is then left open.
        Activity activity = getActivity();
        if(activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void showCalcLogic(LocationSource2 calcLogic) {
        if (calcLogic != null) {
            // DEVICE checks the device radio and hides the calculated group. CALCULATED does the
            // reverse and shows the group. Any other value, and null, clear both radios and hide
            // the group.
            switch (calcLogic) {
                case DEVICE: {
                    deviceRadio.setChecked(true);
                    calculatedRadio.setChecked(false);
                    calculatedGroup.setVisibility(View.GONE);
                    break;
                }
                case CALCULATED: {
                    deviceRadio.setChecked(false);
                    calculatedRadio.setChecked(true);
                    calculatedGroup.setVisibility(View.VISIBLE);
                    break;
                }
                default: {
                    deviceRadio.setChecked(false);
                    calculatedRadio.setChecked(false);
                    calculatedGroup.setVisibility(View.GONE);
                }
            }
        } else {
            deviceRadio.setChecked(false);
            calculatedRadio.setChecked(false);
            calculatedGroup.setVisibility(View.GONE);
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
        presenter.start();
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        saveButton.setEnabled(enabled);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        descriptionText = binding.descriptionText;
        updateTimeText = binding.updateTimeText;
        odometerText = binding.odometerText;
        deviceRadio = binding.deviceRadio;
        calculatedRadio = binding.calculatedRadio;
        calculatedGroup = binding.calculatedGroup;
        odometerLabel = binding.odometerLabel;

        saveButton = binding.saveButton;
        saveButton.setOnClickListener((v) -> this.onSaveClicked(v));
        // Click listeners rather than checked-change listeners are used, so the setChecked calls
        // in showCalcLogic do not loop back into the presenter.
        deviceRadio.setOnClickListener((v) -> this.onDeviceClicked(v));
        calculatedRadio.setOnClickListener((v) -> this.onCalculatedClicked(v));
        // Save starts disabled whatever logic was passed in; only a radio click or input text
        // above 1 enables it.
        saveButton.setEnabled(false);

        binding.odometerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onOdometerTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }
}
