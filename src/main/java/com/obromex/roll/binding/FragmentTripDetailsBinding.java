/*
 * Holds typed references to the views of the fragment_trip_details layout, so callers reach them
 * through fields instead of repeated lookups. inflate builds the layout from the resource and
 * hands the new root to bind. bind looks up each required child by ID and passes them all to the
 * private constructor, and it can also be called on a root that is already inflated. All fields
 * are final and set once, so a binding stays tied to the one view tree it was built from. When any
 * required child is absent, bind throws instead of returning a partial binding.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.obromex.customviews.CircleInfoView;
import com.obromex.radiusfleet.R;

public final class FragmentTripDetailsBinding implements ViewBinding {
  /**
   * The inflated top-level view. bind casts it to NestedScrollView, so the layout's root must be
   * of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is typed by the view class expected in the layout. findViewById is generic,
   * so a view of another type under the same ID fails with ClassCastException when bind assigns
   * it, not with the missing-view message.
   */
  @NonNull
  public final View addDivider;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final CircleInfoView circleInfoCrash;

  @NonNull
  public final CircleInfoView circleInfoDistance;

  @NonNull
  public final CircleInfoView circleInfoDrivingEvents;

  @NonNull
  public final CircleInfoView circleInfoDuration;

  @NonNull
  public final CircleInfoView circleInfoFuel;

  @NonNull
  public final CircleInfoView circleInfoIdleTime;

  @NonNull
  public final CircleInfoView circleInfoMaxSpeed;

  @NonNull
  public final CircleInfoView circleInfoPhoneEvents;

  @NonNull
  public final CircleInfoView circleInfoSpeedingDistance;

  @NonNull
  public final LinearLayout clTripAcceptContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivTransparent;

  @NonNull
  public final ImageView ivTripFromTo;

  @NonNull
  public final ConstraintLayout lastTripInfo;

  @NonNull
  public final MapView mapView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * looking up a child, so getRoot and scrollView return one view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHeaderStats;

  @NonNull
  public final TextView tvHeaderVideos;

  @NonNull
  public final TextView tvTripChangeTitle;

  @NonNull
  public final TextView tvTripDay;

  @NonNull
  public final TextView tvTripDriver;

  @NonNull
  public final TextView tvTripStartAddress;

  @NonNull
  public final TextView tvTripStartTime;

  @NonNull
  public final TextView tvTripStopAddress;

  @NonNull
  public final TextView tvTripStopTime;

  @NonNull
  public final RecyclerView videosRecyclerView;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   * The parameter order matches the order in which bind passes the views.
   */
  private FragmentTripDetailsBinding(@NonNull NestedScrollView rootView, @NonNull View addDivider,
      @NonNull Button btnAccept, @NonNull Button btnDecline,
      @NonNull CircleInfoView circleInfoCrash, @NonNull CircleInfoView circleInfoDistance,
      @NonNull CircleInfoView circleInfoDrivingEvents, @NonNull CircleInfoView circleInfoDuration,
      @NonNull CircleInfoView circleInfoFuel, @NonNull CircleInfoView circleInfoIdleTime,
      @NonNull CircleInfoView circleInfoMaxSpeed, @NonNull CircleInfoView circleInfoPhoneEvents,
      @NonNull CircleInfoView circleInfoSpeedingDistance,
      @NonNull LinearLayout clTripAcceptContainer, @NonNull View divider,
      @NonNull View dividerSecond, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivTransparent, @NonNull ImageView ivTripFromTo,
      @NonNull ConstraintLayout lastTripInfo, @NonNull MapView mapView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvHeaderStats,
      @NonNull TextView tvHeaderVideos, @NonNull TextView tvTripChangeTitle,
      @NonNull TextView tvTripDay, @NonNull TextView tvTripDriver,
      @NonNull TextView tvTripStartAddress, @NonNull TextView tvTripStartTime,
      @NonNull TextView tvTripStopAddress, @NonNull TextView tvTripStopTime,
      @NonNull RecyclerView videosRecyclerView) {
    this.rootView = rootView;
    this.addDivider = addDivider;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.circleInfoCrash = circleInfoCrash;
    this.circleInfoDistance = circleInfoDistance;
    this.circleInfoDrivingEvents = circleInfoDrivingEvents;
    this.circleInfoDuration = circleInfoDuration;
    this.circleInfoFuel = circleInfoFuel;
    this.circleInfoIdleTime = circleInfoIdleTime;
    this.circleInfoMaxSpeed = circleInfoMaxSpeed;
    this.circleInfoPhoneEvents = circleInfoPhoneEvents;
    this.circleInfoSpeedingDistance = circleInfoSpeedingDistance;
    this.clTripAcceptContainer = clTripAcceptContainer;
    this.divider = divider;
    this.dividerSecond = dividerSecond;
    this.ivArrowRight = ivArrowRight;
    this.ivTransparent = ivTransparent;
    this.ivTripFromTo = ivTripFromTo;
    this.lastTripInfo = lastTripInfo;
    this.mapView = mapView;
    this.scrollView = scrollView;
    this.tvHeaderStats = tvHeaderStats;
    this.tvHeaderVideos = tvHeaderVideos;
    this.tvTripChangeTitle = tvTripChangeTitle;
    this.tvTripDay = tvTripDay;
    this.tvTripDriver = tvTripDriver;
    this.tvTripStartAddress = tvTripStartAddress;
    this.tvTripStartTime = tvTripStartTime;
    this.tvTripStopAddress = tvTripStopAddress;
    this.tvTripStopTime = tvTripStopTime;
    this.videosRecyclerView = videosRecyclerView;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_trip_details and binds it. The parent is given to the inflater even when not
   * attaching, so that the root gets layout parameters generated by that parent, and attaching is
   * then done separately with addView. When attachToParent is true the parent must not be null,
   * since addView is called on it directly.
   */
  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view and returning the parent, so root
    // is always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so when attaching was requested the returned fields refer
    // to views already placed in the parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView with findViewById, which checks rootView itself and
   * then its descendants, in alphabetical order of the field names. The labeled block lets any
   * failed lookup jump straight to the error code, and because id is reassigned before every
   * lookup it still holds the ID that failed. For example, if btnAccept is found but btnDecline is
   * not, id is R.id.btnDecline at the break and the exception names that resource.
   */
  @NonNull
  public static FragmentTripDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Only a complete set of views reaches the return at the end of this block, and every break
    // leaves it with id set to the missing view's ID.
    missingId: {
      id = R.id.addDivider;
      View addDivider = rootView.findViewById(id);
      if (addDivider == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      Button btnDecline = rootView.findViewById(id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.circleInfoCrash;
      CircleInfoView circleInfoCrash = rootView.findViewById(id);
      if (circleInfoCrash == null) {
        break missingId;
      }

      id = R.id.circleInfoDistance;
      CircleInfoView circleInfoDistance = rootView.findViewById(id);
      if (circleInfoDistance == null) {
        break missingId;
      }

      id = R.id.circleInfoDrivingEvents;
      CircleInfoView circleInfoDrivingEvents = rootView.findViewById(id);
      if (circleInfoDrivingEvents == null) {
        break missingId;
      }

      id = R.id.circleInfoDuration;
      CircleInfoView circleInfoDuration = rootView.findViewById(id);
      if (circleInfoDuration == null) {
        break missingId;
      }

      id = R.id.circleInfoFuel;
      CircleInfoView circleInfoFuel = rootView.findViewById(id);
      if (circleInfoFuel == null) {
        break missingId;
      }

      id = R.id.circleInfoIdleTime;
      CircleInfoView circleInfoIdleTime = rootView.findViewById(id);
      if (circleInfoIdleTime == null) {
        break missingId;
      }

      id = R.id.circleInfoMaxSpeed;
      CircleInfoView circleInfoMaxSpeed = rootView.findViewById(id);
      if (circleInfoMaxSpeed == null) {
        break missingId;
      }

      id = R.id.circleInfoPhoneEvents;
      CircleInfoView circleInfoPhoneEvents = rootView.findViewById(id);
      if (circleInfoPhoneEvents == null) {
        break missingId;
      }

      id = R.id.circleInfoSpeedingDistance;
      CircleInfoView circleInfoSpeedingDistance = rootView.findViewById(id);
      if (circleInfoSpeedingDistance == null) {
        break missingId;
      }

      id = R.id.clTripAcceptContainer;
      LinearLayout clTripAcceptContainer = rootView.findViewById(id);
      if (clTripAcceptContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerSecond;
      View dividerSecond = rootView.findViewById(id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivTransparent;
      ImageView ivTransparent = rootView.findViewById(id);
      if (ivTransparent == null) {
        break missingId;
      }

      id = R.id.ivTripFromTo;
      ImageView ivTripFromTo = rootView.findViewById(id);
      if (ivTripFromTo == null) {
        break missingId;
      }

      id = R.id.lastTripInfo;
      ConstraintLayout lastTripInfo = rootView.findViewById(id);
      if (lastTripInfo == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself serves as scrollView. id is
      // not updated, so a root of the wrong type fails with ClassCastException rather than the
      // missing-view message.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvHeaderStats;
      TextView tvHeaderStats = rootView.findViewById(id);
      if (tvHeaderStats == null) {
        break missingId;
      }

      id = R.id.tvHeaderVideos;
      TextView tvHeaderVideos = rootView.findViewById(id);
      if (tvHeaderVideos == null) {
        break missingId;
      }

      id = R.id.tvTripChangeTitle;
      TextView tvTripChangeTitle = rootView.findViewById(id);
      if (tvTripChangeTitle == null) {
        break missingId;
      }

      id = R.id.tvTripDay;
      TextView tvTripDay = rootView.findViewById(id);
      if (tvTripDay == null) {
        break missingId;
      }

      id = R.id.tvTripDriver;
      TextView tvTripDriver = rootView.findViewById(id);
      if (tvTripDriver == null) {
        break missingId;
      }

      id = R.id.tvTripStartAddress;
      TextView tvTripStartAddress = rootView.findViewById(id);
      if (tvTripStartAddress == null) {
        break missingId;
      }

      id = R.id.tvTripStartTime;
      TextView tvTripStartTime = rootView.findViewById(id);
      if (tvTripStartTime == null) {
        break missingId;
      }

      id = R.id.tvTripStopAddress;
      TextView tvTripStopAddress = rootView.findViewById(id);
      if (tvTripStopAddress == null) {
        break missingId;
      }

      id = R.id.tvTripStopTime;
      TextView tvTripStopTime = rootView.findViewById(id);
      if (tvTripStopTime == null) {
        break missingId;
      }

      id = R.id.videosRecyclerView;
      RecyclerView videosRecyclerView = rootView.findViewById(id);
      if (videosRecyclerView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and both casts yield the same object as
      // scrollView.
      return new FragmentTripDetailsBinding((NestedScrollView) rootView, addDivider, btnAccept,
          btnDecline, circleInfoCrash, circleInfoDistance, circleInfoDrivingEvents,
          circleInfoDuration, circleInfoFuel, circleInfoIdleTime, circleInfoMaxSpeed,
          circleInfoPhoneEvents, circleInfoSpeedingDistance, clTripAcceptContainer, divider,
          dividerSecond, ivArrowRight, ivTransparent, ivTripFromTo, lastTripInfo, mapView,
          scrollView, tvHeaderStats, tvHeaderVideos, tvTripChangeTitle, tvTripDay, tvTripDriver,
          tvTripStartAddress, tvTripStartTime, tvTripStopAddress, tvTripStopTime, videosRecyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, such as the entry
    // btnDecline under type id, so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because a required non-null field would otherwise be left
    // without a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
