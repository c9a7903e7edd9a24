/*
 * Shows a single-choice list of device types and returns the tapped row as the activity's result.
 * onViewCreated caches the check icons and wires each row to a handler. Each handler shows only
 * that row's icon and calls the matching presenter method, which answers through returnResult to
 * finish the activity with the type's raw value. On resume, the presenter's start calls
 * showDeviceType to mark the preselected type. For a first assignment it also calls hideTypeLabels
 * to remove the TTU row.
 */
package com.obromex.roll.screens.changedevice.devicetype;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.DeviceTypeBinding;
import com.obromex.roll.type.DeviceType;

public class DeviceTypeFragment extends BaseFragment<DeviceTypePresenter, DeviceTypeBinding> implements DeviceTypeView {

    /**
     * Check marks beside the rows. Each click handler makes one of them visible and the other four
     * gone.
     */
    ImageView claIcon;
    ImageView noneIcon;
    ImageView obdIcon;
    ImageView hardwareIcon;
    ImageView ttuIcon;

    public DeviceTypeFragment() {
    }

    public static DeviceTypeFragment newInstance() {
        return new DeviceTypeFragment();
    }

    @Override
    public void returnResult(DeviceType type) {
        Activity activity = getActivity();
        // When the fragment is detached, getActivity returns null and no result is set.
        if (activity != null) {
            Intent intent = new Intent();
            // The None row sends null. Reading this back with getStringExtra gives null, the same
            // as for an absent extra.
            intent.putExtra("device_type", type != null ? type.rawValue() : null);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public DeviceTypeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DeviceTypeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //remap views
        noneIcon = binding.noneIcon;
        claIcon = binding.claIcon;
        obdIcon = binding.obdIcon;
        hardwareIcon = binding.hardwareIcon;
        ttuIcon = binding.ttuIcon;
        // Each row updates the icons before calling the presenter, whose select method finishes
        // the activity at once.
        binding.noneRow.setOnClickListener(v -> onNoneClicked(v));
        binding.claRow.setOnClickListener(v -> onClaClicked(v));
        binding.obdRow.setOnClickListener(v -> onObdClicked(v));
        binding.hardwareRow.setOnClickListener(v -> onHardwareClicked(v));
        binding.ttuRow.setOnClickListener(v -> onTtuClicked(v));
    }

    private void onNoneClicked(View v) {
        noneIcon.setVisibility(View.VISIBLE);
        claIcon.setVisibility(View.GONE);
        obdIcon.setVisibility(View.GONE);
        hardwareIcon.setVisibility(View.GONE);
        ttuIcon.setVisibility(View.GONE);
        presenter.clearSelection();
    }

    private void onClaClicked(View v) {
        noneIcon.setVisibility(View.GONE);
        claIcon.setVisibility(View.VISIBLE);
        obdIcon.setVisibility(View.GONE);
        hardwareIcon.setVisibility(View.GONE);
        ttuIcon.setVisibility(View.GONE);
        presenter.selectCla();
    }

    private void onObdClicked(View v) {
        noneIcon.setVisibility(View.GONE);
        claIcon.setVisibility(View.GONE);
        obdIcon.setVisibility(View.VISIBLE);
        hardwareIcon.setVisibility(View.GONE);
        ttuIcon.setVisibility(View.GONE);
        presenter.selectObd();
    }

    private void onHardwareClicked(View v) {
        noneIcon.setVisibility(View.GONE);
        claIcon.setVisibility(View.GONE);
        obdIcon.setVisibility(View.GONE);
        hardwareIcon.setVisibility(View.VISIBLE);
        ttuIcon.setVisibility(View.GONE);
        presenter.selectHardware();
    }

    private void onTtuClicked(View v) {
        noneIcon.setVisibility(View.GONE);
        claIcon.setVisibility(View.GONE);
        obdIcon.setVisibility(View.GONE);
        hardwareIcon.setVisibility(View.GONE);
        ttuIcon.setVisibility(View.VISIBLE);
        presenter.selectTtu();
    }

    @Override
    public void showDeviceType(DeviceType selectedType) {
        // A null type marks the None row. The presenter leaves its type null when the intent extra
        // is absent or empty.
        if (selectedType == null) {
            //none type
            noneIcon.setVisibility(View.VISIBLE);
            claIcon.setVisibility(View.GONE);
            obdIcon.setVisibility(View.GONE);
            hardwareIcon.setVisibility(View.GONE);
            ttuIcon.setVisibility(View.GONE);
        } else {
            // TTU and ATTU share the TTU row. Any type not listed, such as CAMERA, leaves every
            // icon as it was.
            switch (selectedType) {
                case CLA:
                    noneIcon.setVisibility(View.GONE);
                    claIcon.setVisibility(View.VISIBLE);
                    obdIcon.setVisibility(View.GONE);
                    hardwareIcon.setVisibility(View.GONE);
                    ttuIcon.setVisibility(View.GONE);
                    break;
                case OBD:
                    noneIcon.setVisibility(View.GONE);
                    claIcon.setVisibility(View.GONE);
                    obdIcon.setVisibility(View.VISIBLE);
                    hardwareIcon.setVisibility(View.GONE);
                    ttuIcon.setVisibility(View.GONE);
                    break;
                case TTU:
                case ATTU:
                    noneIcon.setVisibility(View.GONE);
                    claIcon.setVisibility(View.GONE);
                    obdIcon.setVisibility(View.GONE);
                    hardwareIcon.setVisibility(View.GONE);
                    ttuIcon.setVisibility(View.VISIBLE);
                    break;
                case HW:
                    noneIcon.setVisibility(View.GONE);
                    claIcon.setVisibility(View.GONE);
                    obdIcon.setVisibility(View.GONE);
                    hardwareIcon.setVisibility(View.VISIBLE);
                    ttuIcon.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void hideTypeLabels() {
        // Removes the TTU row and its divider. The icon is hidden too, so a TTU preselection drawn
        // just before by showDeviceType shows no check mark.
        ttuIcon.setVisibility(View.GONE);
        binding.ttuRow.setVisibility(View.GONE);
        binding.ttuDivider.setVisibility(View.GONE);
    }

    /**
     * stop() runs on every pause, and onResume re-applies the state through start().
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    /**
     * start() redraws the initial selection each time the screen comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

}
