/*
 * Firmware screen that renders each state the presenter reports by reconfiguring one title, icon,
 * description, scanning group and action button. It forwards button taps and progress dialog
 * results to the presenter. The view fields are bound in onViewCreated, so the show methods rely
 * on that having run. While an update is in progress a child progress dialog is shown and back and
 * toolbar navigation are disabled; the success and failure states turn them back on.
 */
package com.obromex.roll.screens.vehicleedit.firmware;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.firmwareprogress.FirmwareProgressDialog;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.binding.FirmwareBinding;

public class FirmwareFragment extends BaseFragment<FirmwarePresenter, FirmwareBinding> implements FirmwareView {

    /**
     * Scanning indicator group; showDeviceNotFound is the only state that makes it visible.
     */
    private Group statusGroup;
    private ImageView iconView;
    private TextView titleView;
    private TextView descriptionView;
    private Button actionButton;

    /**
     * Taps only notify the presenter, which picks the action from its current state.
     */
    private void onButtonClicked(View view) {
        presenter.onPrimaryAction();
    }

    public static FirmwareFragment newInstance() {
        return new FirmwareFragment();
    }

    @Override
    public void showUpdateSuccess() {
        titleView.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorHighlight));
        titleView.setText(R.string.firmware_updateSuccess);
        String title = getString(R.string.firmware_updateSuccessTitle);
        String description = getString(R.string.firmware_updateSuccessDescription);
        // The bold span covers indices 0 to title.length(): with a 7-character title, characters 0
        // to 6 are bold and the newline and description stay plain.
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(title).append("\n").append(description)
            .setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, title.length(), 0);
        descriptionView.setText(spannable);
        descriptionView.setGravity(Gravity.START);
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.ic_checkmark_large);
        iconView.setBackgroundResource(R.drawable.green_circle);
        descriptionView.setVisibility(View.VISIBLE);
        statusGroup.setVisibility(View.GONE);
        actionButton.setText(R.string.firmware_finish);
        actionButton.setVisibility(View.VISIBLE);
        // Re-enables the back and toolbar navigation that showUpdateInProgress turned off;
        // getActivity() is null once detached, and the check skips the calls then.
        NavigationActivity activity = (NavigationActivity) getActivity();
        if (activity != null) {
            activity.setBackNavigationEnabled(true);
            activity.setToolbarNavigationEnabled(true);
        }
    }

    @Override
    public void showDeviceNotFound() {
        // Shown while the presenter waits for the device to be discovered, so the scanning group
        // is visible and no action is offered.
        titleView.setTextColor(ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary));
        titleView.setText(R.string.firmware_deviceNotFound);
        descriptionView.setText(R.string.firmware_deviceNotFoundDescription);
        descriptionView.setGravity(Gravity.CENTER);
        iconView.setVisibility(View.GONE);
        descriptionView.setVisibility(View.VISIBLE);
        statusGroup.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.GONE);
    }

    @Override
    public void showUnknownFirmware() {
        // Used when no current firmware version is known; with no description or button shown,
        // there is nothing to act on.
        titleView.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorInactive));
        titleView.setText(R.string.firmware_unknown);
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.ic_question_mark);
        iconView.setBackgroundResource(R.drawable.gray_circle);
        descriptionView.setVisibility(View.GONE);
        statusGroup.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
    }

    @Override
    public void showUpdateInProgress() {
        // Reuses a progress dialog already in the child container instead of creating a second
        // one; replace keeps only one in that container.
        FirmwareProgressDialog fragment = (FirmwareProgressDialog) getChildFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = FirmwareProgressDialog.newInstance();
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();

        iconView.setVisibility(View.GONE);
        descriptionView.setVisibility(View.GONE);
        statusGroup.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);

        // The listener is set on every call, so a reused dialog also reports to the current
        // presenter; its callbacks move the presenter to the retry or finish state.
        fragment.setListener(new FirmwareProgressDialog.FirmwareProgressListener() {
            @Override
            public void onUpdateFailed() {
                presenter.onUpdateFailed();
            }

            @Override
            public void onUpdateSucceeded() {
                presenter.onUpdateSucceeded();
            }
        });

        // Back and toolbar navigation stay off until showUpdateSuccess or showUpdateFailed turns
        // them on.
        NavigationActivity activity = (NavigationActivity) getActivity();
        if (activity != null) {
            activity.setBackNavigationEnabled(false);
            activity.setToolbarNavigationEnabled(false);
        }
    }

    @Override
    public void showAppUpdateRequired() {
        // The button then offers an app update, and the presenter's state makes a tap open the
        // store.
        titleView.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.red));
        titleView.setText(R.string.firmware_updateRequired);
        descriptionView.setText(R.string.firmware_appUpdateDescription);
        actionButton.setText(R.string.firmware_appUpdate);
        descriptionView.setGravity(Gravity.CENTER);
        iconView.setVisibility(View.GONE);
        descriptionView.setVisibility(View.VISIBLE);
        statusGroup.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void openStore() {
        // Opens the store page with an ACTION_VIEW intent; the toast is the path for an empty URL.
        if (!TextUtils.isEmpty("https://play.google.com/store/apps/details?id=com.example.app")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
            startActivity(intent);
        } else {
            Toast.makeText(requireContext(), "Update URL is not set", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public FirmwareBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FirmwareBinding.inflate(inflater, container, false);
    }

    @Override
    public void showUpdateAvailable() {
        // A tap on the start update button begins the firmware update through the presenter's
        // update-available state.
        titleView.setTextColor(ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary));
        titleView.setText(R.string.firmware_update);
        descriptionView.setText(R.string.firmware_updateDescription);
        actionButton.setText(R.string.firmware_startUpdate);
        descriptionView.setGravity(Gravity.CENTER);
        iconView.setVisibility(View.GONE);
        descriptionView.setVisibility(View.VISIBLE);
        statusGroup.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeScreen() {
        // getActivity() is null when the fragment is detached, and nothing is finished in that
        // case.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Every pause stops Bosch management and removes the SDK listeners through stop(); every
     * resume starts the check again through start().
     */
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These fields must be set before any show method runs; the presenter is started only on
        // resume, which comes after this.
        iconView = binding.ivFirmwareStatusIcon;
        titleView = binding.tvFirmwareStatus;
        descriptionView = binding.tvFirmwareStatusDescription;
        actionButton = binding.btnUpdate;
        statusGroup = binding.groupScanning;

        actionButton.setOnClickListener(view1 -> onButtonClicked(view1));
    }

    @Override
    public void showUpToDate() {
        // End state with no button: the version already matches the latest one.
        titleView.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorHighlight));
        titleView.setText(R.string.firmware_upToDate);
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.ic_checkmark_large);
        iconView.setBackgroundResource(R.drawable.green_circle);
        descriptionView.setVisibility(View.GONE);
        statusGroup.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
    }


    @Override
    public void showLicenseError(String text) {
        // The text is not displayed; a license error shows the same dialog as unsupported
        // firmware.
        showUnsupportedFirmware();
    }

    @Override
    public void showUpdateFailed() {
        // The button reads try again, and a tap makes the presenter re-run its firmware
        // evaluation.
        titleView.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.red));
        titleView.setText(R.string.firmware_updateFailed);
        actionButton.setText(R.string.firmware_tryAgain);
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.ic_cross);
        iconView.setBackgroundResource(R.drawable.red_circle);
        descriptionView.setVisibility(View.GONE);
        statusGroup.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);

        // Undoes the navigation lock set by showUpdateInProgress.
        NavigationActivity activity = (NavigationActivity) getActivity();
        if (activity != null) {
            activity.setBackNavigationEnabled(true);
            activity.setToolbarNavigationEnabled(true);
        }
    }

    @Override
    public void showUnsupportedFirmware() {
        // The SDK listener can call this, and requireContext() throws when the fragment is not
        // attached, so the dialog is skipped then; the OK button only dismisses it.
        if (isAdded()) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
            builder.setMessage(R.string.bosch_unsupportedFirmware)
                .setTitle(R.string.bosch_unsupportedFirmwareHeader)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {});
            builder.create().show();
        }
    }
}
