/*
 * Binds the fragment_user_list layout: a LinearLayout root with a divider, a search field, a user
 * list and two text views. inflate creates the root and calls bind. bind exposes the root twice,
 * as rootView and container, then resolves the five children in order. Construction happens only
 * when every child exists; otherwise a NullPointerException names the first missing id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class UserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, cast once in bind and exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText userSearchEdit;

  @NonNull
  public final RecyclerView usersList;

  @NonNull
  public final TextView addUserText;

  @NonNull
  public final TextView emptyText;

  private UserListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull View divider, @NonNull EditText userSearchEdit, @NonNull RecyclerView usersList,
      @NonNull TextView addUserText, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.userSearchEdit = userSearchEdit;
    this.usersList = usersList;
    this.addUserText = addUserText;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done explicitly below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout container = (LinearLayout) rootView;

    // container is cast before any lookup. A root that is not a LinearLayout therefore throws
    // ClassCastException before any missing child can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is kept as a plain View, so its view type is not checked, unlike the casts on
      // the later lookups.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etUserSearch;
      EditText userSearchEdit = (EditText) rootView.findViewById(id);
      if (userSearchEdit == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView usersList = (RecyclerView) rootView.findViewById(id);
      if (usersList == null) {
        break missingId;
      }

      id = R.id.tvAddUser;
      TextView addUserText = (TextView) rootView.findViewById(id);
      if (addUserText == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // rootView and container are the same object passed twice, so both fields refer to one view.
      return new UserListBinding((LinearLayout) rootView, container, divider, userSearchEdit,
          usersList, addUserText, emptyText);
    }
    // For example, if divider, etUserSearch and rvUsers resolve but tvAddUser does not, the
    // message names R.id.tvAddUser even if tvEmpty is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
