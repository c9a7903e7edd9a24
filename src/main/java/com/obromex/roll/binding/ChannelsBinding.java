/*
 * Gives typed access to the button, progress bar and three switches inside a scroll-view layout,
 * so callers read fields instead of repeating id lookups. inflate builds the view tree from
 * R.layout.fragment_channels, optionally adds it to a parent, then passes the root to bind. bind
 * either returns a new instance or throws when a child is absent. Every field is final, so an
 * instance stays tied to the view tree it was built from.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class ChannelsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final SwitchCompat emailSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat pushNotificationSwitch;

  @NonNull
  public final SwitchCompat smsSwitch;

  private ChannelsBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull SwitchCompat emailSwitch, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat pushNotificationSwitch, @NonNull SwitchCompat smsSwitch) {
    this.rootView = rootView;
    this.button = button;
    this.emailSwitch = emailSwitch;
    this.progressBar = progressBar;
    this.pushNotificationSwitch = pushNotificationSwitch;
    this.smsSwitch = smsSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the parent only supplies layout parameters, and root stays the inflated
    // layout's own root rather than the parent. Attaching happens explicitly below, so when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.emailSwitch;
      SwitchCompat emailSwitch = rootView.findViewById(id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pushNotificationSwitch;
      SwitchCompat pushNotificationSwitch = rootView.findViewById(id);
      if (pushNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.smsSwitch;
      SwitchCompat smsSwitch = rootView.findViewById(id);
      if (smsSwitch == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ScrollView; any other root class throws
      // ClassCastException here rather than the missing-view message.
      return new ChannelsBinding((ScrollView) rootView, button, emailSwitch, progressBar,
          pushNotificationSwitch, smsSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
