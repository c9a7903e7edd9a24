/*
 * Gives typed access to five views of the fragment_tos_updated layout, whose root is a
 * LinearLayout. inflate inflates and passes the root to bind. bind checks each id in field order
 * and builds the immutable binding or throws naming the first missing id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FragmentTosUpdatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Filled from lResendInvite. The field type means the view must be a ConstraintLayout, so bind
   * also enforces its container class, not just its presence.
   */
  @NonNull
  public final ConstraintLayout resendInvite;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView updateHeader;

  /**
   * Filled from the tvVisitSupport id but typed ImageView. The declared type, not the id prefix,
   * decides which class the view must be, and another class throws ClassCastException.
   */
  @NonNull
  public final ImageView visitSupport;

  private FragmentTosUpdatedBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout resendInvite, @NonNull ProgressBar progressBar,
      @NonNull TextView updateHeader, @NonNull ImageView visitSupport) {
    this.rootView = rootView;
    this.button = button;
    this.resendInvite = resendInvite;
    this.progressBar = progressBar;
    this.updateHeader = updateHeader;
    this.visitSupport = visitSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. Attaching is done explicitly, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tos_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosUpdatedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // The first null lookup exits the block. With both progressBar and tvUpdateHeader absent, the
    // message names progressBar.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.lResendInvite;
      ConstraintLayout resendInvite = rootView.findViewById(id);
      if (resendInvite == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvUpdateHeader;
      TextView updateHeader = rootView.findViewById(id);
      if (updateHeader == null) {
        break missingId;
      }

      id = R.id.tvVisitSupport;
      ImageView visitSupport = rootView.findViewById(id);
      if (visitSupport == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new FragmentTosUpdatedBinding((LinearLayout) rootView, button, resendInvite,
          progressBar, updateHeader, visitSupport);
    }
    // id still holds the failing lookup, which getResourceName turns into its package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
