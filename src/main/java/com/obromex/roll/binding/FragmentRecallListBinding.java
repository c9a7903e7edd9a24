/*
 * Binds the recall list layout, whose root is a `ScrollChildSwipeRefreshLayout` wrapping a
 * `RecyclerView`. `inflate` builds the tree from `R.layout.fragment_recall_list` and passes it to
 * `bind`. `bind` casts the root and finds the list by id, failing with a named
 * NullPointerException if the list is absent.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.ScrollChildSwipeRefreshLayout;
import com.obromex.radiusfleet.R;

public final class FragmentRecallListBinding implements ViewBinding {
  @NonNull
  private final ScrollChildSwipeRefreshLayout rootView;

  /**
   * The same object as `rootView`; it is taken by casting the root, not by an id lookup.
   */
  @NonNull
  public final ScrollChildSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recallList;

  private FragmentRecallListBinding(@NonNull ScrollChildSwipeRefreshLayout rootView,
      @NonNull ScrollChildSwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recallList) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.recallList = recallList;
  }

  @Override
  @NonNull
  public ScrollChildSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` supplies layout parameters only; it must be non-null if `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_recall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecallListBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root of the wrong type fails with a ClassCastException
    // before the list lookup runs.
    ScrollChildSwipeRefreshLayout swipeRefresh = (ScrollChildSwipeRefreshLayout) rootView;

    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one lookup can fail, so a thrown message always names `R.id.rvRecall`.
    missingId: {
      id = R.id.rvRecall;
      RecyclerView recallList = rootView.findViewById(id);
      if (recallList == null) {
        break missingId;
      }

      return new FragmentRecallListBinding((ScrollChildSwipeRefreshLayout) rootView, swipeRefresh,
          recallList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
