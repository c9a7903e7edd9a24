/*
 * Binds the recall list header layout, whose root is a single TextView; both fields hold that same
 * view. bind searches for no children, so the missing-view exception used by the other bindings
 * never occurs here.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obromex.radiusfleet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemRecallListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  /**
   * rootView and text are always the same TextView.
   */
  private ItemRecallListHeaderBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecallListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the TextView itself, which bind casts. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recall_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecallListHeaderBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException with the message
    // rootView before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only other failure: a root that is not a TextView throws ClassCastException.
    TextView text = (TextView) rootView;

    return new ItemRecallListHeaderBinding((TextView) rootView, text);
  }
}
