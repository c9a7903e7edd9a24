/*
 * Shows one trip on a Google map, with a pager of its events that stays in step with the map
 * markers. onViewCreated starts the MapView and asks for the map; onMapReady posts initMap, which
 * styles the map and calls presenter.refresh(). The presenter then calls showTrip, which builds
 * the pager, draws the route and places one marker per point. A page change goes to
 * presenter.onPageChanged, which calls updateMarkers to enlarge the marker for the current page. A
 * marker's tag, its place in markers and its page number are all the same point index.
 */
package com.obromex.roll.screens.tripevents.map;

import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.android.gms.maps.model.PolylineOptions;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.TripEventsLandBinding;
import com.obromex.roll.content.Point;
import com.obromex.roll.content.RouteStyleIndex;
import com.obromex.roll.content.Trip;
import com.obromex.roll.screens.tripevents.TripEventsPagerAdapter;
import com.obromex.roll.utils.MarkerFactory;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TripEventsFragment extends BaseFragment<TripEventsPresenter, TripEventsLandBinding> implements TripEventsView, OnMapReadyCallback {

    /**
     * Stays null until initMap runs; showTrip sets up the pager but draws nothing on the map while
     * it is null.
     */
    private GoogleMap googleMap;
    private MapView mapView;
    /**
     * Height taken from the events panel's layout params before it is collapsed to 0; the first
     * marker click animates the panel back to this value.
     */
    private int savedHeight;
    /**
     * Rebuilt by each showTrip that reaches the map, so entry i is the marker for
     * trip.getPoints().get(i) and for page i. updateMarkers reads it, so it needs at least one
     * showTrip with a ready map first.
     */
    private ArrayList<Marker> markers;

    /**
     * Runs on the UI thread through the post in onMapReady. refresh() redraws the trip only if the
     * presenter has already loaded one; otherwise the later load calls showTrip itself.
     */
    private void initMap(GoogleMap map) {
        googleMap = map;
        MarkerFactory.applyMapStyle(requireContext(), googleMap);
        presenter.refresh();
    }

    /**
     * Runs from a post in onViewCreated, after the view is attached. It keeps the original height
     * in savedHeight and sets the height to 0, so the panel takes no space until a marker is
     * clicked.
     */
    private void collapseMapHeight() {
        ViewGroup.LayoutParams layoutParams = binding.eventsLayout.getLayoutParams();
        savedHeight = layoutParams.height;
        layoutParams.height = 0;
        binding.eventsLayout.setLayoutParams(layoutParams);
    }

    /**
     * On the first page nothing happens; otherwise the pager scrolls back one page with animation.
     */
    private void onPreviousClick(View v) {
        int current = binding.viewPager.getCurrentItem();
        if (current - 1 >= 0) {
            binding.viewPager.setCurrentItem(current - 1, true);
        }
    }

    /**
     * On the last page nothing happens, since current + 1 would equal the adapter count.
     */
    private void onNextClick(View v) {
        int current = binding.viewPager.getCurrentItem();
        int count = binding.viewPager.getAdapter().getCount();
        if (current + 1 < count) {
            binding.viewPager.setCurrentItem(current + 1, true);
        }
    }

    /**
     * Called on each animation frame; it writes the animator's int value into the panel's layout
     * height.
     */
    private void applyAnimatedHeight(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = binding.eventsLayout.getLayoutParams();
        layoutParams.height = height;
        binding.eventsLayout.setLayoutParams(layoutParams);
    }

    /**
     * Only markers with a tag, which showTrip sets to the point index, change the page. Returning
     * false lets the map also run its default marker-click behaviour.
     */
    private boolean onMarkerClick(Marker marker) {
        if (marker.getTag() != null) {
            if (binding.eventsLayout.getVisibility() != View.VISIBLE) {
                binding.eventsLayout.setVisibility(View.VISIBLE);

                // The grow animation from 0 to savedHeight runs only while the panel is not yet
                // visible, so later clicks only change the page.
                ValueAnimator anim = ValueAnimator.ofInt(0, savedHeight);
                anim.addUpdateListener(valueAnimator -> applyAnimatedHeight(valueAnimator));
                anim.setInterpolator(new LinearOutSlowInInterpolator());
                anim.start();
            }

            binding.viewPager.setCurrentItem((Integer) marker.getTag(), true);
        }
        return false;
    }

    public static TripEventsFragment newInstance() {
        return new TripEventsFragment();
    }

    @Override
    public void setTitle(String title) {
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    /**
     * Walks markers by index and pairs each one with the point at the same index in
     * trip.getPoints(), so the trip must have at least markers.size() points. The marker for the
     * current page gets an enlarged alert icon and the camera; every other marker gets its plain
     * icon back.
     */
    @Override
    public void updateMarkers(Trip trip) {
        for (int i = 0; i < markers.size(); i++) {
            Point point = trip.getPoints()
                    .get(i);
            Marker marker = markers.get(i);
            // The icon resource is picked from the point's event type through
            // Point.getEventIconResId.
            Bitmap eventBitmap = MeasureUtils.drawableToBitmap(ContextCompat.getDrawable(getContext(), Point.getEventIconResId(point.getEventType())));

            if (binding.viewPager.getCurrentItem() == i) {
                //this is an event to show; the end point and event types 6 and 7 are not enlarged
                if (trip.getEndPoint()
                        .getPointId() != point.getPointId() && point.getEventType() != 6 && point.getEventType() != 7) {
                    // Enlarges the icon to 1.3 times its size, cut down to whole pixels: a 40×40
                    // bitmap becomes 52×52, and a width of 33 becomes 42 (42.9 truncated).
                    Bitmap scaled = Bitmap.createScaledBitmap(
                            eventBitmap,
                            (int) (1.3f * eventBitmap.getWidth()),
                            (int) (1.3f * eventBitmap.getHeight()),
                            true);
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(MarkerFactory.createAlertMarker(getActivity(), scaled)));
                }
                // The camera moves to the current page's marker at zoom 15, including the end
                // point and types 6 and 7, whose icon is not changed here.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15));
            } else {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(eventBitmap));
            }
        }
    }

    @Override
    public TripEventsLandBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return TripEventsLandBinding.inflate(inflater, container, false);
    }

    @Override
    public void showTrip(Trip trip) {
        // Called on every load and every refresh. The adapter is always replaced, and the old page
        // listeners are cleared first so they do not pile up.
        binding.viewPager.setAdapter(new TripEventsPagerAdapter(trip.getPoints(), trip.getStartPlace(), trip.getEndPlace()));
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Arrow visibility follows the page: on page 0 only the right arrow shows, on the
                // last page only the left one, and in between both. With a single page, page 0
                // matches first, so only the right arrow shows.
                if (i == 0) {
                    binding.ivArrowLeft.setVisibility(View.GONE);
                    binding.ivArrowRight.setVisibility(View.VISIBLE);
                } else if (i == (binding.viewPager.getAdapter().getCount() - 1)) {
                    binding.ivArrowLeft.setVisibility(View.VISIBLE);
                    binding.ivArrowRight.setVisibility(View.GONE);
                } else {
                    binding.ivArrowLeft.setVisibility(View.VISIBLE);
                    binding.ivArrowRight.setVisibility(View.VISIBLE);
                }
                // Sends the page change to the presenter, which calls updateMarkers with its
                // cached trip.
                presenter.onPageChanged();
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        if (googleMap == null) {
            return;
        }
        // Removes the polylines and markers from an earlier showTrip, so redrawing does not
        // duplicate them.
        googleMap.clear();

        // The whole route is drawn in colorSecondary at zIndex 1, so the coloured parts at zIndex
        // 2 draw over it.
        PolylineOptions route = new PolylineOptions();
        route.color(ViewUtils.resolveThemeAttr(getContext(), R.attr.colorSecondary));
        route.zIndex(1F);

        //build bounds and prepare route
        //noinspection ConstantConditions
        List<LatLng> rawRoute = trip.getRoute()
                .getLocations();
        // Every route location goes into these bounds, which frame the camera at the end.
        // LatLngBounds.Builder.build() throws if nothing was included, so the route needs at least
        // one location.
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (LatLng latLng : rawRoute) {
            route.add(latLng);
            bounds.include(latLng);
        }
        googleMap.addPolyline(route)
                .setJointType(JointType.ROUND);

        //build colored parts
        for (RouteStyleIndex item : trip.getRoute()
                .getStyleIndexes()) {
            // Each style index other than "none" redraws its slice of the route in colorError.
            // Which style it has does not change the colour.
            if (!item.getStyle()
                    .equals("none")) {
                PolylineOptions polyline = new PolylineOptions();
                // Both ends are inclusive and must lie inside rawRoute, e.g. start 3, end 5 draws
                // points 3, 4 and 5.
                for (int i = item.getStartIndex(); i <= item.getEndIndex(); i++) {
                    polyline.add(rawRoute.get(i));
                }
                polyline.color(ViewUtils.resolveThemeAttr(getContext(), R.attr.colorError))
                        .zIndex(2F);
                googleMap.addPolyline(polyline);
            }
        }

        // A fresh list each time, matching the markers just cleared from the map.
        markers = new ArrayList<>();
        if (trip.getPoints()
                .size() > 0) {
            for (int i = 0; i < trip.getPoints()
                    .size(); i++) {
                Point point = trip.getPoints()
                        .get(i);

                MarkerOptions marker = new MarkerOptions().position(point.getLocation()
                        .toLatLng())
                        .anchor(0.5f, 0.5f);

                Bitmap eventBitmap = MeasureUtils.drawableToBitmap(ContextCompat.getDrawable(getContext(), Point.getEventIconResId(point.getEventType())));
                // Applies the same choice as updateMarkers when the markers are created: the
                // current page's point is enlarged unless it is the end point or type 6 or 7. The
                // camera is not moved to it here.
                if (binding.viewPager.getCurrentItem() == i &&
                        trip.getEndPoint().getPointId() != point.getPointId() &&
                        point.getEventType() != 6 && point.getEventType() != 7) {
                    //this is an event to show
                    Bitmap scaled = Bitmap.createScaledBitmap(
                            eventBitmap,
                            (int) (1.3f * eventBitmap.getWidth()),
                            (int) (1.3f * eventBitmap.getHeight()),
                            true);
                    marker.icon(BitmapDescriptorFactory.fromBitmap(MarkerFactory.createAlertMarker(getActivity(), scaled)));
                } else {
                    marker.icon(BitmapDescriptorFactory.fromBitmap(eventBitmap));
                }
                Marker pointMarker = googleMap.addMarker(marker);
                // The point index stored as the tag is what onMarkerClick uses to select the page.
                pointMarker.setTag(i);

                markers.add(pointMarker);
            }
        } else {
            // With no points, both arrows are hidden and the no-events text is shown.
            binding.ivArrowLeft.setVisibility(View.GONE);
            binding.ivArrowRight.setVisibility(View.GONE);
            binding.tvNoEvents.setVisibility(View.VISIBLE);
        }

        //apply markers and padding
        googleMap.setPadding(70, 170, 70, 30);
        // The padding (left 70, top 170, right 70, bottom 30 px) is set first, so the route
        // bounds, plus 10 px more, fit inside the padded area.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 10));
        // Set after the markers exist; it replaces any listener from an earlier showTrip.
        googleMap.setOnMarkerClickListener(this::onMarkerClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // MapView needs the host's lifecycle calls forwarded to it; onDestroy, onLowMemory,
        // onPause, onResume and onSaveInstanceState each pass theirs on.
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // initMap is deferred through the MapView's message queue instead of running inside the
        // callback.
        mapView.post(() -> initMap(map));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is stopped before the map view is paused.
        presenter.stop();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In the presenter, start() reloads the trip, so the trip is fetched again on every resume.
        presenter.start();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state goes into a nested bundle under the same key that onViewCreated reads back;
        // the bundle is created and stored if it is not there yet.
        Bundle mapViewBundle = outState.getBundle("MAPVIEW_BUNDLE_KEY");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MAPVIEW_BUNDLE_KEY", mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        mapView = binding.mapView;

        // The events panel starts invisible and shows on the first marker click.
        binding.eventsLayout.setVisibility(View.INVISIBLE);
        // Deferred so the height is read and zeroed after the view is attached, not during
        // onViewCreated.
        binding.eventsLayout.post(() -> collapseMapHeight());
        binding.ivArrowLeft.setOnClickListener(view -> onPreviousClick(view));
        binding.ivArrowLeft.setVisibility(View.GONE);
        binding.ivArrowRight.setOnClickListener(view -> onNextClick(view));

        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY");
        }

        // The MapView is created from any saved map state, resumed at once, and then getMapAsync
        // leads to onMapReady.
        mapView.onCreate(mapViewBundle);
        mapView.onResume();
        mapView.getMapAsync(this);
    }
}
