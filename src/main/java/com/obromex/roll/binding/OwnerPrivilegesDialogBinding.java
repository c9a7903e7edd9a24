/*
 * Binds a dialog layout whose ConstraintLayout root contains a confirm button plus title and
 * description texts. inflate builds the tree and bind checks the button, the description and the
 * title in that order. bind returns a complete instance or throws with the first missing view's
 * resource name.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class OwnerPrivilegesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private OwnerPrivilegesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is added to parent by hand only when attachToParent is true, and parent must then be
   * non-null.
   */
  @NonNull
  public static OwnerPrivilegesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_owner_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerPrivilegesDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // A break exits with id still set to the failed lookup. The return is reached only when all
    // three views exist.
    missingId: {
      id = R.id.buttonConfirm;
      Button confirmButton = (Button) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      TextView descriptionText = (TextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new OwnerPrivilegesDialogBinding((ConstraintLayout) rootView, confirmButton,
          descriptionText, titleText);
    }
    // If buttonConfirm is missing, the message names id/buttonConfirm and the other two lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
