/*
 * Drives the installed-hardware screen: device details, a pulsing scanning status, a simulated
 * scan result, and the confirm step that assigns the device. One button moves the flow forward.
 * Its handler tells the presenter whether the label still differs from the confirm text. The first
 * press therefore leads to showDeviceFound, which changes the label to confirm and stops the
 * pulse, and the next press opens ConfirmDialog. onConfirmed calls confirmAssignment, and on
 * success showAssignmentSuccess finishes this activity and opens the success screen. pulseAnimator
 * and reverse outlive pause and resume, so the animator is built once and only restarted.
 */
package com.obromex.roll.screens.changedevice.installedhardware;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.base.dialogs.confirm.ConfirmDialog;
import com.obromex.roll.binding.InstalledHardwareBinding;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.changedevice.success.SuccessChangeDeviceActivity;
import com.obromex.roll.type.DeviceType;
import com.obromex.roll.utils.ViewUtils;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class InstalledHardwareFragment extends BaseFragment<InstalledHardwarePresenter, InstalledHardwareBinding> implements InstalledHardwareView, ConfirmDialog.ConfirmDialogListener {

    /**
     * Cached from the binding in onViewCreated. onPulseUpdate changes its alpha on every frame of
     * the pulse.
     */
    TextView statusText;
    private ValueAnimator pulseAnimator;
    /**
     * Tracks which half of the reversing cycle comes next, so that onAnimationRepeat can alternate
     * interpolators: fast-out-linear-in while fading out, linear-out-slow-in while fading back. It
     * starts true to match the interpolator set when the animator is built.
     */
    private boolean reverse = true;

    public InstalledHardwareFragment() {
    }

    public static InstalledHardwareFragment newInstance() {
        return new InstalledHardwareFragment();
    }

    @Override
    public void startScanning() {
        // Built only on the first call. Later calls, such as the one after each resume, restart
        // the same animator.
        if (pulseAnimator == null) {
            // Alpha runs 1 → 0 in 1000 ms and back 0 → 1 in 1000 ms, repeating until
            // showDeviceFound or onPause cancels it.
            pulseAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
            pulseAnimator.setDuration(1000);
            pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
            pulseAnimator.setInterpolator(new androidx.interpolator.view.animation.FastOutLinearInInterpolator());
            pulseAnimator.addUpdateListener(animation -> onPulseUpdate(animation));
            pulseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    if (reverse) {
                        reverse = false;
                        animation.setInterpolator(new LinearOutSlowInInterpolator());
                    } else {
                        reverse = true;
                        animation.setInterpolator(new androidx.interpolator.view.animation.FastOutLinearInInterpolator());
                    }
                }
            });
        }
        // Alpha is reset to 1 because cancel stops the animator at its current value, which can
        // leave the text half faded.
        statusText.setAlpha(1.0f);
        statusText.setText(R.string.scanDevice_statusScanning);
        statusText.setTypeface(ResourcesCompat.getFont(statusText.getContext(), R.font.roboto_bold));
        // isAdded guards requireContext, which throws when the fragment is not attached.
        if (isAdded()) {
            statusText.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorHighlight));
        }
        pulseAnimator.start();
    }

    @Override
    public InstalledHardwareBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return InstalledHardwareBinding.inflate(inflater, container, false);
    }

    @Override
    public void showAssignmentSuccess(Vehicle vehicle, Device device, boolean firstAssign, boolean nonAssigned) {
        // The caller receives RESULT_OK with no data intent. finish only marks the activity to
        // close, so the success screen can still be started from it afterwards.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            SuccessChangeDeviceActivity.start(activity, firstAssign, vehicle, device, nonAssigned);
        }
    }

    @Override
    public void showDeviceDetails(Vehicle vehicle, Device device) {
        // start runs this on every resume, so the scan-complete text is hidden again each time.
        binding.deviceScanInfoText.setVisibility(View.GONE);
        // getResources and getString need the fragment attached, as they do when start is called
        // from onResume.
        binding.changeDeviceInfoText.setText(buildDeviceLabel(getString(R.string.changeDevice_deviceAssociation), vehicle.displayName(getResources()), vehicle.getSerialNumber()));
        String deviceIdString = getString(R.string.installedHardware_deviceId, device.getLabel());
        DeviceType deviceType = device.getDeviceType();
        // The type adds a second line in capitals and picks the icon. For example, an OBD device
        // shows the id line, a newline, then the OBD label upper-cased. A null or unlisted type
        // keeps only the id line and leaves the icon unchanged.
        if (deviceType != null) {
            switch (deviceType) {
                case TTU:
                case ATTU:
                    deviceIdString = deviceIdString + "\n" + getString(R.string.deviceType_ttu).toUpperCase();
                    binding.deviceIcon.setImageResource(R.drawable.ic_harware);
                    break;
                case CAMERA:
                    deviceIdString = deviceIdString + "\n" + getString(R.string.deviceType_camera).toUpperCase();
                    binding.deviceIcon.setImageResource(R.drawable.ic_device_camera);
                    break;
                case OBD:
                    deviceIdString = deviceIdString + "\n" + getString(R.string.deviceType_obd).toUpperCase();
                    binding.deviceIcon.setImageResource(R.drawable.ic_obd);
                    break;
                case HW:
                    deviceIdString = deviceIdString + "\n" + getString(R.string.deviceType_hardwired).toUpperCase();
                    binding.deviceIcon.setImageResource(R.drawable.ic_harware);
                    break;
            }
        }
        binding.deviceIdText.setText(deviceIdString);
    }

    @Override
    public void showConfirmDialog(Vehicle vehicle) {
        // The tag "CONFIRM" identifies the dialog in the child fragment manager. Its confirmation
        // comes back through onConfirmed.
        ConfirmDialog.newInstance(vehicle.displayName(getResources()), vehicle.getSerialNumber())
                .show(getChildFragmentManager(), "CONFIRM");
    }

    @Override
    public void onConfirmed() {
        presenter.confirmAssignment();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pulseAnimator != null) {
            // cancel stops the infinite pulse, which has no end of its own, while the screen is
            // not in the foreground.
            pulseAnimator.cancel();
        }
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() redraws the device details and restarts the pulse on every resume.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusText = binding.statusText;
        // One button serves both the simulated scan and the confirmation. onConfirmClick tells the
        // two apart by the button's current text.
        binding.button.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * Builds two lines. The first is the title followed by the vehicle name in bold at 1.2× size.
     * The second is the VIN label, a space, and the serial in the same style. For example, a
     * 12-character title and a 6-character name put the spans on indices 12 to 18. A null serial
     * leaves the VIN label followed by its space alone.
     */
    private SpannableStringBuilder buildDeviceLabel(String title, String vehicleTitle, String serialNumber) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(title);
        spannableStringBuilder.append(vehicleTitle);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the newline, from inheriting
        // the bold and size spans.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), title.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), title.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("\n");
        spannableStringBuilder.append(getString(R.string.changeDevice_vin));
        spannableStringBuilder.append(' ');
        if (serialNumber != null) {
            int serialNumberStart = spannableStringBuilder.length();
            spannableStringBuilder.append(serialNumber);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), serialNumberStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), serialNumberStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    private void onConfirmClick(View v) {
        // Sends true while the label is anything other than the confirm text. The first press
        // therefore simulates finding the device, and the press after showDeviceFound opens the
        // confirm dialog. The comparison uses the localised string, so the label text itself holds
        // this state.
        presenter.onScanAction(!binding.button.getText().toString().equals(getString(R.string.scanDevice_confirm)));
    }

    private void onPulseUpdate(ValueAnimator animation) {
        // The animator was made with ofFloat, so getAnimatedValue yields a Float between 0 and 1.
        statusText.setAlpha((float) animation.getAnimatedValue());
    }

    @Override
    public void showDeviceFound(String label, DeviceType deviceType) {
        binding.deviceScanInfoText.setVisibility(View.VISIBLE);
        // Blue-tinted icons mark a found device. Null or unlisted types keep the current icon.
        if (deviceType != null) {
            switch (deviceType) {
                case TTU:
                case HW:
                case ATTU:
                    binding.deviceIcon.setImageResource(R.drawable.ic_hardware_blue_tint);
                    break;
                case CAMERA:
                    binding.deviceIcon.setImageResource(R.drawable.ic_device_camera_blue_tint);
                    break;
                case OBD:
                    binding.deviceIcon.setImageResource(R.drawable.ic_obd_blue_tint);
                    break;
            }
        }
        binding.deviceSetupText.setVisibility(View.GONE);
        binding.deviceIdText.setVisibility(View.GONE);
        binding.deviceSetupStepsText.setVisibility(View.GONE);
        binding.noteText.setVisibility(View.GONE);
        // Changing the label to the confirm text makes the next button press take the confirmation
        // branch in onConfirmClick.
        binding.button.setText(R.string.scanDevice_confirm);
        binding.deviceScanInfoText.setText(R.string.scanDevice_complete);
        binding.deviceScanInfoText.setGravity(Gravity.CENTER);
        // pulseAnimator is set by then, because start() in onResume always calls startScanning
        // first.
        pulseAnimator.cancel();
        statusText.setAlpha(1.0f);
        SpannableString deviceFoundSpannableString = new SpannableString(getString(R.string.scanDevice_deviceFound, label).toUpperCase());
        // The bold span covers the last label.length() characters of the upper-cased text, so it
        // relies on the formatted string ending with the label. For example, a 20-character result
        // with a 6-character label bolds indices 14 to 20.
        deviceFoundSpannableString.setSpan(new StyleSpan(Typeface.BOLD), deviceFoundSpannableString.length() - label.length(), deviceFoundSpannableString.length(), 0);
        statusText.setText(deviceFoundSpannableString);
        statusText.setTypeface(ResourcesCompat.getFont(statusText.getContext(), R.font.roboto_regular));
        // Same attachment guard as in startScanning. Here the colour returns to the primary text
        // colour.
        if (isAdded()) {
            statusText.setTextColor(ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary));
        }

    }
}
