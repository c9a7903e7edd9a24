/*
 * Wraps the date-filter layout, whose root is a ConstraintLayout, and exposes only that root
 * because no child views are bound. inflate builds the tree and bind checks it, so getRoot is all
 * that callers get.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.obromex.radiusfleet.R;

public final class FragmentFilterDateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragmentFilterDateBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFilterDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFilterDateBinding bind(View rootView) {
    // With no child lookups, this null check and the cast below are the only checks bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFilterDateBinding((ConstraintLayout) rootView);
  }
}
