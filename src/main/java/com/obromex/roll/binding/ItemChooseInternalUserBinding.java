/*
 * Binds one row of the choose-internal-user list: a ConstraintLayout root with a round avatar, a
 * name text and a SwitchWithText toggle. contentLayout is the root itself, while the other three
 * views are looked up by ID. inflate creates the row and passes it to bind. bind either returns a
 * binding with every field set or throws naming the first child that is absent.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.SwitchWithText;
import com.obromex.radiusfleet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChooseInternalUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * The same view as rootView, stored under a second name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SwitchWithText userSwitch;

  /**
   * Only bind constructs this, so all four arguments are non-null when it runs.
   */
  private ItemChooseInternalUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView nameText, @NonNull SwitchWithText userSwitch) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.userSwitch = userSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseInternalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent but not attached, so it gets the parent's layout
    // params and the method returns the row root. addView then needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_internal_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseInternalUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The order avatar, tvName, userSwitch sets which ID is reported. With tvName and userSwitch
    // both absent, the message names tvName.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Cast after avatar is found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.userSwitch;
      SwitchWithText userSwitch = rootView.findViewById(id);
      if (userSwitch == null) {
        break missingId;
      }

      return new ItemChooseInternalUserBinding((ConstraintLayout) rootView, avatar, contentLayout,
          nameText, userSwitch);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
