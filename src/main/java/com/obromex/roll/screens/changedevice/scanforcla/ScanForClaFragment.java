/*
 * Shows the Bluetooth scan for a CLA device and the confirm step that assigns it to the vehicle,
 * driven by ScanForClaPresenterImpl through the ScanForClaPresenter methods it implements.
 * onResume starts the presenter, which shows the association text and then either a pulsing
 * scanning state or the found IMEI. onPause stops the presenter and the pulse. The next button and
 * the confirm dialog's onRetry call back into the presenter, which opens the firmware update, the
 * unsupported-firmware dialog or the success screen.
 */
package com.obromex.roll.screens.changedevice.scanforcla;

import androidx.core.content.res.ResourcesCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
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

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.clascan.ClaScanDialog;
import com.obromex.roll.base.dialogs.confirm.ConfirmDialog;
import com.obromex.roll.binding.ScanForClaBinding;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.changedevice.success.SuccessChangeDeviceActivity;
import com.obromex.roll.screens.vehicleedit.firmware.FirmwareActivity;
import com.obromex.roll.utils.ViewUtils;

public class ScanForClaFragment extends BaseFragment<ScanForClaView, ScanForClaBinding>
        implements ScanForClaPresenter, ConfirmDialog.ConfirmDialogListener {

    /**
     * Built once in showScanning and cancelled on pause and when a device is found. It fades
     * statusText while scanning, and forwardPulse tracks which easing it uses next.
     */
    private ValueAnimator pulseAnimator;
    private TextView statusText;

    private boolean forwardPulse = true;

    /**
     * Produces the label followed by the display name in bold at 1.2x size, then a new line with
     * the VIN caption and the VIN, also bold and enlarged when present. Exclusive-exclusive spans
     * keep later appended text, such as the new line, from taking on the style. For a 10-character
     * label and the name "Truck 7", the first spans cover indices 10 to 17.
     */
    private SpannableStringBuilder buildVinLabel(String label, String displayName, String vin) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        result.append(label);
        result.append(displayName);
        result.setSpan(new StyleSpan(Typeface.BOLD), label.length(), result.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(new RelativeSizeSpan(1.2f), label.length(), result.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.append("\n");
        result.append(getString(R.string.changeDevice_vin));
        result.append(' ');
        if(vin!=null) {
            int begin = result.length();
            result.append(vin);
            result.setSpan(new StyleSpan(Typeface.BOLD), begin, result.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            result.setSpan(new RelativeSizeSpan(1.2f), begin, result.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return result;
    }

    /**
     * Bolds the tip heading with its trailing space and the LED heading, and leaves the two
     * descriptions plain. Each bold span ends at the current length before the plain text is
     * appended.
     */
    private SpannableStringBuilder buildSetupTip() {
        SpannableStringBuilder result = new SpannableStringBuilder();
        result.append(getString(R.string.scanDevice_setupTip));
        result.append(' ');
        result.setSpan(new StyleSpan(Typeface.BOLD), 0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.append(getString(R.string.scanDevice_setupTipDescription));
        int begin = result.length();
        result.append(getString(R.string.scanDevice_ledInfo));
        result.setSpan(new StyleSpan(Typeface.BOLD), begin, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.append(' ');
        result.append(getString(R.string.scanDevice_ledInfoDescription));

        return result;
    }

    /**
     * Created once by showTimeout and reused. showDeviceFound cancels it if it is still open.
     */
    private Dialog timeoutDialog;

    /**
     * Wired to the next button in onViewCreated. The presenter chooses between the firmware dialog
     * and the confirm dialog.
     */
    private void onCancelTapped(View view) {
        presenter.onNextClicked();
    }

    private void applyAlpha(ValueAnimator animation) {
        statusText.setAlpha((Float) animation.getAnimatedValue());
    }

    public static ScanForClaFragment newInstance() {
        return new ScanForClaFragment();
    }

    @Override
    public void openFirmwareUpdate(String firmwareVersion, String discoveredImei) {
        // isAdded guards requireContext, which throws once the fragment is detached.
        if(isAdded()) {
            FirmwareActivity.start(requireContext(), firmwareVersion, discoveredImei);
        }
    }

    @Override
    public void showSuccess(Vehicle vehicle, Device device, boolean creation, boolean isNonAssignedDevice) {
        Activity activity = getActivity();
        if(activity != null) {
            // The result is set and the activity finished first. The success screen is still
            // started from the finishing activity.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            SuccessChangeDeviceActivity.start(activity, creation, vehicle, device, isNonAssignedDevice);
        }
    }

    @Override
    public void showDeviceFound(String discoveredImei) {
        binding.deviceIcon.setImageResource(R.drawable.ic_device_blue_tint);

        binding.scanningIndicator.setVisibility(View.GONE);
        binding.scanningHint.setVisibility(View.GONE);
        binding.nextButton.setVisibility(View.VISIBLE);

        binding.infoText.setText(R.string.scanDevice_complete);
        binding.infoText.setGravity(Gravity.CENTER);

        // pulseAnimator is built by showScanning, which start() calls before registering the
        // listeners that lead here.
        pulseAnimator.cancel();
        statusText.setAlpha(1);
        // The formatted status is upper-cased and its last discoveredImei.length() characters are
        // bolded, so the IMEI must end the string. For a 15-digit IMEI the span covers the final
        // 15 characters.
        SpannableString text = new SpannableString(getString(R.string.scanDevice_deviceFound, discoveredImei).toUpperCase());
        text.setSpan(new StyleSpan(Typeface.BOLD), text.length() - discoveredImei.length(), text.length(), 0);
        statusText.setText(text);
        statusText.setTypeface(ResourcesCompat.getFont(statusText.getContext(), R.font.roboto_regular));

        if(isAdded())
            statusText.setTextColor(ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary));

        if(timeoutDialog!=null && timeoutDialog.isShowing())
            timeoutDialog.cancel();
    }

    @Override
    public void showScanning() {
        // Built on the first call only. Alpha runs from 1 to 0 over 1000 ms and repeats forever in
        // reverse, so each cycle fades out and back in. The repeat listener swaps the interpolator
        // each time, giving the two directions different easing.
        if(pulseAnimator==null) {
            pulseAnimator = ValueAnimator.ofFloat(1, 0);
            pulseAnimator.setDuration(1000);
            pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
            pulseAnimator.setInterpolator(new FastOutLinearInInterpolator());
            pulseAnimator.addUpdateListener(this::applyAlpha);
            pulseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    if (forwardPulse) {
                        forwardPulse = false;
                        animation.setInterpolator(new LinearOutSlowInInterpolator());
                    } else {
                        forwardPulse = true;
                        animation.setInterpolator(new FastOutLinearInInterpolator());
                    }
                }
            });
        }

        binding.deviceIcon.setImageResource(R.drawable.ic_device_grey);

        binding.scanningIndicator.setVisibility(View.VISIBLE);
        binding.scanningHint.setVisibility(View.VISIBLE);
        binding.nextButton.setVisibility(View.GONE);

        statusText.setAlpha(1);
        statusText.setText(R.string.scanDevice_statusScanning);
        statusText.setTypeface(ResourcesCompat.getFont(statusText.getContext(), R.font.roboto_bold));

        if(isAdded())
            statusText.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorHighlight));

        binding.infoText.setText(buildSetupTip());
        binding.infoText.setGravity(Gravity.START);

        // Restarts the pulse each time scanning is shown, including after onPause cancelled it.
        pulseAnimator.start();
    }

    @Override
    public ScanForClaBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ScanForClaBinding.inflate(inflater, parent, false);
    }

    public void cancel() {
        Activity activity = getActivity();
        if(activity!=null)
            activity.finish();
    }

    @Override
    public void showTimeout() {
        // Does nothing when detached. The dialog is built once and shown only if it is not already
        // showing, so repeated timeouts don't stack dialogs.
        if(isAdded()) {
            if(timeoutDialog==null) {
                timeoutDialog = new MaterialAlertDialogBuilder(requireContext())
                        .setMessage(R.string.scanDevice_scanningTimeout)
                        .setTitle(R.string.scanDevice_scanningTimeoutTitle)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            // dismiss
                        }).create();
            }
            if(!timeoutDialog.isShowing())
                timeoutDialog.show();
        }
    }

    @Override
    public void confirmAssociation(Vehicle vehicle) {
        // Hosted in the child fragment manager; the answer comes back through onRetry.
        ConfirmDialog.newInstance(vehicle.displayName(getResources()),
                vehicle.getSerialNumber()).show(getChildFragmentManager(), "CONFIRM");
    }

    @Override
    public void onRetry() {
        // The ConfirmDialogListener callback. The presenter either opens the firmware update or
        // looks up and assigns the device.
        presenter.onConfirmClicked();
    }

    @Override
    public void showAssociation(Vehicle vehicle) {
        binding.associationText.setText(buildVinLabel(getString(R.string.changeDevice_deviceAssociation), vehicle.displayName(getResources()),
                vehicle.getSerialNumber()));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the presenter unregisters its scan listeners. The cancelled animator is started
        // again by showScanning.
        presenter.stop();
        if(pulseAnimator!=null)
            pulseAnimator.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be bound before onResume, since start() then calls showScanning, which uses
        // statusText.
        statusText = binding.statusText;
        binding.nextButton.setOnClickListener(this::onCancelTapped);
    }

    @Override
    public void showUnsupportedFirmware() {
        // Each call shows a new dialog instance. The presenter calls this on the firmware event
        // and again on each next tap while the firmware is unsupported.
        ClaScanDialog.newInstance().show(getChildFragmentManager(), "UNSUPPORTED_FIRMWARE");
    }
}
