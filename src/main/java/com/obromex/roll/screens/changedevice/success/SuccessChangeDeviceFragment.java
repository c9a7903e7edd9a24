/*
 * Shows the result of a device change and lets the user give the vehicle a new name before
 * continuing. The presenter pushes content in through showDeviceInfo, showNameChanged and
 * setLoading, and the fragment turns these into styled text and widget states. The save and
 * continue taps go back to the presenter as saveName and onContinue. onPause stops the presenter
 * and onResume starts it, so the content is redrawn each time the screen returns.
 */
package com.obromex.roll.screens.changedevice.success;

import android.content.Context;
import android.content.Intent;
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

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.SuccessChangeDeviceBinding;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.type.DeviceType;
import com.obromex.roll.screens.vehicleedit.VehicleEditActivity;

/**
 * A vehicle name is edited in place here. The screen's content first appears when onResume calls
 * the presenter's start().
 */
public class SuccessChangeDeviceFragment extends BaseFragment<SuccessChangeDevicePresenter, SuccessChangeDeviceBinding> implements SuccessChangeDeviceView {

    /**
     * Builds these lines in order: the title, the device id, the associated-vehicle label, the
     * vehicle name, then a VIN label followed by the VIN. The first spans start at
     * deviceTitle.length(), so they cover the newline as well as the id; with title "ID" and id
     * "A1" the text is "ID\nA1" and the span runs from 2 to 5. A null vin leaves only the label
     * and a trailing space.
     */
    private SpannableStringBuilder buildDeviceInfoText(String deviceTitle, String deviceId, String deviceName, String vin) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(deviceTitle);
        sb.append("\n");
        sb.append(deviceId);
        sb.setSpan(new StyleSpan(Typeface.BOLD), deviceTitle.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new RelativeSizeSpan(1.2f), deviceTitle.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append("\n");
        sb.append(getString(R.string.successChangeDevice_hasAssociated));
        sb.append("\n");
        int start = sb.length();
        sb.append(deviceName);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new RelativeSizeSpan(1.2f), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append("\n");
        sb.append(getString(R.string.changeDevice_vin));
        sb.append(" ");
        if (vin != null) {
            int vinStart = sb.length();
            sb.append(vin);
            sb.setSpan(new StyleSpan(Typeface.BOLD), vinStart, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new RelativeSizeSpan(1.1f), vinStart, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    private SpannableStringBuilder buildNameChangedText() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(getString(R.string.successChangeDevice_nameVehicle));
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new RelativeSizeSpan(1.2f), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append("\n");
        sb.append(getString(R.string.successChangeDevice_nameChanged));
        sb.append("\n");
        // The done word is upper-cased once and used both as the format argument and as the search
        // key, so the search looks for exactly the text that was inserted.
        final String doneText = getString(R.string.successChangeDevice_done).toUpperCase();
        sb.append(getString(R.string.successChangeDevice_pressContinue, doneText));
        // indexOf scans the whole builder, title and description included, and takes the first
        // occurrence of the upper-cased word.
        int start = sb.toString().indexOf(doneText);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, start + doneText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new RelativeSizeSpan(1.2f), start, start + doneText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    private SpannableStringBuilder buildNameVehicleText() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(getString(R.string.successChangeDevice_nameVehicle));
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new RelativeSizeSpan(1.2f), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append("\n");
        sb.append(getString(R.string.successChangeDevice_nameVehicleDescription));
        return sb;
    }

    private void onContinueClick(View v) {
        presenter.onContinue();
    }

    private void onSaveClick(View v) {
        // Sends the field's raw text; the presenter checks whether it is empty.
        presenter.saveName(binding.etVehicleName.getText().toString());
    }

    public static SuccessChangeDeviceFragment newInstance() {
        return new SuccessChangeDeviceFragment();
    }

    @Override
    public void showNameChanged() {
        binding.tvNameDescription.setText(buildNameChangedText());
    }

    @Override
    public void navigateToVehicleEdit(String vehicleId) {
        // Guards against a presenter callback that arrives after the fragment has left its
        // activity, when requireActivity and requireContext would throw.
        if (isAdded()) {
            // The host is finished first, and then the vehicle edit screen is started with
            // FLAG_ACTIVITY_CLEAR_TOP using the context the fragment is still attached to.
            requireActivity().finish();
            final Context context = requireContext();
            VehicleEditActivity.startWithFlags(context, vehicleId, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    @Override
    public SuccessChangeDeviceBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SuccessChangeDeviceBinding.inflate(inflater, container, false);
    }

    @Override
    public void showDeviceInfo(Vehicle vehicle, Device device, boolean isNonAssignedDevice) {
        // The VIN slot is filled from the vehicle's serial number, and the name comes from
        // displayName, which needs the fragment's resources.
        binding.tvInfo.setText(buildDeviceInfoText(getString(R.string.successChangeDevice_deviceId),
                device.getLabel(), vehicle.displayName(getResources()), vehicle.getSerialNumber()));

        // Picks the icon by device type: OBD has its own icon, HW, TTU and ATTU share the hardware
        // icon, CAMERA has a camera icon, and any other type gets a generic icon.
        DeviceType deviceType = device.getDeviceModel().getType();
        switch (deviceType) {
            case OBD:
                binding.ivDevice.setImageResource(R.drawable.ic_obd_blue_tint);
                break;
            case HW:
            case TTU:
            case ATTU:
                binding.ivDevice.setImageResource(R.drawable.ic_hardware_blue_tint);
                break;
            case CAMERA:
                binding.ivDevice.setImageResource(R.drawable.ic_device_camera_blue_tint);
                break;
            default:
                binding.ivDevice.setImageResource(R.drawable.ic_device_blue_tint);
                break;
        }

        // Resets the name text to the prompt. A call made after a successful save therefore
        // replaces the name-changed message unless showNameChanged runs after it.
        binding.tvNameDescription.setText(buildNameVehicleText());
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, the progress bar takes the save button's place. INVISIBLE keeps the
        // button's space so the layout does not shift. The name field and the continue button are
        // both disabled until loading ends.
        binding.progressBarName.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.btnSaveName.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        binding.etVehicleName.setEnabled(!loading);
        binding.button.setEnabled(!loading);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with start() in onResume, so the presenter is stopped whenever the screen is not
        // in front.
        presenter.stop();
    }

    /**
     * In this presenter start() redraws the device info and name prompt. Every resume repaints it
     * and replaces an earlier name-changed message.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Save starts disabled, and the watcher enables it once the field holds at least one
        // character; saveName still rejects an empty name.
        binding.btnSaveName.setEnabled(false);
        binding.etVehicleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    binding.btnSaveName.setEnabled(true);
                }
            }
        });

        binding.button.setOnClickListener(view1 -> onContinueClick(view1));

        binding.btnSaveName.setOnClickListener(view1 -> onSaveClick(view1));
    }


}
