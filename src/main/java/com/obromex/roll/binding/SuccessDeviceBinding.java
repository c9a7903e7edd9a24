/*
 * Binds the views of the fragment_success_device layout, a RelativeLayout root, to typed fields: a
 * button, a progress bar, two TextViews and the root again as content. inflate creates the tree
 * and passes its root to bind. bind resolves each id and builds the holder only when all are
 * found.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class SuccessDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as the root, so getRoot() and content are interchangeable.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvLocated;

  /**
   * Private, so only bind constructs it, passing the root twice: as rootView and as content.
   */
  private SuccessDeviceBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout content,
      @NonNull TextView tvConnected, @NonNull TextView tvLocated) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.content = content;
    this.tvConnected = tvConnected;
    this.tvLocated = tvLocated;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only lends layout params. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_success_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a RelativeLayout passes the button
      // and progressBar checks, then throws ClassCastException before tvConnected is searched.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.tvConnected;
      TextView tvConnected = rootView.findViewById(id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tvLocated;
      TextView tvLocated = rootView.findViewById(id);
      if (tvLocated == null) {
        break missingId;
      }

      return new SuccessDeviceBinding((RelativeLayout) rootView, button, progressBar, content,
          tvConnected, tvLocated);
    }
    // id is the last lookup attempted, for example R.id.tvConnected when that view alone is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
