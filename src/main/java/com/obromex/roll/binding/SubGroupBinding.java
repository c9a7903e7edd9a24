/*
 * Binds a layout whose root is a LinearLayout, exposing an avatar image, group container, search
 * field, arrow icon, subgroup list and four text views as typed fields. inflate creates the tree
 * from R.layout.fragment_sub_group and delegates to bind. bind looks up each child by id in field
 * order and passes them to the private constructor, or throws naming the first child it could not
 * find. The root appears twice, once as the private rootView behind getRoot and once as the public
 * rootLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SubGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout clGroupContainer;

  /**
   * The root LinearLayout itself, the same object getRoot returns; bind fills it from a cast, not
   * an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText etGroupSearch;

  @NonNull
  public final ImageView ivGroupArrow;

  @NonNull
  public final RecyclerView rvSubgroups;

  @NonNull
  public final TextView tvAddGroup;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVehicleCount;

  /**
   * Arguments are positional and several share the TextView type, so the order in bind's
   * constructor call must match this list or fields bind to the wrong views.
   */
  private SubGroupBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ConstraintLayout clGroupContainer, @NonNull LinearLayout rootLayout,
      @NonNull EditText etGroupSearch, @NonNull ImageView ivGroupArrow,
      @NonNull RecyclerView rvSubgroups, @NonNull TextView tvAddGroup, @NonNull TextView tvEmpty,
      @NonNull TextView tvName, @NonNull TextView tvVehicleCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clGroupContainer = clGroupContainer;
    this.rootLayout = rootLayout;
    this.etGroupSearch = etGroupSearch;
    this.ivGroupArrow = ivGroupArrow;
    this.rvSubgroups = rvSubgroups;
    this.tvAddGroup = tvAddGroup;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvVehicleCount = tvVehicleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sub_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      // The view carrying this id must be a CircleImageView, because findViewById's result is cast
      // to the declared type and a different class throws ClassCastException.
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.clGroupContainer;
      ConstraintLayout clGroupContainer = rootView.findViewById(id);
      if (clGroupContainer == null) {
        break missingId;
      }

      // No findViewById call and no update to id here. If the layout root is not a LinearLayout,
      // the cast throws ClassCastException, which never goes through the missing-id message below.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.etGroupSearch;
      EditText etGroupSearch = rootView.findViewById(id);
      if (etGroupSearch == null) {
        break missingId;
      }

      id = R.id.ivGroupArrow;
      ImageView ivGroupArrow = rootView.findViewById(id);
      if (ivGroupArrow == null) {
        break missingId;
      }

      id = R.id.rvSubgroups;
      // This class sets no adapter on the list, so subgroup rows depend on what the caller
      // attaches.
      RecyclerView rvSubgroups = rootView.findViewById(id);
      if (rvSubgroups == null) {
        break missingId;
      }

      id = R.id.tvAddGroup;
      TextView tvAddGroup = rootView.findViewById(id);
      if (tvAddGroup == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVehicleCount;
      TextView tvVehicleCount = rootView.findViewById(id);
      if (tvVehicleCount == null) {
        break missingId;
      }

      return new SubGroupBinding((LinearLayout) rootView, avatar, clGroupContainer, rootLayout,
          etGroupSearch, ivGroupArrow, rvSubgroups, tvAddGroup, tvEmpty, tvName, tvVehicleCount);
    }
    // id holds the last id attempted, so if tvEmpty were absent the message would end in
    // id/tvEmpty, even if tvName and tvVehicleCount were absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
