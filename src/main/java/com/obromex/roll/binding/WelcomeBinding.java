/*
 * Binds the fragment_welcome layout, a LinearLayout root with a button, an image, a TabLayout and
 * an AutoScrollViewPager, into a holder of final typed fields. inflate creates the tree and passes
 * it to bind, which looks up each child once and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.obromex.customviews.AutoScrollViewPager;
import com.obromex.radiusfleet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id btnEnterUpp. Field names here do not all match their ids, so when
   * searching the layout, use the id used in bind rather than the field name.
   */
  @NonNull
  public final Button enterButton;

  /**
   * Filled from the view with id imageView2, not an id named image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TabLayout welcomeIndicator;

  @NonNull
  public final AutoScrollViewPager welcomePager;

  private WelcomeBinding(@NonNull LinearLayout rootView, @NonNull Button enterButton,
      @NonNull ImageView image, @NonNull TabLayout welcomeIndicator,
      @NonNull AutoScrollViewPager welcomePager) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.image = image;
    this.welcomeIndicator = welcomeIndicator;
    this.welcomePager = welcomePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnEnterUpp;
      Button enterButton = rootView.findViewById(id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.welcomeIndicator;
      TabLayout welcomeIndicator = rootView.findViewById(id);
      if (welcomeIndicator == null) {
        break missingId;
      }

      id = R.id.welcomePager;
      // The view with id welcomePager must be an AutoScrollViewPager or a subclass; otherwise the
      // assignment throws ClassCastException rather than the missing-view error.
      AutoScrollViewPager welcomePager = rootView.findViewById(id);
      if (welcomePager == null) {
        break missingId;
      }

      return new WelcomeBinding((LinearLayout) rootView, enterButton, image, welcomeIndicator,
          welcomePager);
    }
    // Reached only through a break, so id names the first of the four views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
