/*
 * Binds the fragment_dialog_confirm_remove layout: a ConstraintLayout root that holds a circular
 * avatar, yes and no buttons, and title, name and description texts. inflate creates the views and
 * calls bind. bind looks up the six children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. On success it returns a holder of all seven references,
 * stored in final fields.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ConfirmRemoveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ConfirmRemoveDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull Button btnNo, @NonNull Button btnYes,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the layout root is returned, and parent
    // only supplies layout params. The root is added to parent by hand only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_confirm_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmRemoveDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then breaks out on null, so the statements after this block run only
    // when a view is missing. A view of the wrong class under one of these ids fails at its cast
    // with ClassCastException instead.
    missingId: {
      id = R.id.avatar;
      // The view must be a CircleImageView from the circleimageview library; a plain ImageView
      // with this id fails the cast.
      CircleImageView avatar = (CircleImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = (Button) rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = (Button) rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of any other class fails only
      // after every child lookup has passed.
      return new ConfirmRemoveDialogBinding((ConstraintLayout) rootView, avatar, btnNo, btnYes,
          tvDescription, tvName, tvTitle);
    }
    // id is the first missing id in lookup order; its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
