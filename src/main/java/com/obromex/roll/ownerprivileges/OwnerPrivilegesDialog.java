/*
 * Explains owner privileges using either the enabled or the disabled wording, chosen by a flag in
 * the arguments. onCreate builds the presenter with that flag. The presenter hands the flag to
 * showOwnerPrivileges, which picks the title and description strings. The single button goes
 * through the presenter to confirm, which notifies an optional ConfirmListener and dismisses.
 */
package com.obromex.roll.ownerprivileges;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseMvpFragment;
import com.obromex.roll.binding.OwnerPrivilegesDialogBinding;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class OwnerPrivilegesDialog extends BaseMvpFragment<OwnerPrivilegesPresenter, OwnerPrivilegesDialogBinding> implements OwnerPrivilegesView {

    private static final String EXTRA_ACTIVE = "active";

    /**
     * Set only through setConfirmListener and kept only in this field, not in the arguments, so a
     * fragment recreated by the framework starts with null here.
     */
    @Nullable
    private ConfirmListener confirmListener;

    /**
     * Factory method.
     */
    public static OwnerPrivilegesDialog newInstance(boolean active) {
        OwnerPrivilegesDialog fragment = new OwnerPrivilegesDialog();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_ACTIVE, active);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public OwnerPrivilegesDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return OwnerPrivilegesDialogBinding.inflate(inflater, container, false);
    }

    public void setConfirmListener(@Nullable ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable is not called, so back or an outside touch can close the dialog without
        // confirm running or the listener being told.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());

        Bundle args = getArguments();
        if (args != null) {
            // A missing key reads as false, which selects the disabled texts.
            boolean active = args.getBoolean(EXTRA_ACTIVE);
            new OwnerPrivilegesPresenterImpl(this, AppSchedulers.getInstance(), active);
        } else {
            // Without arguments no presenter is created; an error is shown and the dialog closes.
            showEmptyState(R.string.error_server_error);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.confirmButton.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start resends the flag on each resume, so the texts are set again on return.
        presenter.start();
    }

    @Override
    public void showOwnerPrivileges(boolean active) {
        // For example, active true gives the ownerPrivileges title and description; false gives
        // the Disable variants of both.
        binding.titleText.setText(active ? R.string.addUserSetting_ownerPrivileges : R.string.addUserSetting_ownerPrivilegesDisable);
        binding.descriptionText.setText(active ? R.string.addUserSetting_ownerPrivilegesDesriprion : R.string.addUserSetting_ownerPrivilegesDesriprionDisable);
    }

    @Override
    public void confirm() {
        // The listener is optional; the dialog dismisses whether or not one is set.
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    private void onCloseClick(@NonNull View view) {
        presenter.onDismissClick();
    }


    /**
     * Implemented by the code that shows the dialog, to react when the user taps the button.
     */
    public interface ConfirmListener {

        void onConfirm();
    }
}
