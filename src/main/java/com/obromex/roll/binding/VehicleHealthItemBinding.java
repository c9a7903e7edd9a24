/*
 * Binds the item_vehicle_health_vehicle_health layout: a ConstraintLayout root holding an icon and
 * three text views. inflate creates the root and delegates to bind. bind casts the root once,
 * keeps it under two names, then resolves the four children in order. It returns a binding only
 * when all four exist; otherwise a NullPointerException names the first missing id.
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

public final class VehicleHealthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind stores the root cast under both names.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView healthIcon;

  @NonNull
  public final TextView healthDateText;

  @NonNull
  public final TextView healthDescriptionText;

  @NonNull
  public final TextView healthTitleText;

  /**
   * The constructor is private; bind supplies every argument after checking it is non-null.
   */
  private VehicleHealthItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView healthIcon,
      @NonNull TextView healthDateText, @NonNull TextView healthDescriptionText,
      @NonNull TextView healthTitleText) {
    this.rootView = rootView;
    this.container = container;
    this.healthIcon = healthIcon;
    this.healthDateText = healthDateText;
    this.healthDescriptionText = healthDescriptionText;
    this.healthTitleText = healthTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleHealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; a non-null parent still contributes layout parameters.
    // addView attaches it only on request and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_vehicle_health_vehicle_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleHealthItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // container is cast before any lookup, so a non-ConstraintLayout root throws
    // ClassCastException before any child is checked.
    int id;
    missingId: {
      // The order is icon, date, description, title; only the first missing child is reported.
      id = R.id.ivHealthIcon;
      ImageView healthIcon = (ImageView) rootView.findViewById(id);
      if (healthIcon == null) {
        break missingId;
      }

      id = R.id.tvHealthDate;
      TextView healthDateText = (TextView) rootView.findViewById(id);
      if (healthDateText == null) {
        break missingId;
      }

      id = R.id.tvHealthDescription;
      TextView healthDescriptionText = (TextView) rootView.findViewById(id);
      if (healthDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvHealthTitle;
      TextView healthTitleText = (TextView) rootView.findViewById(id);
      if (healthTitleText == null) {
        break missingId;
      }

      return new VehicleHealthItemBinding((ConstraintLayout) rootView, container, healthIcon,
          healthDateText, healthDescriptionText, healthTitleText);
    }
    // For example, with ivHealthIcon and tvHealthDate present but tvHealthDescription absent, the
    // message names R.id.tvHealthDescription, and tvHealthTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
