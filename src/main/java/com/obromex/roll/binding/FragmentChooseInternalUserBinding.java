/*
 * Binds the choose-internal-user layout: a LinearLayout root holding a button, a user search
 * field, a progress bar and the user list. inflate builds the tree and delegates to bind. bind
 * finds each child in a fixed order and either returns a binding with all four set or throws
 * naming the first one it could not find.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FragmentChooseInternalUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView userList;

  /**
   * Only bind calls this, after every view has been found, so none of the fields is ever null.
   */
  private FragmentChooseInternalUserBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull EditText searchInput, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.button = button;
    this.searchInput = searchInput;
    this.progressBar = progressBar;
    this.userList = userList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseInternalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root itself. The optional addView
    // afterwards attaches it, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_internal_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseInternalUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookups run in the order button, etUserSearch, progressBar, rvUsers. If both
    // etUserSearch and rvUsers are absent, only etUserSearch is reported, because the first break
    // ends the search.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etUserSearch;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView userList = rootView.findViewById(id);
      if (userList == null) {
        break missingId;
      }

      // Succeeds only when the root element is a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new FragmentChooseInternalUserBinding((LinearLayout) rootView, button, searchInput,
          progressBar, userList);
    }
    // Reached only through a break, so id is always the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
