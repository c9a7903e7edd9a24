/*
 * Binds a list header item whose whole layout is a single TextView, so the root and headerText are
 * the same view; bind only checks for null before casting.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.obromex.radiusfleet.R;

public final class ItemDtcListHeaderBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView headerText;

  private ItemDtcListHeaderBinding(TextView rootView, TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemDtcListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dtc_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDtcListHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens here: the root is cast to TextView and stored a second time as headerText,
    // so the layout root must be a TextView.
    TextView headerText = (TextView) rootView;

    return new ItemDtcListHeaderBinding((TextView) rootView, headerText);
  }
}
