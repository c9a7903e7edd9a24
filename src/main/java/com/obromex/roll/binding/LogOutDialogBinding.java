/*
 * Binds the fragment_dialog_log_out layout: cancel and confirm buttons, a progress bar and a text
 * view under a ConstraintLayout root. inflate produces the root and defers to bind. bind looks
 * each child up in a fixed sequence and constructs the binding only after all four are found. Any
 * gap ends in a NullPointerException naming the missing resource.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class LogOutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sureText;

  /**
   * The constructor is private; bind is the only path in, and it passes arguments in the same
   * order as its lookups.
   */
  private LogOutDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull ProgressBar progressBar,
      @NonNull TextView sureText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.progressBar = progressBar;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added to the parent only if requested. That addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogOutDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button confirmButton = (Button) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // InstalledHardwareBinding also uses R.id.progressBar. findViewById searches only this
      // root's hierarchy, so the shared id resolves within this dialog.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = (TextView) rootView.findViewById(id);
      if (sureText == null) {
        break missingId;
      }

      return new LogOutDialogBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          progressBar, sureText);
    }
    // For example, if btnCancel and btnConfirm resolve but progressBar does not, id equals
    // R.id.progressBar here and tvSure was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
