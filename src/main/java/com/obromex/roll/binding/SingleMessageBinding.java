/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its ImageView and TextView children
 * as typed fields. inflate builds the view tree and passes it to bind, and bind can also be called
 * on an existing root; every child must be found before an instance is created.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class SingleMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView message;

  private SingleMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.logo = logo;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflated root, not parent, the view that bind
    // receives; when attachToParent is true, parent must be non-null because it is then attached
    // by hand.
    View root = inflater.inflate(R.layout.fragment_single_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleMessageBinding bind(@NonNull View rootView) {
    int id;
    // The logo is looked up before the message; the first child that is missing stops the search,
    // and id keeps its id for the exception.
    missingId: {
      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new SingleMessageBinding((ConstraintLayout) rootView, logo, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
