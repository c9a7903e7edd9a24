/*
 * Wraps a dialog layout whose root is a ConstraintLayout and exposes two buttons, a description
 * text and the root itself as typed fields. inflate builds the view tree and passes it to bind,
 * and bind can also be called on an existing root. bind checks that both buttons and the
 * description exist before calling the private constructor, and throws a NullPointerException
 * naming the first missing id. Because containerRoot and the private rootView refer to the same
 * object, getRoot and containerRoot give back the same view.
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

public final class UnsupportedFirmwareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final TextView tvDescription;

  private UnsupportedFirmwareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout containerRoot, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.containerRoot = containerRoot;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsupportedFirmwareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the dialog root that bind
    // needs; when attachToParent is true, parent must be non-null because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.fragment_dialog_unsupported_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsupportedFirmwareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // containerRoot is the root view itself, so it needs no lookup or null check. id still holds
      // the btnConfirm id here, which cannot be misreported because nothing before the next
      // assignment can break out.
      ConstraintLayout containerRoot = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast twice, once here and once for containerRoot; both casts fail with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new UnsupportedFirmwareDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          containerRoot, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
