/*
 * Binds the user dialog layout: a back button, a title and a description under a ConstraintLayout
 * root. inflate builds the layout without attaching it, adds it to the parent only when asked, and
 * passes it to bind. bind looks up the three children by id and throws, naming the first one
 * absent.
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

public final class UserDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  private UserDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull TextView dialogDescription, @NonNull TextView dialogTitle) {
    this.root = rootView;
    this.backButton = backButton;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent supplies layout params even though attach is false. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Checked in the order back button, description, title, so with all three missing the error
      // names buttonBack.
      id = R.id.buttonBack;
      Button backButton = (Button) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      TextView dialogDescription = (TextView) rootView.findViewById(id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root class yields ClassCastException
      // rather than the missing-view message.
      return new UserDialogBinding((ConstraintLayout) rootView, backButton, dialogDescription,
          dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
