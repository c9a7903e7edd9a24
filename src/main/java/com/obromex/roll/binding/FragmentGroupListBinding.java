/*
 * Binds the group list layout to typed fields. `inflate` builds the tree from
 * `R.layout.fragment_group_list` and passes its root to `bind`. `bind` finds a banner block, a
 * search field, a list, an empty-state label and related views by id. It exposes the root
 * `LinearLayout` under a public name as well. The first absent id aborts with a
 * NullPointerException naming it, so a built instance never has a null field.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FragmentGroupListBinding implements ViewBinding {
  /**
   * Kept private and returned by `getRoot`; the public `container` field refers to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Not looked up by id: `bind` sets it to the root view itself, so it and `getRoot()` are the
   * same `LinearLayout`.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Declared as plain `View`, so any element type with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText groupSearch;

  @NonNull
  public final ImageView bannerClose;

  @NonNull
  public final RecyclerView groups;

  @NonNull
  public final TextView addGroup;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final TextView bannerTitle;

  private FragmentGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull LinearLayout container,
      @NonNull View divider, @NonNull EditText groupSearch, @NonNull ImageView bannerClose,
      @NonNull RecyclerView groups, @NonNull TextView addGroup, @NonNull TextView empty,
      @NonNull TextView bannerDescription, @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.container = container;
    this.divider = divider;
    this.groupSearch = groupSearch;
    this.bannerClose = bannerClose;
    this.groups = groups;
    this.addGroup = addGroup;
    this.empty = empty;
    this.bannerDescription = bannerDescription;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so `parent` contributes only layout parameters; if `attachToParent` is
    // true, `parent` must be non-null for the `addView` call.
    View root = inflater.inflate(R.layout.fragment_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with its id left in `id`, and the throw after the block turns
    // it into a message; success returns from inside.
    missingId: {
      // Lookup order decides which id gets reported when several are missing; the banner container
      // is checked first.
      id = R.id.clGroupBannerContainer;
      ConstraintLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a `LinearLayout` fails with a
      // ClassCastException after the banner container is found but before `divider` is checked. It
      // does not change `id`.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etGroupSearch;
      EditText groupSearch = rootView.findViewById(id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.ivBannerClose;
      ImageView bannerClose = rootView.findViewById(id);
      if (bannerClose == null) {
        break missingId;
      }

      id = R.id.rvGroups;
      RecyclerView groups = rootView.findViewById(id);
      if (groups == null) {
        break missingId;
      }

      id = R.id.tvAddGroup;
      TextView addGroup = rootView.findViewById(id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.tvGroupBannerDescription;
      TextView bannerDescription = rootView.findViewById(id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.tvGroupBannerTitle;
      TextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      // Passes the root twice, as `rootView` and as `container`; both casts target the same
      // object.
      return new FragmentGroupListBinding((LinearLayout) rootView, bannerContainer, container,
          divider, groupSearch, bannerClose, groups, addGroup, empty, bannerDescription,
          bannerTitle);
    }
    // Maps the last id tried to its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
