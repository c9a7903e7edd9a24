/*
 * Holds typed references to the views of the item_driver_list layout: the root ConstraintLayout,
 * an avatar image and a name label. inflate builds the layout and passes its root to bind, which
 * checks the two child IDs and throws on the first one missing.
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

import com.obromex.radiusfleet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDriverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Same object as rootView, because bind assigns the cast root here without a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameText;

  private ItemDriverListBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ConstraintLayout container, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is attached with addView afterwards,
    // and the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Not checked for null, and id is unchanged, so a root that is not a ConstraintLayout fails
      // with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The name label is found under the ID tvName, although the field is called nameText.
      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemDriverListBinding((ConstraintLayout) rootView, avatar, container, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
