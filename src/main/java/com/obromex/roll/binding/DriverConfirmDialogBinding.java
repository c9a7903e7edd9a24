/*
 * Binds the driver confirmation dialog layout under a ConstraintLayout root: cancel and confirm
 * buttons, name and description texts, a CircleImageView photo and a ProgressBar. The photo field
 * uses the de.hdodenhof CircleImageView type, so a layout element of another class under that id
 * throws ClassCastException at that lookup. inflate delegates to bind, which checks all six
 * children in order and throws naming the first missing id.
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_dialog_driver_confirm, the driver confirmation dialog.
 */
public final class DriverConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircleImageView photoImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so only bind can create instances, and only after checking every view.
   */
  private DriverConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull TextView descriptionText,
      @NonNull TextView nameText, @NonNull CircleImageView photoImage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.photoImage = photoImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the dialog root. With attachToParent true, a non-null
    // parent is required.
    View root = inflater.inflate(R.layout.fragment_dialog_driver_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path knows which view failed. For example,
    // a missing civPhoto skips the progressBar lookup and reports civPhoto.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.civPhoto;
      CircleImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DriverConfirmDialogBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          descriptionText, nameText, photoImage, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
