/*
 * Binds one trip change request row: a details text and a trip time text under a LinearLayout
 * root. Both inflate overloads and direct callers reach bind. bind throws NullPointerException
 * naming whichever of the two views is missing first.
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

/**
 * Binding for item_trip_change_request, one trip change request row.
 */
public final class ItemTripChangeRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView tripTimeText;

  private ItemTripChangeRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView detailsText,
      @NonNull TextView tripTimeText) {
    this.rootView = rootView;
    this.detailsText = detailsText;
    this.tripTimeText = tripTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripChangeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripChangeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the addView below attaches it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trip_change_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripChangeRequestBinding bind(@NonNull View rootView) {
    int id;
    // With both ids absent, tvDetails breaks out first, so the message ends in id/tvDetails.
    missingId: {
      id = R.id.tvDetails;
      TextView detailsText = rootView.findViewById(id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.tvTripTime;
      TextView tripTimeText = rootView.findViewById(id);
      if (tripTimeText == null) {
        break missingId;
      }

      // Throws ClassCastException when the top element is not a LinearLayout.
      return new ItemTripChangeRequestBinding((LinearLayout) rootView, detailsText, tripTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
