/*
 * Binds the strings list layout, whose root is a RecyclerView with no bound children. bind can
 * fail only on a null or non-RecyclerView root.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StringsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private StringsListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StringsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_strings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StringsListBinding bind(@NonNull View rootView) {
    // An explicit check, since the root is never dereferenced by a lookup before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not the androidx RecyclerView throws ClassCastException here.
    return new StringsListBinding((RecyclerView) rootView);
  }
}
