/*
 * Collects the email text, not-found text, progress bar and WebView of the help page under a
 * LinearLayout root. Every creation path ends in bind, which resolves the four ids in turn. If any
 * id is missing, bind throws NullPointerException carrying that view's resource name. No other
 * state is held.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for fragment_help, the help page.
 */
public final class HelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView notFoundText;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final WebView webView;

  private HelpBinding(@NonNull LinearLayout rootView, @NonNull TextView emailText,
      @NonNull TextView notFoundText, @NonNull ProgressBar progressView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.notFoundText = notFoundText;
    this.progressView = progressView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated free of any container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params without attaching it. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names the failing view. For
    // example, a layout with no webView reports a name ending in id/webView after the other three
    // are found.
    missingId: {
      id = R.id.tvEmail;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView notFoundText = rootView.findViewById(id);
      if (notFoundText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new HelpBinding((LinearLayout) rootView, emailText, notFoundText, progressView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
