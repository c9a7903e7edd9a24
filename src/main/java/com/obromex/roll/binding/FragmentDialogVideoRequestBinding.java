/*
 * Keeps typed references into the video request dialog layout, a ConstraintLayout root holding two
 * ConstraintLayout containers and two TextViews. Instances come from inflate or bind. Only bind
 * calls the private constructor, and it does so only after all four lookups succeed, so every
 * public field is non-null.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for fragment_dialog_video_request, the video request dialog: date and time pickers.
 */
public final class FragmentDialogVideoRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout dateContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeContainer;

  private FragmentDialogVideoRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull ConstraintLayout dateContainer, @NonNull TextView time,
      @NonNull ConstraintLayout timeContainer) {
    this.rootView = rootView;
    this.date = date;
    this.dateContainer = dateContainer;
    this.time = time;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogVideoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogVideoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching with a null parent would throw NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_video_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogVideoRequestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run date, dateContainer, time, timeContainer, and id is set before each one. If
    // dateContainer is missing, the break fires with id equal to R.id.dateContainer and time is
    // never searched.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      ConstraintLayout dateContainer = rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      ConstraintLayout timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so a root that is not a
      // ConstraintLayout surfaces here as ClassCastException.
      return new FragmentDialogVideoRequestBinding((ConstraintLayout) rootView, date, dateContainer,
          time, timeContainer);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
