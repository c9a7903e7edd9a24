/*
 * Displays one trip: a map with the route, highlighted route parts and event markers, a header of
 * trip figures, the driver line and a list of videos, plus accept and decline controls for a trip
 * change request. The fragment is a passive view. Clicks, scrolling, dialog dismissals and
 * activity results are forwarded to the presenter, and the presenter pushes data back through the
 * show and hide methods. The MapView gets its lifecycle forwarded by hand. The GoogleMap arrives
 * asynchronously, and showTrip draws nothing until setupMap has stored it, after which the
 * presenter is told the trip can be drawn. presenter.start and stop follow onResume and onPause.
 */
package com.obromex.roll.screens.tripdetails;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.ui.dialogs.addplace.AddPlaceDialogFragment;
import com.obromex.roll.changedriver.ChangeDriverDialog;
import com.obromex.roll.content.Point;
import com.obromex.roll.content.RouteStyleIndex;
import com.obromex.roll.content.Trip;
import com.obromex.roll.content.Video;
import com.obromex.roll.binding.FragmentTripDetailsBinding;
import com.obromex.roll.screens.drivers.DriverListActivity;
import com.obromex.roll.screens.tripevents.TripEventsActivity;
import com.obromex.roll.screens.video.VideoActivity;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.DateFormats;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.MarkerFactory;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.customviews.SeparatorItemDecoration;
import com.paginate.Paginate;

import java.util.List;

public class TripDetailsFragment extends BaseFragment<TripDetailsPresenter, FragmentTripDetailsBinding> implements TripDetailsView, OnMapReadyCallback {

    /**
     * Embedded map whose onCreate, onResume, onPause, onDestroy, onLowMemory and
     * onSaveInstanceState must be forwarded from this fragment.
     */
    private MapView mapView;

    /**
     * Null until setupMap runs; showTrip returns early while it is null.
     */
    private GoogleMap googleMap;
    private VideoAdapter videoAdapter;

    /**
     * Used only for its loading row at the end of the video list, which showLoading and
     * hideProgress switch on and off.
     */
    private Paginate loadMoreHelper;

    @NonNull
    public static TripDetailsFragment newInstance() {
        return new TripDetailsFragment();
    }

    @Override
    public FragmentTripDetailsBinding createBinding(@NonNull final LayoutInflater inflater, final ViewGroup container) {
        return FragmentTripDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Map state is kept in a nested bundle under the same key that onSaveInstanceState writes.
        final Bundle mapViewBundle = (savedInstanceState != null) ? savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY") : null;

        mapView = binding.mapView;
        // The MapView must receive onCreate before getMapAsync or any other lifecycle call.
        mapView.onCreate(mapViewBundle);
        mapView.setClickable(false);
        mapView.onResume();
        // Triggers onMapReady once the map is available, not necessarily before the presenter
        // starts pushing data.
        mapView.getMapAsync(this);
        binding.tvTripDriver.setOnClickListener(this::onPlaceClicked);

        videoAdapter = new VideoAdapter(this::onVideoClicked);

        final RecyclerView videoList = binding.videosRecyclerView;
        videoList.setAdapter(videoAdapter);
        videoList.setLayoutManager(new LinearLayoutManager(requireContext()));
        videoList.addItemDecoration(new SeparatorItemDecoration(requireContext(), ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1.0f, 12));
        // The list scrolls as part of the outer NestedScrollView, and that view's scroll listener
        // is what asks for more videos.
        videoList.setNestedScrollingEnabled(false);

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
        // If the view is recreated while this fragment instance survives, the helper bound to the
        // old list is released first.
        if (loadMoreHelper != null) loadMoreHelper.unbind();
        // These callbacks are constants (onLoadMore does nothing, isLoading is always true,
        // hasLoadedAllItems always false), so loading is driven by onScrollChanged and the helper
        // only supplies the loading row.
        loadMoreHelper = Paginate.with(videoList, new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public boolean hasLoadedAllItems() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return true;
            }
        }).addLoadingListItem(true).build();

        // btnAccept approves and btnDecline rejects the change request, whatever the handler names
        // say; ivTransparent and lastTripInfo both call onTripParamsShown.
        binding.tvTripStartAddress.setOnClickListener(this::onStartEditClicked);
        binding.tvTripStopAddress.setOnClickListener(this::onEndEditClicked);
        binding.btnAccept.setOnClickListener(this::onDriverEditClicked);
        binding.btnDecline.setOnClickListener(this::onRouteClicked);
        binding.ivTransparent.setOnClickListener(this::onCancelClicked);
        binding.lastTripInfo.setOnClickListener(this::onAcceptClicked);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // An existing nested bundle is reused, otherwise a new one is attached under the key that
        // onViewCreated reads back.
        Bundle mapViewBundle = outState.getBundle("MAPVIEW_BUNDLE_KEY");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MAPVIEW_BUNDLE_KEY", mapViewBundle);
        }

        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void clearError() {
        // The tinted placeholder covers the map while an error is cleared; dismissDialog resets
        // this image to transparent.
        binding.ivTransparent.setImageResource(R.drawable.map_placeholder_tinted);
        super.clearError();
    }

    @Override
    public void onMapReady(@NonNull final GoogleMap googleMap) {
        // Setup runs from the view's message queue rather than inside the Maps callback.
        mapView.post(() -> setupMap(googleMap));
    }

    private void setupMap(@NonNull final GoogleMap googleMap) {
        this.googleMap = googleMap;

        MarkerFactory.applyMapStyle(requireContext(), this.googleMap);
        // Tells the presenter the map now exists, since showTrip calls made before this point drew
        // nothing.
        presenter.onTripUpdated();
    }

    @Override
    public void showPassengerName(String passengerName, boolean isChangeRequest) {
        if (!isChangeRequest) {
            if (isAdded())
                requireActivity().setTitle(passengerName);
        } else {
            final SpannableStringBuilder titleBuilder = new SpannableStringBuilder();

            final String requested = getString(R.string.tripChange_request);
            titleBuilder.append(requested);
            titleBuilder.append(' ');

            // Taken after the label and the space, so only the name part gets the bold or color
            // span.
            final int nameStart = titleBuilder.length();

            if (!TextUtils.isEmpty(passengerName)) {
                titleBuilder.append(passengerName);
                titleBuilder.setSpan(new StyleSpan(Typeface.BOLD), nameStart, titleBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                titleBuilder.append(getString(R.string.general_DriverNameNA));
                final int inactiveColor = ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorInactive);
                titleBuilder.setSpan(new ForegroundColorSpan(inactiveColor), nameStart, titleBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            binding.tvTripChangeTitle.setText(titleBuilder);

            binding.clTripAcceptContainer.setVisibility(View.VISIBLE);
            binding.ivArrowRight.setVisibility(View.GONE);

            if (isAdded())
                requireActivity().setTitle(getString(R.string.tripChange_title));
        }
    }

    @Override
    public void showChangeRequestTrip(final Trip trip) {
        // For a change request the driver line shows the vehicle name with no icons. Making it
        // unclickable stops onPlaceClicked from firing.
        binding.tvTripDriver.setText(trip.getVehicle().displayName(getResources()));
        binding.tvTripDriver.setCompoundDrawables(null, null, null, null);
        binding.tvTripDriver.setClickable(false);
    }

    @Override
    public void showTrip(@NonNull final Trip trip) {
        // Calls that arrive before setupMap are dropped, not queued.
        if (googleMap == null) return;

        // Removes the previous polylines and markers so a repeated call does not stack drawings.
        googleMap.clear();

        // The base line sits at z-index 1 so the error-colored parts added at z-index 2 are drawn
        // over it.
        final PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color(ViewUtils.resolveThemeAttr(getActivity(), R.attr.colorSecondary));
        polylineOptions.zIndex(1);

        // The camera fits every route location and every non-start/end event position; start and
        // end markers are not added to the bounds here.
        final LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        final List<LatLng> locations = trip.getRoute().getLocations();

        for (final LatLng location : locations) {
            polylineOptions.add(location);
            boundsBuilder.include(location);
        }

        googleMap.addPolyline(polylineOptions).setJointType(JointType.ROUND);

        // Highlight the styled parts of the route on top of the base line
        for (final RouteStyleIndex routeStyleIndex : trip.getRoute().getStyleIndexes()) {
            // Parts styled "none" stay as base line only.
            if (routeStyleIndex.getStyle().equals("none")) continue;
            final PolylineOptions routePart = new PolylineOptions();
            // Both ends are inclusive. For example, start 3 and end 5 add locations 3, 4 and 5.
            // Indexes outside the location list make get throw IndexOutOfBoundsException.
            for (int i = routeStyleIndex.getStartIndex(); i <= routeStyleIndex.getEndIndex(); i++) {
                routePart.add(locations.get(i));
            }
            googleMap.addPolyline(routePart
                    .color(ViewUtils.resolveThemeAttr(getActivity(), R.attr.colorError))
                    .zIndex(2));
        }

        // The three icons are built once, before the marker loop, and shared by all markers.
        final BitmapDescriptor pointIcon = BitmapDescriptorFactory.fromBitmap(MeasureUtils.drawableToBitmap(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.marker_dot_red)));

        final Bitmap startIconBitmap = MeasureUtils.drawableToBitmap(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.marker_trip_start));
        final BitmapDescriptor startIcon = BitmapDescriptorFactory.fromBitmap(startIconBitmap);

        final Bitmap endIconBitmap = MeasureUtils.drawableToBitmap(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.marker_trip_stop));
        final BitmapDescriptor endIcon = BitmapDescriptorFactory.fromBitmap(endIconBitmap);

        for (final Point event : trip.getPoints()) {
            // The start marker is placed at the trip's start point, not at the event's own
            // location. A square bitmap is anchored at its center; any other shape is anchored at
            // bottom center, so a 48x64 pin has its tip on the point. Each type-6 event adds one
            // marker, so duplicates overlap.
            if (event.getEventType() == 6) {  // start of the trip
                googleMap.addMarker(new MarkerOptions()
                        .position(trip.getStartPoint().getLocation().toLatLng())
                        .anchor(0.5f, startIconBitmap.getWidth() == startIconBitmap.getHeight() ? 0.5f : 1.0f)
                        .icon(startIcon));
            } else if (event.getEventType() == 7) {    // end of the trip
                // Same rule as the start marker, using the trip's end point and the stop icon.
                googleMap.addMarker(new MarkerOptions()
                        .position(trip.getEndPoint().getLocation().toLatLng())
                        .anchor(0.5f, endIconBitmap.getWidth() == endIconBitmap.getHeight() ? 0.5f : 1.0f)
                        .icon(endIcon));
            } else {
                // Other events widen the bounds and are drawn as red dots centered on their
                // location.
                final LatLng position = new LatLng(event.getLocation().getLatitude(), event.getLocation().getLongitude());
                boundsBuilder.include(position);

                googleMap.addMarker(new MarkerOptions()
                        .position(position)
                        .anchor(0.5f, 0.5f)
                        .icon(pointIcon));
            }
        }

        // Map padding in pixels keeps the fitted route clear of the screen edges; newLatLngBounds
        // then adds 10 more pixels. build() requires at least one included route location or event
        // position.
        googleMap.setPadding(70, 170, 70, 30);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 10));
    }

    @Override
    public void showTripHeader(@NonNull final Trip trip) {
        binding.tvTripStartTime.setText(trip.getStartTimeText());
        binding.tvTripStopTime.setText(FormatUtils.styleNumericWords(DateFormats.timeFormat.format(trip.getEndTimeValue())));
        binding.tvTripStartAddress.setText(!TextUtils.isEmpty(trip.getStartPlaceName()) ? trip.getStartPlaceName() : getString(R.string.address_unavailable));
        binding.tvTripStartTime.setText(FormatUtils.styleNumericWords(DateFormats.timeFormat.format(trip.getStartTime())));
        binding.tvTripStopAddress.setText(!TextUtils.isEmpty(trip.getEndPlaceName()) ? trip.getEndPlaceName() : getString(R.string.address_unavailable));
        binding.circleInfoDistance.setText(FormatUtils.boldText(FormatUtils.formatDecimalHalfEven(trip.getDistance()), getString(R.string.miles)));
        binding.circleInfoDuration.setText(FormatUtils.styleNumericWords(FormatUtils.formatTripDuration(getResources(), trip.getDurationMinutes())));
        // Only a positive value is shown. Otherwise the view is disabled and keeps whatever text
        // it already had.
        if (trip.getMaxDistance() > 0) {
            binding.circleInfoFuel.setText(FormatUtils.boldTextAlt(FormatUtils.formatDecimalHalfEven(trip.getMaxDistance()), getString(R.string.gallon_short)));
        } else {
            binding.circleInfoFuel.setEnabled(false);
        }

        binding.circleInfoIdleTime.setText(FormatUtils.styleNumericWords(FormatUtils.formatTripDuration(getResources(), trip.getPauseMinutes())));
        binding.circleInfoMaxSpeed.setText(FormatUtils.formatRoundedInteger(trip.getRouteDistance()));

        binding.circleInfoSpeedingDistance.setColor(ViewUtils.resolveThemeAttr(getContext(), trip.getSpeed() == 0.0 ? R.attr.colorSecondary : R.attr.colorError));
        binding.circleInfoSpeedingDistance.setText(FormatUtils.formatDecimalHalfEven(trip.getSpeed()));

        binding.circleInfoDrivingEvents.setText(String.valueOf(trip.getActiveSeconds()));
        binding.circleInfoDrivingEvents.setColor(ViewUtils.resolveThemeAttr(getContext(), trip.getActiveSeconds() == 0 ? R.attr.colorSecondary : R.attr.colorError));

        binding.circleInfoPhoneEvents.setText(String.valueOf(trip.getRequestTotal()));
        binding.circleInfoPhoneEvents.setColor(ViewUtils.resolveThemeAttr(getContext(), trip.getRequestTotal() == 0 ? R.attr.colorSecondary : R.attr.colorError));

        binding.circleInfoCrash.setText(String.valueOf(trip.getIdleMinutes()));
        binding.circleInfoCrash.setColor(ViewUtils.resolveThemeAttr(getContext(), trip.getIdleMinutes() == 0 ? R.attr.colorSecondary : R.attr.colorError));
    }

    @Override
    public void showDriver(final String driverName, final boolean unknown) {
        binding.tvTripDriver.setText(TextUtils.isEmpty(driverName) ? getString(R.string.general_DriverNameNA) : driverName);

        if (isAdded()) {
            if (!unknown) {
                binding.tvTripDriver.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorSecondary));
                for (final Drawable drawable : binding.tvTripDriver.getCompoundDrawables()) {
                    if (drawable != null) {
                        drawable.mutate().clearColorFilter();
                    }
                }
            } else {
                final int inactiveColor = ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorInactive);
                binding.tvTripDriver.setTextColor(inactiveColor);
                for (final Drawable drawable : binding.tvTripDriver.getCompoundDrawables()) {
                    if (drawable != null) {
                        drawable.mutate().setColorFilter(new PorterDuffColorFilter(inactiveColor, PorterDuff.Mode.SRC_IN));
                    }
                }
            }
        }
    }

    @Override
    public void showVideos(@NonNull final List<Video> videos) {
        binding.tvHeaderVideos.setVisibility(View.VISIBLE);
        binding.videosRecyclerView.setVisibility(View.VISIBLE);

        // The section stays hidden until videos arrive; hideVideos hides it again.
        videoAdapter.updateVideos(videos);
    }

    @Override
    public void openVideo(final Video video) {
        if (isAdded())
            VideoActivity.start(requireContext(), video);
    }

    @Override
    public void showLocation(double lat, double lng, String actualAddress) {
        final AddPlaceDialogFragment fragment = AddPlaceDialogFragment.newInstanceAtLocation(lat, lng, actualAddress);
        fragment.show(getChildFragmentManager(), "addPlace");
        fragment.setOnDismissListener(this::onAddPlaceDismissed);
    }

    @Override
    public void showMapLocation(String placeId, String placeName) {
        final AddPlaceDialogFragment fragment = AddPlaceDialogFragment.newInstanceForPlace(placeId, placeName);
        fragment.show(getChildFragmentManager(), "editPlace");
        fragment.setOnDismissListener(this::onEditPlaceDismissed);
    }

    @Override
    public void showDriverContact(final String vehicleId, final String driverId, final String driverName) {
        final ChangeDriverDialog dialog = ChangeDriverDialog.newInstance(vehicleId, driverId, driverName);
        dialog.setListener(this::onCancelConfirmed);
        dialog.show(getChildFragmentManager(), "CANCEL");
    }

    @Override
    public void showNoteSaved() {
        // Casts the host to NavigationActivity, which TripDetailsActivity is, so it can close the
        // screen.
        final NavigationActivity activity = (NavigationActivity) getActivity();
        if (activity != null) {
            activity.closeScreen();
        }
    }

    @Override
    public void showTripIdentifiers(final String vehicleId, final String driverId, final String tripId) {
        Intent intent = new Intent(requireContext(), TripEventsActivity.class);
        intent.putExtra("TRIP_ID", tripId);
        intent.putExtra("VEHICLE_ID", vehicleId);
        intent.putExtra("DRIVER_ID", driverId);
        startActivity(intent);
    }

    @Override
    public void showDriverPhone(final String vehicleId, final String driverId) {
        if (isAdded())
            DriverListActivity.startWithTrip(this, 4000, vehicleId, driverId);
    }

    @Override
    public void showVideoRequested() {
        final Activity activity = getActivity();
        if (activity != null) {
            final Intent intent = new Intent();
            intent.putExtra("result", getString(R.string.tripChange_accepted));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void showChangeRejected() {
        final Activity activity = getActivity();
        if (activity != null) {
            final Intent intent = new Intent();
            intent.putExtra("result", getString(R.string.tripChange_declined));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Shows the loading row at the end of the video list; hideProgress removes it again.
        loadMoreHelper.setHasMoreDataToLoad(true);
    }

    @Override
    public void hideVideos() {
        binding.tvHeaderVideos.setVisibility(View.GONE);
        binding.videosRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        loadMoreHelper.setHasMoreDataToLoad(false);
    }

    @Override
    public void dismissDialog() {
        // Undoes the placeholder that clearError sets over the map.
        binding.ivTransparent.setImageResource(R.color.transparent);
        super.dismissDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter is started on every resume and stopped on every pause, matching the map's
        // own resume and pause.
        presenter.start();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.stop();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The map is destroyed in onDestroy, not onDestroyView, matching its creation on the first
        // view.
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        mapView.onLowMemory();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request 4000 (the driver list) is handled, and data is then
        // expected to be present.
        if (resultCode != Activity.RESULT_OK || requestCode != 4000) return;

        presenter.addNote(data.getStringExtra("driver_id"));
    }

    private void onPlaceClicked(final View view) {
        presenter.onDriverSelected();
    }

    private void onVideoClicked(final Video video) {
        presenter.onVideoSelected(video);
    }

    // Requests more videos once the scroll position is within 30% of a screen from the bottom
    private void onScrollChanged(final NestedScrollView scrollView, final int x, final int y, final int oldX, final int oldY) {
        final int frameHeight = binding.scrollView.getHeight();
        // Distance left below the visible frame. For example, with a child of 3000, a frame of
        // 1000 and y of 1800, bottom is 200, which is at most 300, so videos are requested. This
        // happens on every scroll event while the page stays in that zone.
        final int bottom = binding.scrollView.getChildAt(0).getHeight() - (y + frameHeight);
        if (bottom <= frameHeight * 0.3F) {
            presenter.loadVideos();
        }
    }

    private void onStartEditClicked(final View view) {
        presenter.openStartLocation();
    }

    private void onEndEditClicked(final View view) {
        presenter.openEndLocation();
    }

    private void onAddPlaceDismissed(final DialogInterface dialogInterface) {
        presenter.onReload();
    }

    private void onEditPlaceDismissed(final DialogInterface dialogInterface) {
        presenter.onReload();
    }

    private void onCancelConfirmed() {
        presenter.onRetry();
    }

    private void onDriverEditClicked(final View view) {
        presenter.approveChangeRequest();
    }

    private void onRouteClicked(final View view) {
        presenter.rejectChangeRequest();
    }

    /**
     * Both this and onCancelClicked only tell the presenter that the trip parameters were shown.
     */
    private void onAcceptClicked(final View view) {
        presenter.onTripParamsShown();
    }

    private void onCancelClicked(final View view) {
        presenter.onTripParamsShown();
    }
}
