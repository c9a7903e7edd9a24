/*
 * Binds the layout `R.layout.item_external_channel`, a `ConstraintLayout` holding a clear icon and
 * two text views, to typed fields. `inflate` builds the tree and passes it to `bind`. `bind` looks
 * up the three views by id and throws a NullPointerException naming the first one missing.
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

public final class ItemExternalChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView externalChannelValue;

  @NonNull
  public final TextView title;

  private ItemExternalChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearIcon, @NonNull TextView externalChannelValue,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.externalChannelValue = externalChannelValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExternalChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so `parent` only shapes layout parameters; `parent` must be non-null
    // whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.item_external_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExternalChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with its id still in `id`; success returns from inside the block,
    // so the throw runs only on failure.
    missingId: {
      id = R.id.ivClear;
      ImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.tvExternalChannelValue;
      TextView externalChannelValue = rootView.findViewById(id);
      if (externalChannelValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to `ConstraintLayout` happens only after all three lookups pass; another root
      // type fails here with a ClassCastException.
      return new ItemExternalChannelBinding((ConstraintLayout) rootView, clearIcon,
          externalChannelValue, title);
    }
    // Reports the missing view by resource name, e.g. the name of `R.id.tvTitle` if only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
