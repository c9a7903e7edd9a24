/*
 * Wraps the fragment_health_list layout, a LinearLayout root with a single RecyclerView child.
 * inflate creates the layout and passes it to bind, which finds the list or throws naming its ID.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class HealthListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.rvHealth, so bind depends on that ID rather than one matching this field's
   * name.
   */
  @NonNull
  public final RecyclerView healthList;

  private HealthListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView healthList) {
    this.rootView = rootView;
    this.healthList = healthList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root that bind casts, rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_health_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvHealth;
      RecyclerView healthList = rootView.findViewById(id);
      if (healthList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the supplied view is not a LinearLayout.
      return new HealthListBinding((LinearLayout) rootView, healthList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
