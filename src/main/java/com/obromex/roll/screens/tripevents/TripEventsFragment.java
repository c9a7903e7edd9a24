/*
 * Shows one trip on a Google map with a swipeable pager of its events, keeping the selected page
 * and the highlighted marker in step. The presenter pushes a trip into showTrip, which sets up the
 * pager and, once the map exists, draws the route, the styled segments and one marker per event
 * point. The map arrives asynchronously, so onMapInitialized asks the presenter to refresh and a
 * trip loaded earlier is drawn then. Marker taps and arrow taps move the pager, and each page
 * change re-styles the markers and pans the camera.
 */
package com.obromex.roll.screens.tripevents;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.binding.FragmentTripEventsBinding;
import com.obromex.roll.content.Point;
import com.obromex.roll.content.RouteStyleIndex;
import com.obromex.roll.content.Trip;
import com.obromex.roll.screens.drivers.DriverListActivity;
import com.obromex.roll.utils.MarkerFactory;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TripEventsFragment extends BaseFragment<TripEventsPresenter, FragmentTripEventsBinding> implements TripEventsView, OnMapReadyCallback {

    /**
     * Holds one marker per trip point, in point order; marker i is tagged with i and matches pager
     * page i. showTrip rebuilds it whenever the map exists.
     */
    private final ArrayList<Marker> markers = new ArrayList<>();
    private GoogleMap googleMap;
    private MapView mapView;
    /**
     * Set from the trip's point count in showTrip; it stays zero until a trip is shown, so
     * showNext does nothing before then.
     */
    private int pageCount;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Pairs marker i with trip point i, which holds because showTrip built the list from the same
     * points. The selected point's icon is enlarged by 1.3 (a 40x40 icon becomes 52x52) and
     * wrapped by createAlertMarker, but for event types 6 and 7 the selected marker keeps the icon
     * it had. The camera animates to the selected marker at zoom 15 either way, and all other
     * markers get their plain icon back.
     */
    private void updateMarkerIcons(Trip trip) {
        if (googleMap != null) {
            for (int i = 0; i < markers.size(); i++) {
                Point point = trip.getPoints().get(i);
                Marker marker = markers.get(i);
                Bitmap icon = MeasureUtils.drawableToBitmap(ContextCompat.getDrawable(getContext(), Point.getEventIconResId(point.getEventType())));
                if (binding.viewPager.getCurrentItem() == i) {
                    if (point.getEventType() != 6 && point.getEventType() != 7) {
                        icon = Bitmap.createScaledBitmap(icon, (int) (icon.getWidth() * 1.3f), (int) (icon.getHeight() * 1.3f), true);
                        icon = MarkerFactory.createAlertMarker(getActivity(), icon);
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
                    }
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15f));
                } else {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
                }
            }
        }
    }

    /**
     * Stores the map and applies the map style, then has the presenter re-show any trip it already
     * holds, because showTrip skips the map drawing while googleMap is null.
     */
    private void onMapInitialized(GoogleMap googleMap) {
        this.googleMap = googleMap;
        MarkerFactory.applyMapStyle(requireContext(), this.googleMap);
        presenter.refresh();

    }

    private void showPrevious(View view) {
        int position = binding.viewPager.getCurrentItem() - 1;
        if (position >= 0) {
            binding.viewPager.setCurrentItem(position, true);
        }
    }

    private void showNext(View view) {
        int position = binding.viewPager.getCurrentItem() + 1;
        if (position < pageCount) {
            binding.viewPager.setCurrentItem(position, true);
        }
    }

    private void onDriverClicked(View view) {
        presenter.changeDriver();
    }

    /**
     * The tag is the point index set in showTrip, so a tap selects that event's page, which then
     * fires onPageSelected. Returning false keeps the map's default marker-click behaviour.
     */
    private boolean onMarkerClicked(Marker marker) {
        if (marker.getTag() != null) {
            binding.viewPager.setCurrentItem((int) marker.getTag(), true);
        }
        return false;
    }

    public static TripEventsFragment newInstance() {
        return new TripEventsFragment();
    }

    @Override
    public void hideProgress() {
        binding.ivTransparent.setImageResource(R.color.transparent);
        super.hideProgress();
    }

    @Override
    public void setTitle(String title) {
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    /**
     * A null or empty name falls back to a not-available string. Colours are resolved only while
     * the fragment is attached, since requireContext throws otherwise. mutate() gives each
     * compound drawable its own state, so tinting it or clearing its filter does not reach other
     * users of that drawable.
     */
    @Override
    public void setDriverName(String driverName, boolean active) {
        if (TextUtils.isEmpty(driverName)) {
            driverName = getString(R.string.general_DriverNameNA);
        }
        binding.tvTripDriver.setText(driverName);
        if (isAdded()) {
            if (!active) {
                binding.tvTripDriver.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorSecondary));
                for (Drawable drawable : binding.tvTripDriver.getCompoundDrawables()) {
                    if (drawable != null)
                        drawable.mutate().clearColorFilter();
                }
            } else {
                int color = ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorInactive);
                binding.tvTripDriver.setTextColor(color);
                for (Drawable drawable : binding.tvTripDriver.getCompoundDrawables()) {
                    if (drawable != null)
                        drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                }
            }
        }
    }

    @Override
    public FragmentTripEventsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTripEventsBinding.inflate(inflater, container, false);
    }

    @Override
    public void showTrip(final Trip trip) {
        binding.tvTripDay.setText(trip.getStartTimeText());
        pageCount = trip.getPoints().size();
        binding.ivArrowLeft.setVisibility(View.GONE);
        binding.ivArrowRight.setVisibility(View.VISIBLE);
        binding.viewPager.setAdapter(new TripEventsPagerAdapter(trip.getPoints(), trip.getStartPlace(), trip.getEndPlace()));
        // showTrip runs on every reload and refresh, and removing the previous listener keeps a
        // single listener, bound to the latest trip.
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.ivArrowLeft.setVisibility(View.GONE);
                    binding.ivArrowRight.setVisibility(View.VISIBLE);
                } else if (position == pageCount - 1) {
                    binding.ivArrowLeft.setVisibility(View.VISIBLE);
                    binding.ivArrowRight.setVisibility(View.GONE);
                } else {
                    binding.ivArrowLeft.setVisibility(View.VISIBLE);
                    binding.ivArrowRight.setVisibility(View.VISIBLE);
                }
                updateMarkerIcons(trip);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);

        // Without a map only the pager is set up; the route and markers are drawn later, when
        // onMapInitialized calls refresh.
        if (googleMap == null)
            return;
        googleMap.clear();

        PolylineOptions options = new PolylineOptions();
        options.color(ViewUtils.resolveThemeAttr(getContext(), R.attr.colorSecondary));
        // The full route sits at z-index 1, so the styled segments at z-index 2 are drawn on top
        // of it.
        options.zIndex(1);
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        List<LatLng> latLngList = trip.getRoute().getLocations();
        for (LatLng location : latLngList) {
            options.add(location);
            boundsBuilder.include(location);
        }
        Polyline polyline = googleMap.addPolyline(options);
        polyline.setJointType(JointType.ROUND);

        // Segments with a non-"none" style are drawn over the route in the error color
        for (RouteStyleIndex styleIndex : trip.getRoute().getStyleIndexes()) {
            if (!styleIndex.getStyle().equals("none")) {
                options = new PolylineOptions();
                // Start and end are inclusive positions in the route's location list, so a range
                // of 3 to 5 adds three points.
                for (int i = styleIndex.getStartIndex(); i <= styleIndex.getEndIndex(); i++) {
                    options.add(latLngList.get(i));
                }
                options.color(ViewUtils.resolveThemeAttr(getContext(), R.attr.colorError));
                options.zIndex(2);
                googleMap.addPolyline(options);
            }
        }

        // clear() already removed the old markers from the map; the list is rebuilt so its indexes
        // line up with the new points.
        markers.clear();

        if (trip.getPoints().size() > 0) {
            binding.tvNoEvents.setVisibility(View.GONE);
            for (int i = 0; i < trip.getPoints().size(); i++) {
                Point point = trip.getPoints().get(i);
                Bitmap icon = MeasureUtils.drawableToBitmap(ContextCompat.getDrawable(getContext(), Point.getEventIconResId(point.getEventType())));
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(point.getLocation().toLatLng())
                        .anchor(0.5f, icon.getWidth() == icon.getHeight() ? 0.5f : 1.0f);
                // Applies the same highlight rule as updateMarkerIcons to the page the pager
                // currently shows.
                if (binding.viewPager.getCurrentItem() != i || point.getEventType() == 6 || point.getEventType() == 7) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
                } else {
                    icon = Bitmap.createScaledBitmap(icon, (int) (icon.getWidth() * 1.3f), (int) (icon.getHeight() * 1.3f), true);
                    icon = MarkerFactory.createAlertMarker(getActivity(), icon);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
                }
                Marker marker = googleMap.addMarker(markerOptions);
                marker.setTag(i);
                markers.add(marker);
            }
        } else {
            // With no points there is nothing to page through, so both arrows are hidden and the
            // empty-state label is shown.
            binding.ivArrowLeft.setVisibility(View.GONE);
            binding.ivArrowRight.setVisibility(View.GONE);
            binding.tvNoEvents.setVisibility(View.VISIBLE);
        }

        // The padding is in pixels (left, top, right, bottom) and keeps the fitted bounds clear of
        // the map edges.
        googleMap.setPadding(70, 170, 70, 30);
        // Fits the camera to every route location. The route needs at least one location, since
        // LatLngBounds.Builder.build() throws when nothing was included.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 10));
        googleMap.setOnMarkerClickListener(marker -> onMarkerClicked(marker) );
    }

    @Override
    public void openDriverPicker(String tripId, String driverId) {
        if(isAdded()) {
            // Request code 4000 is the one onActivityResult matches to hand the picked driver to
            // the presenter.
            DriverListActivity.startWithTrip(this, 4000, tripId, driverId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with code 4000 is handled, and the picked id comes from the
        // driver_id extra; any other result is ignored.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 4000:
                    presenter.assignDriver(data.getStringExtra("driver_id"));
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // MapView needs the host's lifecycle events forwarded, and these overrides pass each one
        // on.
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapView.post(() -> onMapInitialized(googleMap));
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The presenter's start() reloads the trip, so every resume fetches it again.
        presenter.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state lives in its own nested bundle under a key that onViewCreated reads back; an
        // existing bundle is reused.
        Bundle mapViewBundle = outState.getBundle("MAPVIEW_BUNDLE_KEY");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MAPVIEW_BUNDLE_KEY", mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView = binding.mapView;
        binding.ivArrowLeft.setOnClickListener(v -> showPrevious(v));
        binding.ivArrowRight.setOnClickListener(v -> showNext(v));
        Bundle mapViewBundle = null;
        if (savedInstanceState != null)
            mapViewBundle = savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY");

        binding.tvTripDriver.setOnClickListener(view1 -> onDriverClicked(view1));

        // The MapView must get onCreate with the saved bundle before the map is used; getMapAsync
        // then calls onMapReady on this fragment.
        mapView.onCreate(mapViewBundle);
        mapView.onResume();
        mapView.getMapAsync(this);
    }

    @Override
    public void closeScreen() {
        // Asks the host activity to refresh its badges; nothing happens when the fragment is
        // detached.
        NavigationActivity topActivity = (NavigationActivity) getActivity();
        if (topActivity != null) {
            topActivity.refreshBadges();
        }
    }
}
