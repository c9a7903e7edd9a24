/*
 * Binds the fragment_web layout, a LinearLayout root holding a TextView and a WebView, into a
 * holder of final typed fields. inflate builds the views, and bind checks each child once,
 * throwing a NullPointerException that names the first missing id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class WebFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVersion;

  /**
   * The view with id web must be android.webkit.WebView or a subclass; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final WebView web;

  private WebFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersion,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tvVersion is checked before web, so a layout missing both reports tvVersion.
    missingId: {
      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The root is cast last, after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException only at this point.
      return new WebFragmentBinding((LinearLayout) rootView, tvVersion, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
