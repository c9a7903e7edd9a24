/*
 * Binds an item layout with a ConstraintLayout root, an icon and two texts for a title and a
 * description. bind checks the icon, then the description, then the title. It returns an instance
 * only when all three exist, and otherwise throws with the first missing id's resource name.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class HealthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView healthIcon;

  @NonNull
  public final TextView healthDescription;

  @NonNull
  public final TextView healthTitle;

  private HealthItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView healthIcon,
      @NonNull TextView healthDescription, @NonNull TextView healthTitle) {
    this.rootView = rootView;
    this.healthIcon = healthIcon;
    this.healthDescription = healthDescription;
    this.healthTitle = healthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards only if
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static HealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_positive_negative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Any break skips the return and leaves id naming the view that was not found, for example
    // R.id.tvHealthTitle when only the title is absent.
    missingId: {
      id = R.id.ivHealthIcon;
      ImageView healthIcon = (ImageView) rootView.findViewById(id);
      if (healthIcon == null) {
        break missingId;
      }

      id = R.id.tvHealthDescription;
      TextView healthDescription = (TextView) rootView.findViewById(id);
      if (healthDescription == null) {
        break missingId;
      }

      id = R.id.tvHealthTitle;
      TextView healthTitle = (TextView) rootView.findViewById(id);
      if (healthTitle == null) {
        break missingId;
      }

      return new HealthItemBinding((ConstraintLayout) rootView, healthIcon, healthDescription,
          healthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
