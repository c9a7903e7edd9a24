/*
 * Binds the fragment_maintenance layout, a ConstraintLayout root, to final fields for a tabs
 * LinearLayout, four text views, a divider View and a ViewPager. inflate creates the tree
 * detached, optionally adds it to the parent, and delegates to bind. bind resolves the seven ids
 * in sequence and either returns a complete binding or throws a NullPointerException naming the
 * first id not found.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class MaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView futureServiceText;

  @NonNull
  public final TextView nextServiceText;

  @NonNull
  public final TextView pastServiceText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ViewPager viewPager;

  private MaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout tabsContainer, @NonNull TextView emptyText,
      @NonNull TextView futureServiceText, @NonNull TextView nextServiceText,
      @NonNull TextView pastServiceText, @NonNull View dividerView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabsContainer = tabsContainer;
    this.emptyText = emptyText;
    this.futureServiceText = futureServiceText;
    this.nextServiceText = nextServiceText;
    this.pastServiceText = pastServiceText;
    this.dividerView = dividerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is needed here for layout params even when it will not receive the view; passing
    // null would drop the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tabsContainer;
      // findViewById also checks rootView itself, so an id on the root would match here as well.
      LinearLayout tabsContainer = rootView.findViewById(id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvFutureService;
      TextView futureServiceText = rootView.findViewById(id);
      if (futureServiceText == null) {
        break missingId;
      }

      id = R.id.tvNextService;
      TextView nextServiceText = rootView.findViewById(id);
      if (nextServiceText == null) {
        break missingId;
      }

      id = R.id.tvPastService;
      TextView pastServiceText = rootView.findViewById(id);
      if (pastServiceText == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view found under this id that is not a ViewPager fails with ClassCastException on
      // assignment, not with the missing-view message.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what lets every field be
      // @NonNull.
      return new MaintenanceBinding((ConstraintLayout) rootView, tabsContainer, emptyText,
          futureServiceText, nextServiceText, pastServiceText, dividerView, viewPager);
    }
    // e.g. if only tvPastService is absent, the first four lookups succeed, the fifth breaks out,
    // and the message names tvPastService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
