/*
 * Binds the fragment_your_fleet layout: a ConstraintLayout root with a search field, a Material
 * TabLayout and a ViewPager. inflate creates the root and passes it to bind. bind requires all
 * three children in that order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.obromex.radiusfleet.R;

public final class YourFleetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private YourFleetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchEdit,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters during inflation. The explicit addView attaches the
    // root and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_your_fleet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourFleetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText searchEdit = (EditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The cast to the Material TabLayout means a plain view with this id throws
      // ClassCastException rather than being reported as missing.
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all three children are found.
      return new YourFleetBinding((ConstraintLayout) rootView, searchEdit, tabLayout, viewPager);
    }
    // For example, if etSearch and tabLayout resolve but viewPager does not, id still holds
    // R.id.viewPager for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
