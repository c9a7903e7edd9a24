/*
 * Holds the welcome screens layout with its pager and counter text. inflate creates the view tree
 * from R.layout.fragment_welcome_screens and passes it to bind. bind resolves pager, then
 * tvCounter, by ID and returns a binding over a ConstraintLayout root, or throws naming the first
 * ID not found.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.customviews.ViewPager;
import com.obromex.radiusfleet.R;

import androidx.viewbinding.ViewBinding;

public final class WelcomeScreensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvCounter;

  private WelcomeScreensBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pager,
      @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.pager = pager;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params. addView
    // below runs when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome_screens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeScreensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new WelcomeScreensBinding((ConstraintLayout) rootView, pager, tvCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
