/*
 * Binds the views of the fragment_dialog_cancel_driver_selection layout, rooted in a
 * ConstraintLayout, to final typed fields. inflate builds the layout and passes its root to bind.
 * bind finds the seven required children by ID, in field order, and either constructs the binding
 * or throws naming the first one it could not find.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CancelDriverSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element at R.id.avatar must be a CircleImageView, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChangeDeviceInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind with all seven children already checked for
   * null.
   */
  private CancelDriverSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull ProgressBar progressBar, @NonNull TextView tvChangeDeviceInfo,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.progressBar = progressBar;
    this.tvChangeDeviceInfo = tvChangeDeviceInfo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelDriverSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts;
    // parent only supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_cancel_driver_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelDriverSelectionBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks to the error path with id still set to that lookup's ID;
    // for example, a missing btnConfirm is reported after avatar and btnCancel were found.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChangeDeviceInfo;
      TextView tvChangeDeviceInfo = rootView.findViewById(id);
      if (tvChangeDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException, not the missing-view exception, if bind is
      // given a view that is not a ConstraintLayout.
      return new CancelDriverSelectionBinding((ConstraintLayout) rootView, avatar, btnCancel,
          btnConfirm, progressBar, tvChangeDeviceInfo, tvName, tvTitle);
    }
    // getResourceName converts the failed integer ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
