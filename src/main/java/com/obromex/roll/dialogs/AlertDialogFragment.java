/*
 * Builds a dialog from a custom inflated layout whose icon, title, message and two buttons each
 * show only when the matching field is set, and are hidden with GONE otherwise. Callers configure
 * the fragment through the setters before it is shown, and onCreateDialog reads the fields once
 * when the dialog is built. Each button runs its Action's listener and then dismisses the dialog.
 * Subclasses can adjust the bound views afterwards through bindContent.
 */
package com.obromex.roll.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obromex.roll.binding.AlertDialogBinding;

import org.jetbrains.annotations.NotNull;

public class AlertDialogFragment extends DialogFragment {
    @Nullable
    private Integer iconRes;
    private String title;
    private String message;
    @Nullable
    private Action positiveAction, negativeAction;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The binding is inflated without a parent, and the AlertDialog below adopts its root as
        // the whole content view, so the builder's own title and buttons are never used.
        AlertDialogBinding binding = AlertDialogBinding.inflate(LayoutInflater.from(getContext()));

        if (iconRes != null) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(iconRes);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
        if (title != null) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(title);
        } else {
            binding.title.setVisibility(View.GONE);
        }

        if (message != null) {
            binding.message.setVisibility(View.VISIBLE);
            binding.message.setText(message);
        } else {
            binding.message.setVisibility(View.GONE);
        }

        if (positiveAction != null) {
            binding.positive.setVisibility(View.VISIBLE);
            binding.positive.setText(positiveAction != null ? positiveAction.getText() : null);
            // The listener looks the action up again at click time rather than capturing it.
            // Swapping the action after the dialog is built therefore changes what runs, while the
            // button text stays as it was set here.
            binding.positive.setOnClickListener(v -> {
                if (getPositiveAction() != null && getPositiveAction().getClickListener() != null)
                    getPositiveAction().getClickListener().onClick(v);

                // Dismissal comes after the action's listener, so the listener runs while the
                // dialog is still showing.
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
            });
        } else {
            binding.positive.setVisibility(View.GONE);
        }

        if (negativeAction != null) {
            binding.negative.setVisibility(View.VISIBLE);
            binding.negative.setText(negativeAction != null ? negativeAction.getText() : null);
            binding.negative.setOnClickListener(v -> {
                if (getNegativeAction() != null && getNegativeAction().getClickListener() != null)
                    getNegativeAction().getClickListener().onClick(v);

                if (getDialog() != null) {
                    getDialog().dismiss();
                }
            });
        } else {
            binding.negative.setVisibility(View.GONE);
        }

        // Called last, after every visibility and text above is set, so an override can change any
        // of them.
        bindContent(binding);

        return new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .create();
    }

    // Hook for subclasses to customise the dialog content.
    public void bindContent(@NotNull AlertDialogBinding binding) {
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final Action getNegativeAction() {
        return this.negativeAction;
    }

    public final void setNegativeAction(@Nullable Action negativeAction) {
        this.negativeAction = negativeAction;
    }

    public final Action getPositiveAction() {
        return this.positiveAction;
    }

    public final void setPositiveAction(@Nullable Action positiveAction) {
        this.positiveAction = positiveAction;
    }

    /**
     * Pairs a button label with the listener run when that button is tapped; both are final and
     * marked non-null in the constructor.
     */
    public static final class Action {
        private final View.OnClickListener clickListener;
        private final String text;

        public Action(@NonNull String text, @NonNull View.OnClickListener clickListener) {
            this.text = text;
            this.clickListener = clickListener;
        }

        public View.OnClickListener getClickListener() {
            return this.clickListener;
        }

        public String getText() {
            return this.text;
        }
    }
}
