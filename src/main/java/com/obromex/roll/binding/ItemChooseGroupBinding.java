/*
 * Binds one row of the choose-group list: a ConstraintLayout root holding a round avatar, a name
 * text and a SwitchWithText toggle. The container field is the root itself rather than a searched
 * child. inflate creates the row and bind returns a binding with all fields set, or throws naming
 * the first missing ID.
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

public final class ItemChooseGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SwitchWithText vehicleSwitch;

  private ItemChooseGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ConstraintLayout container,
      @NonNull TextView nameText, @NonNull SwitchWithText vehicleSwitch) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
    this.vehicleSwitch = vehicleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent but not attached, so it gets the parent's layout
    // params and the method still returns the row root. Attaching it is optional and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_choose_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Three lookups, avatar, tvName and vehicleSwitch, with the root cast placed between the first
    // two.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Runs only once avatar is found; a root of another type then throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.vehicleSwitch;
      // Assigning the result to SwitchWithText casts it, so a view with this ID of another type
      // throws ClassCastException rather than being reported as missing.
      SwitchWithText vehicleSwitch = rootView.findViewById(id);
      if (vehicleSwitch == null) {
        break missingId;
      }

      return new ItemChooseGroupBinding((ConstraintLayout) rootView, avatar, container, nameText,
          vehicleSwitch);
    }
    // Names avatar, tvName or vehicleSwitch, whichever was searched for first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
