/*
 * Shows firmware update progress in a dialog and reports the outcome to a
 * FirmwareProgressListener. onCreate creates a FirmwareUpdatePresenter with this fragment as its
 * view. onResume starts that presenter and onPause stops it, so progress callbacks reach the
 * dialog only while it is resumed. The presenter calls showPreparing before any progress,
 * showProgress for each reported value, and showSuccess or showFailure followed by close at the
 * end. The dialog is cancelable only while preparing.
 */
package com.obromex.roll.firmwareprogress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseMvpFragment;
import com.obromex.roll.binding.FirmwareProgressBinding;

public class FirmwareProgressDialog extends BaseMvpFragment<FirmwareProgressPresenter, FirmwareProgressBinding> implements FirmwareProgressView {
    /**
     * Null until setListener is called; success and failure are then dropped.
     */
    FirmwareProgressListener listener;

    public static FirmwareProgressDialog newInstance() {
        FirmwareProgressDialog dialog = new FirmwareProgressDialog();
        // An empty Bundle, so getArguments is non-null and onCreate builds the presenter.
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public void showSuccess() {
        if (listener != null) listener.onUpdateSucceeded();
    }

    @Override
    public void showFailure() {
        if (listener != null) listener.onUpdateFailed();
    }

    @Override
    public void showPreparing() {
        if (isAdded()) {
            if (getDialog() != null) {
                // Back press may cancel while preparing, but touches outside the dialog still do
                // not.
                setCancelable(true);
                getDialog().setCanceledOnTouchOutside(false);
            }
            binding.progressText.setText(getString(R.string.firmware_preparing));
            binding.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public void showProgress(int progress) {
        if (isAdded()) {
            // Once a percentage arrives the dialog cannot be canceled; the presenter does not show
            // the preparing state again after it has stored a value.
            setCancelable(false);
            // The number is passed as a string argument to the firmware_progress format.
            binding.progressText.setText(getString(R.string.firmware_progress, String.valueOf(progress)));
            binding.progressBar.setIndeterminate(false);
            // Leaving indeterminate mode first lets the bar display this value.
            binding.progressBar.setProgress(progress);
        }
    }

    @Override
    public FirmwareProgressBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FirmwareProgressBinding.inflate(inflater, container, false);
    }

    public void setListener(FirmwareProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void close() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, getTheme());
        setCancelable(false);

        Bundle args = getArguments();
        if (args != null) {
            FirmwareUpdatePresenter presenter = new FirmwareUpdatePresenter(
                    this
            );
        } else {
            // Reached only when the dialog was created without arguments.
            showEmptyState(R.string.error_noDeviceId);
            dismissAllowingStateLoss();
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Spins the spinner around its own center, one turn every 1500 ms, repeating forever at
        // constant speed.
        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1500);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setInterpolator(new LinearInterpolator());

        binding.spinner.startAnimation(anim);
    }

    public interface FirmwareProgressListener {
        void onUpdateSucceeded();
        void onUpdateFailed();
    }
}
