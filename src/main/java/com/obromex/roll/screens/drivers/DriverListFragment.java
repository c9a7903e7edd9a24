/*
 * Shows the driver list screen and forwards its events to the presenter, which calls back through
 * the view methods below. The adapter is made once in onCreate, so its rows outlive a recreated
 * view, while onViewCreated wires a new RecyclerView and paginator to it. onResume starts a
 * refreshed load and onPause stops the presenter. A tap on a row asks the presenter to open a
 * confirm dialog, and confirming finishes the activity with the chosen driver as its result.
 */
package com.obromex.roll.screens.drivers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.driverconfirm.DriverConfirmDialog;
import com.obromex.roll.driverconfirm.DriverConfirmPresenterImpl;
import com.obromex.roll.binding.DriverListBinding;
import com.obromex.roll.content.Driver;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.ArrayList;

/**
 * Fragment с выбором водителя
 */

public class DriverListFragment extends BaseFragment<DriverListPresenter, DriverListBinding> implements DriverListView {

    /**
     * Owned by the fragment rather than the view, so loaded drivers stay across view destruction
     * until a refresh replaces them.
     */
    private DriverListAdapter adapter;
    /**
     * The paginator bound to the current RecyclerView, kept so that a later view can unbind it
     * first.
     */
    private Paginate paginator;

    private void onDriverSelected(Driver driver) {
        presenter.onDriverSelected(driver);
    }

    public static DriverListFragment newInstance() {
        return new DriverListFragment();
    }

    @Override
    public DriverListBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DriverListBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new DriverListAdapter(this::onDriverSelected);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView list = binding.driversList;

        list.addItemDecoration(new SeparatorItemDecoration(requireContext(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal),
                1.f,
                12));
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);

        setupPagination(list);
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop() resets the presenter to page 1 with no known page count. The next start() call
        // therefore reloads from the start.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() sets a refresh and loads a page unless a load is already running. The result
        // replaces the list instead of appending to it.
        presenter.start();
    }

    private void setupPagination(RecyclerView scrollView) {
        // A paginator left from an earlier view gets unbind() before it is replaced.
        if (paginator != null) {
            paginator.unbind();
        }

        // Paginate asks the presenter's callbacks for more once the list scrolls within five items
        // of its end. It shows an extra loading row while isLoading() is true, and
        // hasLoadedAllItems() stops further requests.
        paginator = Paginate
                .with(scrollView, presenter.getPaginationListener())//link paginator to recycler view
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    @Override
    public void showDrivers(ArrayList<Driver> drivers) {
        // Appends a further page; drivers whose ids are already shown replace their rows.
        adapter.appendDrivers(drivers);
    }

    @Override
    public void replaceDrivers(ArrayList<Driver> drivers) {
        // Used for a refreshed load, so the first page shown after onResume drops whatever was
        // listed before.
        adapter.setDrivers(drivers);
    }

    @Override
    public void showNoDrivers() {
        // The presenter calls this only for a trip with no drivers; the list is hidden and the
        // empty text takes its place.
        binding.driversList.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfirmDialog(final String driverId, final String driverName, final String driverPhotoUrl, final String tripId) {
        DriverConfirmDialog dialog = DriverConfirmDialog.newInstance(driverId, driverName, driverPhotoUrl, tripId);
        dialog.setListener(new DriverConfirmPresenterImpl.DriverConfirmListener() {
            @Override
            public void onConfirmed() {
                // isAdded() guards requireActivity(), which throws when the fragment is no longer
                // attached, for example if the dialog answers after the fragment was removed.
                if (isAdded()) {
                    Activity activity = requireActivity();
                    Intent intent = new Intent();
                    // These extras mirror the ones the activity was started with, so the caller
                    // reads driver_id back in onActivityResult, along with driver_name.
                    intent.putExtra("driver_id", driverId);
                    intent.putExtra("driver_name", driverName);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }

            @Override
            public void onCancelled() {
                // When there is a trip id, the activity stays open after cancelling.
                if (isAdded() && TextUtils.isEmpty(tripId)) {
                    Activity activity = requireActivity();
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                }
            }
        });
        dialog.show(getChildFragmentManager(), "CONFIRM");
    }

    @Override
    public void showContent() {
        // With no drivers for a device, the list, description and note are all hidden and only the
        // logo and the only-driver text remain.
        binding.descriptionText.setVisibility(View.GONE);
        binding.driversList.setVisibility(View.GONE);
        binding.noteText.setVisibility(View.GONE);
        binding.logoImage.setVisibility(View.VISIBLE);
        binding.onlyDriverText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showChooseDriver() {
        binding.descriptionText.setText(R.string.driverList_chooseDriver);
        binding.descriptionText.setVisibility(View.VISIBLE);
        binding.noteText.setVisibility(View.GONE);
    }

    @Override
    public void showChooseCurrentDriver() {
        binding.descriptionText.setText(R.string.driverList_chooseCurrentDriver);
        binding.descriptionText.setVisibility(View.VISIBLE);
        // The note is shown only in the device case, the one case where the presenter calls this
        // method.
        binding.noteText.setVisibility(View.VISIBLE);
    }
}
