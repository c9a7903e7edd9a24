/*
 * Shows a map with a fixed circle image over its center, where the user sizes a place's radius by
 * zooming, since panning is disabled. Clicks, text edits, map readiness, location fixes,
 * permission results and autocomplete results are forwarded to the presenter. The presenter calls
 * back through the methods declared in PlaceAddEditPresenter to fill in text, move the camera,
 * toggle buttons and close the screen. The radius sent on save is measured from the on-screen
 * image through the map projection, so it depends on the current zoom. The MapView gets each
 * lifecycle callback forwarded by hand.
 */
package com.obromex.roll.screens.places.addedit;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.maps.android.SphericalUtil;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentPlaceAddEditBinding;
import com.obromex.roll.screens.boundary.addedit.AddEditBoundaryActivity;
import com.obromex.roll.screens.boundary.addedit.BoundaryAddEditPresenter;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.MarkerFactory;

import java.util.Arrays;
import java.util.List;

public class PlaceAddEditFragment extends BaseFragment<PlaceAddEditView, FragmentPlaceAddEditBinding> implements PlaceAddEditPresenter {

    private MapView mapView;
    /**
     * Null until setupMap runs. moveCameraToCircle checks for this, but getRadiusMeters and
     * adjustZoomLimits assume it is set.
     */
    private GoogleMap googleMap;
    private FusedLocationProviderClient locationClient;
    /**
     * The last point passed to showLocation. adjustZoomLimits re-centers on it after each camera
     * move, so the circle stays on the chosen point.
     */
    private LatLng currentLatLng;

    /**
     * One watcher serves both fields and always reads both texts, so an edit to either one
     * re-evaluates whether the save buttons may be enabled. setText calls coming from the
     * presenter also fire it.
     */
    private void addTextWatchers() {
        TextWatcher nameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.onInputChanged(binding.etPlaceName.getText().toString(),
                        binding.etPlaceAddress.getText().toString());
            }
        };
        binding.etPlaceName.addTextChangedListener(nameTextWatcher);
        binding.etPlaceAddress.addTextChangedListener(nameTextWatcher);
    }

    /**
     * Measures the distance on the map from the top edge of the area image to its center.
     * @return radius of the area
     */
    private double getRadiusMeters() {
        // Both points use the image's horizontal center: its top edge and its vertical center are
        // converted from screen pixels to LatLng. The result is half the image height expressed in
        // meters at the current zoom, and it shrinks as the user zooms in.
        ImageView area = binding.placeArea;
        return SphericalUtil.computeDistanceBetween(googleMap.getProjection().fromScreenLocation(new Point(area.getLeft() + (area.getWidth() / 2), area.getTop())),
                googleMap.getProjection().fromScreenLocation(new Point(area.getLeft() + (area.getWidth() / 2), area.getTop() + (area.getHeight() / 2))));
    }

    private void onSearchClicked(View view) {
        if (isAdded()) {
            // Set the list of fields to return.
            List<com.google.android.libraries.places.api.model.Place.Field> fields = Arrays.asList(com.google.android.libraries.places.api.model.Place.Field.ID,
                    com.google.android.libraries.places.api.model.Place.Field.NAME,
                    com.google.android.libraries.places.api.model.Place.Field.LAT_LNG);

            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, fields)
                    .build(requireContext());
            // Start an activity and wait for the call to return.
            startActivityForResult(intent, 4200);
        }
    }

    private void onSaveClicked(View view) {
        // The raw measured radius is sent, and the presenter clamps it to 200–500 m before saving.
        presenter.savePlace(binding.etPlaceName.getText().toString(), getRadiusMeters());
    }

    private void onSaveWithBoundaryClicked(View view) {
        presenter.saveAndCreateBoundary(binding.etPlaceName.getText().toString(), getRadiusMeters());

    }

    /**
     * Returning true consumes the done action. Other actions fall through to the default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // the "done" key saves the place
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.savePlace(binding.etPlaceName.getText().toString(), getRadiusMeters());
            return true;
        }
        return false;
    }

    /**
     * Runs on every camera move. Once the image covers more than 500 m, the current zoom becomes
     * the minimum; under 200 m, it becomes the maximum. Zooming therefore stops near the same
     * bounds that the presenter's clampRadius applies. For example, at 520 m further zoom-out is
     * blocked.
     */
    private void adjustZoomLimits() {
        // Re-centering happens before measuring, so the circle stays on the chosen point.
        if (currentLatLng != null)
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));
        double radiusMeters = getRadiusMeters();
        if (radiusMeters > 500) {
            googleMap.setMinZoomPreference(googleMap.getCameraPosition().zoom);
        }
        if (radiusMeters < 200) {
            googleMap.setMaxZoomPreference(googleMap.getCameraPosition().zoom);
        }
    }

    /**
     * The presenter is told the map is ready only after googleMap is assigned, because that can
     * lead to showLocation, which moves the camera through this field.
     */
    private void setupMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        MarkerFactory.applyMapStyle(requireContext(), this.googleMap);
        this.googleMap.getUiSettings().setCompassEnabled(false);
        this.googleMap.getUiSettings().setScrollGesturesEnabled(false);
        presenter.onMapReady();
        this.googleMap.setOnCameraMoveListener(this::adjustZoomLimits);
    }

    private void initMap(final GoogleMap googleMap) {
        mapView.post(() -> setupMap(googleMap));
    }

    /**
     * A null last-known location falls back to the shared default location, so the presenter still
     * gets a point.
     */
    private void onLocationReceived(Location location) {
        if (location != null) {
            presenter.setCurrentLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        } else {
            presenter.setCurrentLocation(BoundaryAddEditPresenter.DEFAULT_LOCATION);
        }
    }

    /**
     * Fits the camera so that a circle of radius rating meters spans the image. Points rating
     * meters due south (heading 180) and due north (heading 0) bound the view, and marginY pads
     * the top and bottom by half the gap between the map and image heights. For example, a 1000 px
     * map with a 600 px image gives 200 px padding, so the 2×rating span fills the image's 600 px.
     */
    private void moveCameraToCircle(LatLng latLng, double rating, boolean animate) {
        if (googleMap != null) {
            LatLng left = SphericalUtil.computeOffset(latLng, rating, 180);
            LatLng right = SphericalUtil.computeOffset(latLng, rating, 0);

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(left);
            builder.include(right);

            int marginY = (mapView.getHeight() - binding.placeArea.getHeight()) / 2;
            // If the padded move throws, the camera is moved again with zero padding, so the point
            // is still framed.
            try {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), marginY));
            } catch (Exception ex) {
                ex.printStackTrace();
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0));
            }
            // An animated call fades the image and marker in only the first time they become
            // visible. A non-animated call hides both.
            if (animate) {
                if (binding.placeArea.getVisibility() != View.VISIBLE) {
                    binding.placeArea.setVisibility(View.VISIBLE);
                    binding.placeMarker.setVisibility(View.VISIBLE);
                    AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                    anim.setDuration(700);
                    anim.setFillAfter(true);
                    binding.placeArea.startAnimation(anim);
                    binding.placeMarker.startAnimation(anim);
                }
            } else {
                binding.placeArea.setVisibility(View.INVISIBLE);
                binding.placeMarker.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static PlaceAddEditFragment newInstance() {
        return new PlaceAddEditFragment();
    }

    @Override
    public void closeScreen() {
        // Guarded by isAdded, because requireActivity throws when the fragment has no activity.
        if (isAdded()) {
            requireActivity().finish();
        }
    }

    @Override
    public void setSearchText(CharSequence text) {
        binding.etPlaceAddress.setText(text);
    }

    @Override
    public void requestCurrentLocation() {
        if (isAdded()) {
            // Needs fine location permission. Without it, the presenter is told, and it in turn
            // calls requestLocationPermission.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationClient.getLastLocation()
                        .addOnSuccessListener(this::onLocationReceived);
            } else {
                presenter.onLocationPermissionRequired();
            }
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (binding.btnCreateBoundary.getVisibility() == View.INVISIBLE) {
            if (AppPreferences.isBoundarySetup()) {
                binding.btnCreateBoundary.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        binding.btnCreateBoundary.setEnabled(enabled);
        binding.button.setEnabled(enabled);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // INVISIBLE rather than GONE marks this hide, so hideProgress can tell it apart and
        // restore the button.
        if (binding.btnCreateBoundary.getVisibility() == View.VISIBLE) {
            if (AppPreferences.isBoundarySetup()) {
                binding.btnCreateBoundary.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void setNameText(CharSequence name) {
        binding.etPlaceName.setText(name);
    }

    @Override
    public FragmentPlaceAddEditBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPlaceAddEditBinding.inflate(inflater, container, false);
    }

    @Override
    public void requestLocationPermission() {
        // The request code 1249 is matched in onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1249);

    }

    @Override
    public void setEditMode(boolean editMode) {
        // Only true changes anything. false leaves the create-mode button text and boundary button
        // as onViewCreated set them.
        if (editMode) {
            binding.button.setText(R.string.places_saveChanges);
            binding.btnCreateBoundary.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other codes, or arriving while detached, are ignored. A cancelled search,
        // which is neither OK nor error, changes nothing.
        if (getActivity() != null && requestCode == 4200) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                presenter.onPlaceSelected(place.getLatLng());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                presenter.onAutocompleteError(status.getStatusMessage());

            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // An initialization failure is only logged, and the location client is still created.
            MapsInitializer.initialize(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        locationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // MapView needs each lifecycle callback forwarded to it, and this override and the
        // neighbouring ones do so.
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // stop() and start() are called at pause and resume. start() on the presenter loads the
        // place when editing and sets the edit mode.
        presenter.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array, as from a cancelled request, is ignored. Only the first entry is
        // read, because only one permission is asked for.
        if (requestCode == 1249 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.onLocationPermissionGranted();
            } else {
                presenter.onLocationPermissionDenied();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        presenter.start();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView state goes into its own sub-bundle under MAPVIEW_BUNDLE_KEY, created if absent.
        // onViewCreated reads the same key back.
        Bundle mapViewBundle = outState.getBundle("MAPVIEW_BUNDLE_KEY");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MAPVIEW_BUNDLE_KEY", mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.requestFocus();
        mapView = binding.mapView;
        // Places must be initialized before onSearchClicked builds the Autocomplete intent. The
        // check avoids initializing again on each view creation.
        if (!Places.isInitialized()) {
            Places.initialize(view.getContext().getApplicationContext(), getString(R.string.google_maps_key));
        }
        binding.placeArea.setVisibility(View.INVISIBLE);
        binding.placeMarker.setVisibility(View.INVISIBLE);
        // The address field cannot be focused or typed in. A tap opens the autocomplete search,
        // and its text comes only from setSearchText.
        binding.etPlaceAddress.setFocusable(false);
        binding.etPlaceAddress.setLongClickable(false);
        binding.etPlaceAddress.setClickable(true);
        binding.etPlaceAddress.setOnClickListener(this::onSearchClicked);
        // Without boundary setup, the boundary button stays GONE, because showLoading and
        // hideProgress only switch between VISIBLE and INVISIBLE.
        if (!AppPreferences.isBoundarySetup()) {
            binding.btnCreateBoundary.setVisibility(View.GONE);
        }

        binding.button.setOnClickListener(this::onSaveClicked);
        binding.btnCreateBoundary.setOnClickListener(this::onSaveWithBoundaryClicked);
        binding.etPlaceName.setOnEditorActionListener(this::onEditorAction);
        // Both buttons start disabled. The text watcher enables them once the name and address are
        // both non-empty.
        binding.btnCreateBoundary.setEnabled(false);
        binding.button.setEnabled(false);

        // *** IMPORTANT ***
        // MapView requires that the Bundle you pass contain _ONLY_ MapView SDK
        // objects or sub-Bundles.

        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY");
        }

        mapView.onCreate(mapViewBundle);
        mapView.onResume();
        // The map callback leads through initMap and setupMap to presenter.onMapReady.
        mapView.getMapAsync(this::initMap);

        addTextWatchers();

    }

    @Override
    public void showLocation(LatLng latLng, double rating, boolean animated) {
        // The point is stored first, so adjustZoomLimits re-centers on it. Posting queues the move
        // behind any setupMap already posted, and moveCameraToCircle does nothing while the map is
        // still unset.
        this.currentLatLng = latLng;
        mapView.post(() -> moveCameraToCircle(latLng, rating, animated));
    }

    @Override
    public void openBoundaryEditor(double lat, double lng, double rating) {
        Activity activity = getActivity();
        if (activity != null) {
            // The host activity is finished before the boundary editor starts, so this screen is
            // not returned to. The held reference still serves as the launch context.
            activity.finish();
            AddEditBoundaryActivity.startWithLocation(activity, lat, lng, rating);
        }
    }
}
