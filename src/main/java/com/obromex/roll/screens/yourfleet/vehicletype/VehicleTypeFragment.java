/*
 * Shows the list of vehicle types and opens the vehicle list filtered to a tapped type. The
 * fragment itself is the adapter's click listener and passes taps to the presenter, which calls
 * openVehicleTypeVehicles back. Loading is started in onResume and stopped in onPause, and results
 * arrive through showVehicleTypes.
 */
package com.obromex.roll.screens.yourfleet.vehicletype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.VehicleTypeFilterBinding;
import com.obromex.roll.content.VehicleType;
import com.obromex.roll.screens.yourfleet.groupvehicles.GroupVehiclesActivity;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.customviews.SeparatorItemDecoration;

import java.util.ArrayList;

public class VehicleTypeFragment extends BaseFragment<VehicleTypePresenterContract, VehicleTypeFilterBinding>
        implements VehicleTypeView, VehicleTypeAdapter.OnVehicleTypeClickListener {

    private VehicleTypeAdapter adapter;

    public static VehicleTypeFragment newInstance() {
        return new VehicleTypeFragment();
    }

    @Override
    public void showVehicleTypes(ArrayList<VehicleType> liveSessions) {
        // Called by the presenter on the main scheduler; replaces all rows at once.
        adapter.setTypes(liveSessions);
    }

    @Override
    public VehicleTypeFilterBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VehicleTypeFilterBinding.inflate(inflater, container, false);
    }

    @Override
    public void onVehicleTypeClicked(VehicleType type) {
        presenter.onVehicleTypeSelected(type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate rather than onViewCreated, so it outlives view recreation and keeps
        // its rows.
        adapter = new VehicleTypeAdapter(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list, because the presenter's start() calls loadVehicleTypes.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView list = binding.vehicleTypeList;
        // Adds a divider between rows, coloured from the theme's dividerHorizontal attribute.
        list.addItemDecoration(new SeparatorItemDecoration(getActivity(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal),
                1F,
                12));
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }

    @Override
    public void openVehicleTypeVehicles(VehicleType type) {
        // No group id is passed. The vehicle type is the only filter handed to
        // GroupVehiclesActivity, and its display name is the title.
        GroupVehiclesActivity.start(getActivity(), null, type.getDisplayName(), null, null, type);
    }

}
