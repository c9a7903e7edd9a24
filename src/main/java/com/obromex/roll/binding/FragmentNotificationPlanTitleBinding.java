/*
 * Gives typed access to six views of the fragment_notification_plan_title layout under a
 * ScrollView root. inflate builds the tree and delegates to bind. bind resolves the ids in field
 * order and returns a binding only when all of them are present, otherwise it throws naming the
 * first missing id. Fields are final and public, set once by the private constructor.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FragmentNotificationPlanTitleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  /**
   * Filled from the etNotificationPlanTitle id. The assignment casts the found view, so it must be
   * an EditText or a subclass.
   */
  @NonNull
  public final EditText planTitle;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from tvMpg and typed TextView.
   */
  @NonNull
  public final TextView mpg;

  /**
   * Filled from vYear and typed as a plain View, so only its presence is checked, not its class.
   */
  @NonNull
  public final View year;

  private FragmentNotificationPlanTitleBinding(@NonNull ScrollView rootView,
      @NonNull Button button, @NonNull EditText planTitle, @NonNull ImageView clear,
      @NonNull ProgressBar progressBar, @NonNull TextView mpg, @NonNull View year) {
    this.rootView = rootView;
    this.button = button;
    this.planTitle = planTitle;
    this.clear = clear;
    this.progressBar = progressBar;
    this.mpg = mpg;
    this.year = year;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPlanTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but does not attach. attachToParent true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_notification_plan_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPlanTitleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Six checks in declared order. Missing ivClear and tvMpg together yields a message naming
    // ivClear.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etNotificationPlanTitle;
      EditText planTitle = rootView.findViewById(id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMpg;
      TextView mpg = rootView.findViewById(id);
      if (mpg == null) {
        break missingId;
      }

      // This is the final check. Success means all six children exist beneath rootView.
      id = R.id.vYear;
      View year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The ScrollView cast comes last, so a root of the wrong type surfaces as ClassCastException
      // only after all ids have resolved.
      return new FragmentNotificationPlanTitleBinding((ScrollView) rootView, button, planTitle,
          clear, progressBar, mpg, year);
    }
    // The name is taken from the id whose lookup failed. For example, a missing vYear yields a
    // message ending in id/vYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
