/*
 * Shows a paged list of trips for one vehicle or one driver, and lets the user open a trip or
 * switch the list to that trip's driver or vehicle. The adapter is built once in onCreate, and its
 * click and selection streams feed the presenter. onViewCreated binds the list and empty views and
 * attaches a Paginate listener driven by the presenter's callbacks. onResume and onPause call the
 * presenter's start() and stop(), and the presenter answers through the view methods, which swap
 * the list and empty view, hand trips to the adapter and set the activity title.
 */
package com.obromex.roll.screens.trips;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentTripsBinding;
import com.obromex.roll.content.Driver;
import com.obromex.roll.content.Trip;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.tripdetails.TripDetailsActivity;
import com.paginate.Paginate;

import java.util.ArrayList;

public class TripListFragment extends BaseFragment<TripsPresenter, FragmentTripsBinding> implements TripsView  {
    /**
     * The list and emptyView are always shown opposite each other by showTrips, appendTrips and
     * hideLoading; both are reassigned in onViewCreated.
     */
    private RecyclerView tripsRecyclerView;
    private TripsAdapter tripAdapter;
    private ConstraintLayout emptyView;
    private Paginate scrollListener;

    public TripListFragment() {
    }

    public static TripListFragment newInstance() {
        TripListFragment tripFragment = new TripListFragment();

        return tripFragment;
    }

    /**
     * Called from onViewCreated, which can run more than once per fragment instance. Any earlier
     * listener has unbind() called before the replacement is built from the presenter's loader
     * callbacks.
     */
    private void setupScrollListener(RecyclerView recyclerView) {
        if (scrollListener != null) {
            scrollListener.unbind();
        }
        scrollListener = Paginate.with(recyclerView, presenter.getLoaderCallbacks())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    /**
     * Throws Exception to match the consumer passed to subscribe in onCreate; a click opens trip
     * details through the presenter.
     */
    private void handleTripClick(Trip trip) throws Exception {
        presenter.openTripDetails(trip);
    }

    /**
     * A selection makes the presenter switch the filter to this trip's driver or vehicle and
     * reload page 1.
     */
    private void handleTripFilter(Trip trip) throws Exception {
        presenter.openTripOnMap(trip);
    }

    private void onBackClicked(View view) {
        if (!isActivityGone()) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showVehicleHeader(String vehicleId, String driverId, String tripId) {
        TripDetailsActivity.launch(getContext(), vehicleId, driverId, tripId, true);
    }

    /**
     * Called for responses that are not reloads, such as later pages; the trips go through the
     * adapter's addTrips.
     */
    @Override
    public void showTrips(ArrayList<Trip> trips, boolean isVehicle) {
        tripsRecyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        tripAdapter.addTrips(trips, isVehicle);
    }

    @Override
    public void showVehicle(Vehicle vehicle) {
        // Falls back to an empty name when displayName returns null, so the title still formats.
        setActivityTitle(String.format(getString(R.string.trips_title), vehicle.displayName(getResources()) != null ? vehicle.displayName(getResources()) : ""));
    }

    @Override
    public void requestPhoneStatePermission() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            int trackingPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
            // Requests only when the permission is not already granted; with no host activity
            // nothing happens.
            if (trackingPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{ Manifest.permission.READ_PHONE_STATE }, 256);
            }
        }
    }

    /**
     * Called when the page just loaded is the last one; it only asks the adapter to expand its
     * current group and leaves visibility unchanged.
     */
    @Override
    public void showEmptyState() {
        tripAdapter.expandCurrentGroup();
    }

    @Override
    public FragmentTripsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTripsBinding.inflate(inflater, container, false);
    }

    /**
     * Shows the empty view in place of the list; the presenter calls it for an empty page and for
     * a not_found API error.
     */
    @Override
    public void hideLoading() {
        emptyView.setVisibility(View.VISIBLE);
        tripsRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Called for a reload after resume or a filter switch; the trips go to setTrips rather than
     * addTrips.
     */
    @Override
    public void appendTrips(ArrayList<Trip> trips, boolean isVehicle) {
        tripsRecyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        tripAdapter.setTrips(trips, isVehicle);
    }

    @Override
    public void showDriver(Driver driver) {
        // A null driver gives the shared not-available name, and a null full name gives an empty
        // one.
        if (driver != null) {
            setActivityTitle(String.format(getString(R.string.trips_title), driver.getUser().getFullName() != null ? driver.getUser().getFullName() : ""));
        } else {
            setActivityTitle(String.format(getString(R.string.trips_title), getString(R.string.general_DriverNameNA)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built once per fragment instance, before any view exists, so the same adapter and its
        // subscriptions outlive view recreation.
        tripAdapter = new TripsAdapter(new ArrayList<>());

        tripAdapter.getTripClicks().subscribe(this::handleTripClick);
        tripAdapter.getTripSelections().subscribe(this::handleTripFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop() on pause and start() on resume drive stopping and reloading.
        presenter.stop();
    }

    @Override
    public void onResume() {
        // start() reloads page 1 unless a load is still running.
        super.onResume();
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        tripsRecyclerView = binding.recyclerView;
        emptyView = binding.emptyView.layout;
        tripsRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // addLoadingListItem(true) wraps the RecyclerView's current adapter, so setAdapter has to
        // come before setupScrollListener.
        tripsRecyclerView.setAdapter(tripAdapter);


        setupScrollListener(tripsRecyclerView);

        binding.emptyView.buttonBack.setOnClickListener(this::onBackClicked);
    }

}
