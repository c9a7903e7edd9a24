/*
 * Shows the fleet as markers on a Google map in a landscape screen, driven by the presenter
 * through the YourFleetView callbacks. Once the map is ready, initMap clears it and asks the
 * presenter to resend its cached list. showVehicles then rebuilds all markers, and each one is
 * added only when its Glide image load ends. Markers are kept per device label in markers, and
 * their last drawn status is kept in markerTypes, so later status and location updates change the
 * existing marker rather than adding another. Fragment lifecycle calls are forwarded to the
 * MapView and also start or stop the presenter.
 */
package com.obromex.roll.screens.yourfleet.map;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obromex.radiusfleet.R;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.binding.VehicleDetailsLandBinding;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.Interpolator2;
import com.obromex.roll.utils.MarkerAnimator;
import com.obromex.roll.utils.MarkerFactory;

import java.util.ArrayList;
import java.util.HashMap;

public class YourFleetMapFragment extends BaseFragment<YourFleetPresenter, VehicleDetailsLandBinding> implements YourFleetView {

    /**
     * Null until the map callback reaches initMap; showVehicles and toggleMapType do nothing while
     * it is null.
     */
    private GoogleMap googleMap;
    private MapView mapView;
    /**
     * Keyed by the first device label of each vehicle; emptied together with the map in
     * showVehicles.
     */
    private HashMap<String, Marker> markers;
    /**
     * Status each marker was last drawn with, under the same keys as markers; it is not cleared
     * with markers, but a fresh add overwrites the entry.
     */
    private HashMap<String, Integer> markerTypes;

    /**
     * Adds a marker for an unseen key, otherwise updates the existing one. An existing marker gets
     * a new icon and jumps to the new position only when its status differs from the stored one.
     * For example, stored 1 and new 3 swaps the icon, moves the marker and then animates it, while
     * stored 3 and new 3 keeps the icon and only animates.
     */
    private void addOrUpdateMarker(LatLng location, String displayName, int status,  Bitmap avatar, String uuid) {
        Bitmap markerIcon = MarkerFactory.createVehicleMarker(getResources(), avatar, status);
        Marker marker;

        if (!markers.containsKey(uuid)) {
            marker = googleMap.addMarker(new MarkerOptions().position(location).title(displayName)
                    .icon(BitmapDescriptorFactory.fromBitmap(markerIcon)));
            markers.put(uuid, marker);
            markerTypes.put(uuid, status);
        } else {
            marker = markers.get(uuid);
            Integer oldStatus = markerTypes.get(uuid);

            // oldStatus is unboxed here, so this is a numeric comparison rather than a reference
            // comparison.
            if (oldStatus != null && oldStatus != status && marker != null) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(markerIcon));
                marker.setPosition(location);
                markerTypes.put(uuid, status);
            }
            // status 3 is the moving state, only then the marker is animated
            animateMarker(marker, location, status == 3);
        }
    }

    /**
     * Returns without moving anything unless withBearing is true and a marker exists; callers pass
     * the status-3 check, so other statuses never animate. The move itself is left to
     * MarkerAnimator with a great-circle interpolator.
     */
    private void animateMarker(Marker marker, LatLng location, boolean withBearing) {
        if (!withBearing || marker == null) {
            return;
        }
        if (marker.getPosition() != location) {
            MarkerAnimator.animateMarkerTo(marker, location, new Interpolator2.GreatCircleInterpolator());
        }
    }

    /**
     * Runs on the UI thread via postInitMap. Clearing the map and then asking the presenter to
     * refresh redraws vehicles that arrived before the map was ready, which showVehicles skipped
     * because googleMap was still null.
     */
    private void initMap(@NonNull GoogleMap gm) {
        googleMap = gm;
        MarkerFactory.applyMapStyle(requireContext(), googleMap);

        googleMap.clear();
        presenter.refreshVehicles();
    }

    /**
     * Defers initMap to a later turn of the MapView's message queue instead of running it inside
     * the map-ready callback.
     */
    private void postInitMap(@NonNull GoogleMap gm) {
        mapView.post(() -> initMap(gm));
    }

    /**
     * Checked selects the hybrid satellite map and unchecked the normal one; before the map is
     * ready the change is ignored, and the button argument is not used.
     */
    private void toggleMapType(CompoundButton button, boolean checked) {
        if (googleMap != null) {
            if (checked) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            } else {
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        }
    }

    /**
     * Looks up the marker by first device label; if the icon load has not added it yet,
     * animateMarker gets null and returns.
     */
    private void updateMarkerPosition(Vehicle vehicle) {
        Marker marker = markers.get(vehicle.getFirstDevice().getLabel());
        animateMarker(marker, vehicle.getLocationLatLng(), vehicle.getStatus() == 3);
    }

    /**
     * Draws only vehicles that have a location; the marker itself appears when the callback in
     * loadVehicleIcon fires.
     */
    private void drawVehicleMarker(Vehicle vehicle, Activity activity) {
        if (vehicle != null && vehicle.getLocationLatLng() != null && vehicle.getLocationLatLng() != null) {
            loadVehicleIcon(vehicle, activity);
        }
    }

    /**
     * Loads the image for getPlate() as a bitmap, tied to this fragment's lifecycle by
     * Glide.with(this). Each callback adds or updates the marker under the first device label. It
     * passes the bitmap on success and a null avatar when the load is cleared, so the marker is
     * drawn either way.
     */
    private void loadVehicleIcon(Vehicle vehicle, Activity activity) {
        Glide.with(this).asBitmap().load(vehicle.getPlate()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                addOrUpdateMarker(vehicle.getLocationLatLng(), vehicle.displayName(getResources()), vehicle.getStatus(), resource, vehicle.getFirstDevice().getLabel());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                addOrUpdateMarker(vehicle.getLocationLatLng(), vehicle.displayName(getResources()), vehicle.getStatus(), null, vehicle.getFirstDevice().getLabel());
            }

            // A vehicle without a photo (null model) fails here, and still gets its marker.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                onLoadCleared(errorDrawable);
            }

        });
    }

    public static YourFleetMapFragment newInstance() {
        return new YourFleetMapFragment();
    }

    /**
     * Switches to the UI thread because map and marker calls must run there; when the fragment has
     * no activity the update is dropped.
     */
    @Override
    public void showVehicle(Vehicle vehicle) {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> drawVehicleMarker(vehicle, activity));
        }
    }

    /**
     * Swaps the overlay image to transparent, refreshes the navigation badges when hosted by
     * NavigationActivity, then lets the base class close the dialog.
     */
    @Override
    public void dismissDialog() {
        binding.transparentImage.setImageResource(R.color.transparent);

        FragmentActivity activity = getActivity();
        if (activity instanceof NavigationActivity) {
            ((NavigationActivity) activity).refreshBadges();
        }
        super.dismissDialog();
    }

    @Override
    public VehicleDetailsLandBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VehicleDetailsLandBinding.inflate(inflater, container, false);
    }

    /**
     * Same UI-thread switch as showVehicle, but only moves an existing marker.
     */
    @Override
    public void updateVehiclePosition(Vehicle vehicle) {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> updateMarkerPosition(vehicle));
        }
    }

    /**
     * Rebuilds every marker: the map and markers are cleared first, then one icon load starts for
     * each vehicle that has a location. Bounds are built from the same vehicles, and the camera
     * moves only if at least one was included, since LatLngBounds.Builder.build() throws when
     * empty. With two vehicles at different points the camera fits both, inset by map padding of
     * 80 pixels on the sides and bottom and 170 on top.
     */
    @Override
    public void showVehicles(ArrayList<Vehicle> vehicles, boolean zoom) {
        FragmentActivity activity = getActivity();
        if (googleMap != null && activity != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            googleMap.clear();
            markers.clear();
            int count = 0;
            for (int i = 0; i < vehicles.size(); i++) {
                Vehicle vehicle = vehicles.get(i);
                if (vehicle == null || vehicle.getLocationLatLng() == null) {
                    continue;
                }

                loadVehicleIcon(vehicle, activity);
                count += 1;
                builder.include(vehicle.getLocationLatLng());
            }

            if (count > 0 && zoom) {
                final LatLngBounds bounds = builder.build();
                final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 0);
                googleMap.setPadding(80, 170, 80, 80);
                googleMap.moveCamera(cameraUpdate);
            }
        }
    }

    /**
     * Restores the placeholder image behind the map before the base class clears the error state.
     */
    @Override
    public void clearError() {
        binding.transparentImage.setImageResource(R.drawable.map_placeholder_land_tinted);
        super.clearError();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        // Stopping the presenter closes its socket while the screen is hidden; onResume starts it
        // again, which reloads the vehicles.
        super.onPause();
        presenter.stop();

        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();

        mapView.onResume();
    }

    /**
     * Keeps the MapView state in a nested bundle under MAPVIEW_BUNDLE_KEY, the same key
     * onViewCreated reads back, and creates that bundle if it is absent.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        Bundle mapViewState = outState.getBundle("MAPVIEW_BUNDLE_KEY");
        if (mapViewState == null) {
            mapViewState = new Bundle();
            outState.putBundle("MAPVIEW_BUNDLE_KEY", mapViewState);
        }

        mapView.onSaveInstanceState(mapViewState);
    }

    /**
     * Forwards onCreate to the MapView with its saved bundle and creates both marker maps before
     * requesting the map, so later callbacks find them. It also wires the satellite checkbox.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsTracker.logEvent("screen_view", "Open Your Vehicles Landscape");

        mapView =  binding.mapView;
        mapView.onCreate(savedInstanceState != null ? savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY") : null);
        mapView.onResume();
        try {
            // An initialization failure is only printed; the map request below still runs.
            MapsInitializer.initialize(view.getContext().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        markers = new HashMap<>();
        markerTypes = new HashMap<>();
        mapView.getMapAsync(this::postInitMap);
        binding.satelliteCheckBox.setOnCheckedChangeListener((button, checked) -> toggleMapType(button, checked));
    }

}
