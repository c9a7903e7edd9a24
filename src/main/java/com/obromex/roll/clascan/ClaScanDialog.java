/*
 * Shows a non-cancelable, untitled dialog over a ScanForClaFragment, offering to cancel or retry
 * its scan. Button taps go to the presenter, which calls back into cancelScan or confirmScan on
 * this view. Each of those forwards the choice to the parent fragment and then dismisses. The
 * presenter is started in onResume and stopped in onPause.
 */
package com.obromex.roll.clascan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obromex.roll.BaseMvpFragment;
import com.obromex.roll.binding.UnsupportedFirmwareDialogBinding;
import com.obromex.roll.screens.changedevice.scanforcla.ScanForClaFragment;

public class ClaScanDialog extends BaseMvpFragment<ClaScanPresenter, UnsupportedFirmwareDialogBinding> implements ClaScanView {

    /**
     * Factory method.
     */
    public static ClaScanDialog newInstance(){
        return new ClaScanDialog();
    }

    @Override
    public UnsupportedFirmwareDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return UnsupportedFirmwareDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
        // Back presses and outside touches do not close the dialog, so it normally closes through
        // cancelScan or confirmScan.
        setCancelable(false);

        // The new presenter is not stored in a local; later calls reach it through the inherited
        // presenter field.
        new ClaScanPresenterImpl(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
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
    public void cancelScan() {
        // If the dialog is not hosted as a child of a ScanForClaFragment, neither the parent call
        // nor the dismiss runs, and the dialog stays on screen.
        if (getParentFragment() instanceof ScanForClaFragment) {
            ((ScanForClaFragment)getParentFragment()).cancel();
            // The state-loss variant does not throw if the host has already saved its state, which
            // plain dismiss would.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void confirmScan() {
        // Same parent check as cancelScan; a confirm asks the parent to retry instead of cancel.
        if (getParentFragment() instanceof ScanForClaFragment) {
            ((ScanForClaFragment)getParentFragment()).onRetry();
            dismissAllowingStateLoss();
        }
    }

    private void onCancelClick(@NonNull View view) {
        presenter.onCancel();
    }

    private void onConfirmClick(@NonNull View view) {
        presenter.onConfirm();
    }
}
