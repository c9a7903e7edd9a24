/*
 * Binds the past-maintenance layout, whose root is a ScrollChildSwipeRefreshLayout that wraps a
 * list and an empty-state text. The root also serves as the refreshLayout field, so only two
 * children are actually searched for. inflate creates the tree and bind either returns a complete
 * binding or throws naming the missing ID.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.ScrollChildSwipeRefreshLayout;
import com.obromex.radiusfleet.R;

public final class FragmentMaintenancePastBinding implements ViewBinding {
  @NonNull
  private final ScrollChildSwipeRefreshLayout rootView;

  /**
   * The same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ScrollChildSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView pastList;

  @NonNull
  public final TextView emptyText;

  private FragmentMaintenancePastBinding(
      @NonNull ScrollChildSwipeRefreshLayout rootView,
      @NonNull ScrollChildSwipeRefreshLayout refreshLayout, @NonNull RecyclerView pastList,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.pastList = pastList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ScrollChildSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenancePastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root, not the parent, is what lets bind cast it. A true attachToParent
    // with a null parent cannot be handled by the addView call.
    View root = inflater.inflate(R.layout.fragment_maintenance_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenancePastBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before either child is searched for.
      ScrollChildSwipeRefreshLayout refreshLayout = (ScrollChildSwipeRefreshLayout) rootView;

      // If rvMaintenancePast is absent, the search stops here and tvEmpty is never checked.
      id = R.id.rvMaintenancePast;
      RecyclerView pastList = rootView.findViewById(id);
      if (pastList == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      return new FragmentMaintenancePastBinding((ScrollChildSwipeRefreshLayout) rootView,
          refreshLayout, pastList, emptyText);
    }
    // Only the two lookups can break out, so the reported name is always rvMaintenancePast or
    // tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
