/*
 * Gives typed access to the six views of the fragment_external_channel_list layout, with a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind looks up button, divider,
 * progressBar, rvExternalChannels, tvAddTitle and tvEmpty in that order, and either constructs the
 * binding or throws naming the first absent id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FragmentExternalChannelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * This is typed as a plain View, so any class of view with the divider id satisfies the check.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the rvExternalChannels id. The field name is shorter than the id, and bind matches
   * on the id only.
   */
  @NonNull
  public final RecyclerView channels;

  @NonNull
  public final TextView addTitle;

  /**
   * Filled from tvEmpty. Like every field, it is guaranteed non-null once bind returns.
   */
  @NonNull
  public final TextView emptyText;

  private FragmentExternalChannelListBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull View divider, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView channels, @NonNull TextView addTitle, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.progressBar = progressBar;
    this.channels = channels;
    this.addTitle = addTitle;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params suited to parent.
    // The explicit addView below then attaches it only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_external_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalChannelListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Any null lookup breaks to the code after the block. If both divider and tvEmpty were absent,
    // the message would name divider, since id holds the first failure.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvExternalChannels;
      // The generic findViewById result is cast on assignment, so a non-RecyclerView with this id
      // throws ClassCastException rather than being treated as missing.
      RecyclerView channels = rootView.findViewById(id);
      if (channels == null) {
        break missingId;
      }

      id = R.id.tvAddTitle;
      TextView addTitle = rootView.findViewById(id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // The LinearLayout cast is deferred until all children are found. A root of another type
      // fails here even if every child exists.
      return new FragmentExternalChannelListBinding((LinearLayout) rootView, button, divider,
          progressBar, channels, addTitle, emptyText);
    }
    // id is the one whose lookup just failed. Its full package:id/name string becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
