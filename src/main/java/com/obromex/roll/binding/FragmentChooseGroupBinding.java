/*
 * Wraps the inflated choose-group layout, keeping its LinearLayout root along with the action
 * button, clear checkbox, search field, progress bar and group list. An instance comes from
 * inflate, which builds the view tree and passes it to bind, or from bind called directly on a
 * tree that is already inflated. bind looks up every child once. Later code then reads the public
 * fields without searching the tree again, and a layout that lacks a child fails when it is bound
 * rather than on first use.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FragmentChooseGroupBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot so a fragment can use it as its content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CheckBox clearCheckBox;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView groupList;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument
   * was found.
   */
  private FragmentChooseGroupBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull CheckBox clearCheckBox, @NonNull EditText searchInput,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView groupList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.clearCheckBox = clearCheckBox;
    this.searchInput = searchInput;
    this.progressBar = progressBar;
    this.groupList = groupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater still applies the parent's
    // layout params but returns the layout's own root. Attaching through the inflater would return
    // the parent instead, which bind could not cast. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_choose_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that just failed, which skips the
    // return so the code below can name the missing view.
    missingId: {
      id = R.id.button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.chbClearGroup;
      CheckBox clearCheckBox = rootView.findViewById(id);
      if (clearCheckBox == null) {
        break missingId;
      }

      id = R.id.etGroupSearch;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView groupList = rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentChooseGroupBinding((LinearLayout) rootView, actionButton, clearCheckBox,
          searchInput, progressBar, groupList);
    }
    // getResourceName turns the failed ID into its full resource name. For example, a layout
    // without chbClearGroup produces a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
