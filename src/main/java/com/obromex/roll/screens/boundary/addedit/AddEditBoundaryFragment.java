/*
 * Map screen where the user draws a boundary polygon, names it and sets its type, schedule and
 * address. User input is passed to the presenter: map taps, marker taps and drags, name edits,
 * Done, place search and dialog results. The presenter then calls back to draw markers and the
 * polygon, move the camera or close the screen. googleMap stays null until getMapAsync delivers
 * it, and every drawing call is skipped until then. onResume starts the presenter and onPause
 * stops it, and each MapView lifecycle event is forwarded by hand.
 */
package com.obromex.roll.screens.boundary.addedit;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.maps.android.SphericalUtil;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.BoundaryEditBinding;
import com.obromex.roll.content.Boundary;
import com.obromex.roll.screens.boundary.schedule.BoundaryScheduleActivity;
import com.obromex.roll.type.BoundaryPosition;
import com.obromex.roll.utils.MarkerFactory;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AddEditBoundaryFragment extends BaseFragment<AddEditBoundaryPresenter, BoundaryEditBinding>
        implements AddEditBoundaryView, BoundaryTypeDialogFragment.TypeSelectedDialogListener {

    /**
     * Cached so that later drawPolygon calls update the points instead of adding another polygon.
     * clearMap() resets it.
     */
    private Polygon polygon;
    private MapView mapView;
    private GoogleMap googleMap;
    private FusedLocationProviderClient locationClient;

    private void onMapClicked(LatLng coordinate) {
        presenter.onMapClick(coordinate);
    }

    /**
     * The tag is the Integer id set in addMarker(), so every marker must be created there for the
     * cast to work. Returning true consumes the tap, so the map does not run its default
     * marker-tap behaviour.
     */
    private boolean onMarkerClicked(Marker marker) {
        presenter.onMarkerRemoved((int)marker.getTag());
        marker.remove();
        return true;
    }

    private void setupMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        MarkerFactory.applyMapStyle(requireContext(),this.googleMap);
        // Caps zoom so that fitting a small area does not zoom in past this level.
        this.googleMap.setMaxZoomPreference(15.5f);
        this.googleMap.setOnMapClickListener(this::onMapClicked);
        this.googleMap.setOnMarkerClickListener(this::onMarkerClicked);
        // Drag start and each drag step both report onMarkerDragged. Only the release reports
        // onMarkerDragEnded.
        this.googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {
                presenter.onMarkerDragged((int)marker.getTag(), marker.getPosition());
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                presenter.onMarkerDragEnded((int)marker.getTag(), marker.getPosition());
            }

            @Override
            public void onMarkerDragStart(Marker marker) {
                presenter.onMarkerDragged((int)marker.getTag(), marker.getPosition());
            }
        });
        // The presenter is told only after all listeners are attached, so markers it adds in
        // response already react to taps and drags.
        presenter.onMapLoaded();
    }

    private void onMapReadyAsync(GoogleMap googleMap) {
        // Setup is posted to the map view's message queue instead of running inside the
        // getMapAsync callback.
        mapView.post(() -> setupMap(googleMap));
    }

    /**
     * The keyboard's Done action does the same as the Done button. Other actions return false so
     * the system handles them.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.onDoneClicked();
            return true;
        }
        return false;
    }

    private void onSearchClick(View view) {
        // Guarded because requireContext() throws once the fragment is detached. Request code 4200
        // is matched in onActivityResult.
        if (isAdded()) {
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .build(requireContext());
            startActivityForResult(intent, 4200);
        }
    }

    private void onScheduleClick(View view) {
        presenter.onScheduleClicked();
    }

    private void onTypeClick(View view) {
        BoundaryTypeDialogFragment fragment = BoundaryTypeDialogFragment.newInstance();
        fragment.show(getChildFragmentManager(), "TYPE");
    }

    private void onDoneClick(View view) {
        presenter.onDoneClicked();
    }


    /**
     * With no last known location, an empty-state message is shown and the presenter still gets a
     * starting point: the default location.
     */
    private void onLocationResult(Location location) {
        if (location != null) {
            LatLng coordinate = new LatLng(location.getLatitude(), location.getLongitude());
            moveToLocation(coordinate);
            presenter.onInitialLocation(coordinate);
        } else {
            showEmptyState(R.string.boundary_noCurrentLocation);
            LatLng coordinate = BoundaryAddEditPresenter.DEFAULT_LOCATION;
            moveToLocation(coordinate);
            presenter.onInitialLocation(coordinate);
        }
    }

    public static AddEditBoundaryFragment newInstance() {
        return new AddEditBoundaryFragment();
    }

    /**
     * Adds the points radius metres due south (heading 180) and due north (heading 0) of the
     * centre, so the whole north–south diameter fits in view. A radius of 500 gives about a 1 km
     * span.
     */
    private void fitCircleBounds(LatLng latLng, double radius) {
        List<LatLng> coordinates = new ArrayList<>();
        coordinates.add(SphericalUtil.computeOffset(latLng, radius, 180.0));
        coordinates.add(SphericalUtil.computeOffset(latLng, radius, 0.0));
        fitBounds(coordinates);
    }

    @Override
    public void clearMap() {
        if (googleMap != null) {
            googleMap.clear();
        }
        // The polygon object was removed by clear(), so dropping the reference makes drawPolygon
        // build a new one.
        polygon = null;
    }

    @Override
    public void fitBounds(List<LatLng> coordinates) {
        if (googleMap != null) {
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (LatLng coordinate : coordinates) {
                bounds.include(coordinate);
            }
            // Padding is half of what is left after the radius dimension is taken from the map
            // height. Example: with a height of 1000 px and a dimension of 600 px, the padding is
            // 200 px, so the bounds fill the middle 600 px.
            int padding = (mapView.getHeight() - getResources().getDimensionPixelSize(R.dimen.radius)) / 2;
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding));
        }
    }

    @Override
    public void closeScreen() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void requestCurrentLocation() {
        // Without fine-location permission, the same default-location path as a null location is
        // used.
        int result = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (result == PackageManager.PERMISSION_GRANTED) {
            locationClient.getLastLocation().addOnSuccessListener(this::onLocationResult);
        } else {
            showEmptyState(R.string.boundary_noCurrentLocation );
            LatLng coordinate = BoundaryAddEditPresenter.DEFAULT_LOCATION;
            moveToLocation(coordinate);
            presenter.onInitialLocation(coordinate);
        }
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        binding.button.setEnabled(enabled);
    }

    @Override
    public void setScheduleText(int days) {
        // The count is read as days per week. 7 shows "anytime", 0 shows "never", and any other
        // value, such as 3, shows "custom".
        if (days == 7) {
            binding.scheduleText.setText(R.string.general_anytime);
        } else if (days == 0) {
                binding.scheduleText.setText(R.string.general_never );
        } else {
            binding.scheduleText.setText(R.string.general_custom );
        }
    }

    @Override
    public BoundaryEditBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BoundaryEditBinding.inflate(inflater, container, false);
    }

    @Override
    public void setBoundaryType(BoundaryPosition position) {
        // Values other than OUTSIDE and INSIDE leave the current text unchanged.
        switch (position) {
            case OUTSIDE:
                binding.typeText.setText(R.string.boundary_type_exit);
                break;
            case INSIDE:
                binding.typeText.setText(R.string.boundary_type_enter);
                break;
            default:
                break;
        }
    }

    @Override
    public void openSchedule(Boundary boundary) {
        // Request code 1248 routes the result back to the schedule branch of onActivityResult.
        BoundaryScheduleActivity.start(this, 1248, boundary);
    }

    @Override
    public void moveToLocation(LatLng coordinate) {
        if (isAdded() && googleMap != null) {
            // Frames a 500 m radius around the point, so the view shows about 1 km north to south.
            fitCircleBounds(coordinate, 500.0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns early when there is no result data, so results without data reach neither
        // branch.
        if (getActivity() == null || data == null) return;
        switch (requestCode) {
            case 1248:
            // The schedule screen returns weekdays, the end and start times as serialized Dates,
            // and an active flag that defaults to true. The "to" time is passed before the "from"
            // time, matching the presenter signature.
            presenter.onScheduleSelected(
                data.getStringArrayListExtra("weekdays"),
                (Date) data.getSerializableExtra("time_to"),
                (Date) data.getSerializableExtra("time_from"),
                data.getBooleanExtra("active", true)
            );
            break;
            case 4200:
            // A cancelled search (any code other than OK or error) is ignored.
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                presenter.onPlaceSelected(place.getLatLng());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                presenter.onPlaceError(status.getStatusMessage());
            }
            break;

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Initialization failures are only printed, and attach goes on.
        try {
            MapsInitializer.initialize(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        locationClient = LocationServices.getFusedLocationProviderClient(context);
        // Permission is asked on every attach. The answer comes back to onRequestPermissionsResult
        // under code 1249.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1249);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // MapView does not observe the fragment lifecycle, so each callback is forwarded to it by
        // hand.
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
        // The presenter is stopped before the map pauses and is started in onResume before the map
        // resumes.
        presenter.stop();
        mapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, since one permission is requested. A denial does
        // nothing here.
        if (
            requestCode == 1249 && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            presenter.onLocationPermissionGranted();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Map state is kept in its own nested bundle, which onViewCreated reads back under the
        // same key.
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

        Bundle mapViewBundle = savedInstanceState != null ?
                savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY") : null;

        // The map view is created from the saved nested bundle, or from null on first launch. It
        // is resumed at once, before the fragment's own onResume also resumes it.
        mapView.onCreate(mapViewBundle);
        mapView.onResume();
        mapView.getMapAsync(this::onMapReadyAsync);
        binding.boundaryNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including text set through setName(), is reported as the new name.
                presenter.onNameChanged(s.toString());
            }
        });
        binding.boundaryNameInput.setOnEditorActionListener(this::onEditorAction);
        // Places may be initialized only once per process, so initialization is skipped when it
        // has already happened.
        if(!Places.isInitialized()) {
            Places.initialize(requireContext().getApplicationContext(),
                    getString(R.string.google_maps_key));
        }
        // The address field cannot be typed into or long-pressed. A tap opens the place
        // autocomplete screen instead.
        binding.boundaryAddressText.setFocusable(false);
        binding.boundaryAddressText.setLongClickable(false);
        binding.boundaryAddressText.setOnClickListener(this::onSearchClick);
        ((View)binding.scheduleText.getParent()).setOnClickListener(this::onScheduleClick);
        ((View) binding.typeText.getParent()).setOnClickListener(this::onTypeClick);
        binding.button.setOnClickListener(this::onDoneClick);
    }

    @Override
    public void setAddressText(String name) {
        binding.boundaryAddressText.setText(name);
    }

    @Override
    public void addMarker(int id, LatLng coordinate) {
        if (isAdded() && googleMap != null) {

            // The dot drawable is turned into a bitmap and anchored at its centre, so the dot sits
            // exactly on the coordinate.
            Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.marker_dot);
            Bitmap icon = MeasureUtils.drawableToBitmap(drawable);
            MarkerOptions options = new MarkerOptions()
                    .position(coordinate)
                    .draggable(true)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon));
            // The tag carries the presenter's id back into the tap and drag callbacks.
            googleMap.addMarker(options).setTag(id);
        }
    }

    @Override
    public void drawPolygon(List<LatLng> coordinates) {
        if (isAdded() && googleMap != null) {
            Context context = requireContext();
            // An existing polygon only gets new points. The first call creates it with the theme's
            // secondary colour: a 2 dp outline and a fill at alpha 50 of 255.
            if (polygon != null) {
                polygon.setPoints(coordinates);
            } else {
                int color = ViewUtils.resolveThemeAttr(context, R.attr.colorSecondary);
                PolygonOptions options = new PolygonOptions()
                        .addAll(coordinates)
                        .fillColor(androidx.core.graphics.ColorUtils.setAlphaComponent(color, 50))
                        .strokeColor(color)
                        .strokeWidth(MeasureUtils.dpToPx(context.getResources(), 2.0f));
                polygon = googleMap.addPolygon(options);
            }
        }
    }

    @Override
    public void onTypeSelected(BoundaryPosition position) {
        presenter.onTypeSelected(position);
    }

    @Override
    public void setName(String name) {
        binding.boundaryNameInput.setText(name);
    }

}
