/*
 * Shows a two-item dialog and reports the chosen BoundaryPosition to a listener that is looked up
 * when an item is clicked. The order of the items in onCreateDialog matches POSITIONS, so the
 * tapped index maps straight to a position. If neither the parent fragment nor the activity
 * implements the listener, the choice is dropped without any error.
 */
package com.obromex.roll.screens.boundary.addedit;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.type.BoundaryPosition;

/**
 * Lets the user pick when a boundary triggers: on entering (INSIDE) or on leaving (OUTSIDE).
 * The choice goes to the parent fragment, or else the host activity, if it is a
 * {@link TypeSelectedDialogListener}.
 */
public class BoundaryTypeDialogFragment extends DialogFragment {

    public interface TypeSelectedDialogListener {
        void onTypeSelected(BoundaryPosition position);
    }

    /**
     * Indexed by the tapped item: 0 is INSIDE (the enter item) and 1 is OUTSIDE (the exit item).
     * It must keep the same order as the items array.
     */
    private static final BoundaryPosition[] POSITIONS = {BoundaryPosition.INSIDE, BoundaryPosition.OUTSIDE};

    public static BoundaryTypeDialogFragment newInstance() {
        return new BoundaryTypeDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        CharSequence[] items = {getString(R.string.boundary_type_enter), getString(R.string.boundary_type_exit)};
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.boundary_type_title)
                .setItems(items, (dialog, which) -> {
                    // Looked up on each click instead of cached, so the parent or activity
                    // attached at that moment is the one found.
                    TypeSelectedDialogListener listener = getListener();
                    if (listener != null) {
                        listener.onTypeSelected(POSITIONS[which]);
                    }
                })
                .create();
    }

    @Nullable
    private TypeSelectedDialogListener getListener() {
        // The parent fragment is checked before the activity, so it wins when both implement the
        // listener.
        Fragment parent = getParentFragment();
        if (parent instanceof TypeSelectedDialogListener) {
            return (TypeSelectedDialogListener) parent;
        }
        if (getActivity() instanceof TypeSelectedDialogListener) {
            return (TypeSelectedDialogListener) getActivity();
        }
        return null;
    }
}
