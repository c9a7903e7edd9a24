/*
 * Binds the fragment_edit_user layout, whose root is a ScrollView, to typed fields for its two
 * buttons, the account avatar, the edit-avatar image, a progress bar and five text views. inflate
 * creates the layout and defers to bind. bind resolves each id in declaration order and either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obromex.radiusfleet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditUserBinding implements ViewBinding {
  /**
   * No separate container field is kept for this layout; callers reach the ScrollView only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonRemoveUser;

  @NonNull
  public final Button buttonResendInvite;

  @NonNull
  public final CircleImageView civAccountAvatar;

  @NonNull
  public final ImageView ivEditAvatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCellPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument arrives already non-null from bind, so the fields can be read without checks for
   * as long as the hierarchy lives.
   */
  private EditUserBinding(@NonNull ScrollView rootView, @NonNull Button buttonRemoveUser,
      @NonNull Button buttonResendInvite, @NonNull CircleImageView civAccountAvatar,
      @NonNull ImageView ivEditAvatar, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCellPhone, @NonNull TextView tvEmail, @NonNull TextView tvFirstName,
      @NonNull TextView tvLastName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonRemoveUser = buttonRemoveUser;
    this.buttonResendInvite = buttonResendInvite;
    this.civAccountAvatar = civAccountAvatar;
    this.ivEditAvatar = ivEditAvatar;
    this.progressBar = progressBar;
    this.tvCellPhone = tvCellPhone;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the ScrollView receives layout parameters from parent,
    // while attachToParent decides whether it is actually added.
    View root = inflater.inflate(R.layout.fragment_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup; the root is not cast until the constructor call, so a root that is not a
      // ScrollView fails only after all ten views are found.
      id = R.id.buttonRemoveUser;
      Button buttonRemoveUser = rootView.findViewById(id);
      if (buttonRemoveUser == null) {
        break missingId;
      }

      id = R.id.buttonResendInvite;
      Button buttonResendInvite = rootView.findViewById(id);
      if (buttonResendInvite == null) {
        break missingId;
      }

      id = R.id.civAccountAvatar;
      CircleImageView civAccountAvatar = rootView.findViewById(id);
      if (civAccountAvatar == null) {
        break missingId;
      }

      id = R.id.ivEditAvatar;
      ImageView ivEditAvatar = rootView.findViewById(id);
      if (ivEditAvatar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCellPhone;
      TextView tvCellPhone = rootView.findViewById(id);
      if (tvCellPhone == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = rootView.findViewById(id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // (ScrollView) rootView throws ClassCastException here if the root of the view passed to
      // bind is another type.
      return new EditUserBinding((ScrollView) rootView, buttonRemoveUser, buttonResendInvite,
          civAccountAvatar, ivEditAvatar, progressBar, tvCellPhone, tvEmail, tvFirstName,
          tvLastName, tvTitle);
    }
    // Resolving the name needs the root's Resources; an id unknown to them would raise
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
