/*
 * Binds a filter list item whose ConstraintLayout root holds a checkbox, a round colour icon and a
 * title. inflate creates the tree and bind finds the three children in order. If one is absent,
 * bind throws with the resource name of the first missing child.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obromex.radiusfleet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GroupsFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final CircleImageView colorIcon;

  @NonNull
  public final TextView titleText;

  private GroupsFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull CircleImageView colorIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.colorIcon = colorIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true the view is added to parent after an unattached inflation, so
   * parent must not be null then.
   */
  @NonNull
  public static GroupsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_groups_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsFilterItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // A break leaves id set to the lookup that failed. Falling through to the return means
    // checkbox, color and title were all found.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkBox = (MaterialCheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.color;
      CircleImageView colorIcon = (CircleImageView) rootView.findViewById(id);
      if (colorIcon == null) {
        break missingId;
      }

      // This id comes from the com.obromex.tracking R class, not this app's R. The layout's title
      // view must carry that id or the lookup fails.
      id = com.obromex.tracking.R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new GroupsFilterItemBinding((ConstraintLayout) rootView, checkBox, colorIcon,
          titleText);
    }
    // Builds the error text from the resource name of that id, so a missing color view yields a
    // message naming id/color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
