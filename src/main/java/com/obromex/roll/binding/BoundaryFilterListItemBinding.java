/*
 * Holds typed references to the views of the item_boundary_filter_list layout: inflate creates the
 * layout and hands its root to bind, and bind resolves each child by id into final public fields.
 * The root LinearLayout is also exposed as containerLayout, so that field and getRoot return the
 * same object. A missing child stops construction with a NullPointerException naming that id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class BoundaryFilterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView groupCountText;

  private BoundaryFilterListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView titleText,
      @NonNull TextView groupCountText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.groupCountText = groupCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoundaryFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_boundary_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoundaryFilterListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tvBoundaryItemTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTrackingVehiclesGroupCount;
      TextView groupCountText = rootView.findViewById(id);
      if (groupCountText == null) {
        break missingId;
      }

      return new BoundaryFilterListItemBinding((LinearLayout) rootView, containerLayout, titleText,
          groupCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
