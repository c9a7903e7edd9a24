/*
 * Shows an update prompt whose message and negative button depend on whether the update is
 * required. That flag is passed through the fragment arguments and read in onCreate before the
 * dialog is built. The positive button opens the app's store page, and the negative button cancels
 * the dialog, which routes into onCancel. There a required update finishes the hosting activity,
 * while an optional one hands the cancel to the listener set by setOnCancelListener.
 */
package com.obromex.roll.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obromex.radiusfleet.R;

public class UpdateDialogFragment extends DialogFragment {

    private DialogInterface.OnCancelListener cancelListener;
    private boolean required;

    public UpdateDialogFragment() {
    }

    /**
     * Sends an ACTION_VIEW intent for the store page URL; the Toast branch runs only when the URL
     * string is empty.
     */
    private void openStore(DialogInterface dialog, int which) {
        String market_uri = "https://play.google.com/store/apps/details?id=com.obromex.radiusfleet";
        if (!TextUtils.isEmpty(market_uri)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(market_uri));
            startActivity(intent);
        } else {
            Toast.makeText(requireContext(), "Update URL is not set", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the flag in the arguments so that it is read back in onCreate, including when the
     * system recreates the fragment.
     */
    public static UpdateDialogFragment newInstance(boolean required) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("required", required);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Back presses and the negative button both end here, since dialog.cancel() triggers
        // onCancel; when required is set, the listener is never called.
        if (required) {
            if (getActivity() != null) getActivity().finish();
        } else if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments leave required at its default false, which gives the
            // optional-update wording and the continue button.
            required = getArguments().getBoolean("required");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(required ?
                        getString(R.string.updateDialog_text_required, getString(R.string.app_name)) :
                        getString(R.string.updateDialog_text_recommended, getString(R.string.app_name)))
                .setPositiveButton(R.string.updateDialog_button_update, (dialog, which) -> {
                    openStore(dialog, which);
                })
                .setNegativeButton(required ?
                        R.string.updateDialog_button_quit :
                        R.string.updateDialog_button_continue, (dialog, which) -> dialog.cancel())
                .create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Taps outside the dialog are blocked, so the user must pick a button or press back.
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
