/*
 * Lists vehicles as plain text rows and sends a tapped vehicle to the presenter, which then asks
 * this fragment to open the device list for it. The presenter starts in onResume and stops in
 * onPause, so each return to the screen runs start() again. The inner adapter reads its count and
 * its rows from the vehicles field, which showVehicles fills with the loaded list. The header text
 * is set on its own from the welcome flag and the vehicle count.
 */
package com.obromex.roll.screens.assigndevice;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentDeviceAssignListBinding;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.changedevice.devicelist.DeviceListActivity;

import java.util.ArrayList;
import java.util.List;

public class AssignDeviceListFragment extends BaseFragment<AssignDeviceListView.Presenter, FragmentDeviceAssignListBinding>
        implements AssignDeviceListView {

    /**
     * Backing list of the adapter. showVehicles replaces its whole contents and no row is edited
     * on its own.
     */
    private final List<Vehicle> vehicles = new ArrayList<>();

    public static AssignDeviceListFragment newInstance() {
        return new AssignDeviceListFragment();
    }

    @Override
    public FragmentDeviceAssignListBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        FragmentDeviceAssignListBinding binding = FragmentDeviceAssignListBinding.inflate(inflater, parent, false);
        // The layout manager and adapter are set once on the new binding, so the adapter fetched
        // in showVehicles is the VehicleAdapter set here.
        binding.vehicleList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.vehicleList.setAdapter(new VehicleAdapter());
        return binding;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void showHeader(boolean welcome, int vehicleCount) {
        binding.assignWelcome.setText(welcome ? R.string.assignDevice_welcome : R.string.deviceAssign_title);
        // Any count above zero fills the description with that count, e.g. 3 becomes an argument
        // of the description string. Zero shows the empty text instead.
        binding.assignDescription.setText(vehicleCount > 0
                ? getString(R.string.assignDevice_description, vehicleCount)
                : getString(R.string.assignDevice_empty));
    }

    @Override
    public void showVehicles(List<Vehicle> newVehicles) {
        // The same list instance is cleared and refilled because the adapter reads this field.
        // notifyDataSetChanged then rebinds every row, since no per-item change is computed.
        vehicles.clear();
        vehicles.addAll(newVehicles);
        binding.vehicleList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void openDeviceList(Vehicle vehicle, boolean nonAssignedDevice, boolean firstAssign) {
        // requireContext throws if the fragment is no longer attached to its activity.
        DeviceListActivity.start(requireContext(), null, vehicle, nonAssignedDevice, false, firstAssign);
    }

    private class VehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code as a bare TextView with 16dp padding and 16sp text that fills
            // the list width.
            TextView row = new TextView(parent.getContext());
            // Converts 16dp to pixels for the screen density and truncates to int, e.g. 16 px at
            // density 1.0 and 48 px at density 3.0.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Vehicle vehicle = vehicles.get(position);
            ((TextView) holder.itemView).setText(vehicle.displayName(holder.itemView.getResources()));
            // The listener captures the vehicle at this position when the row is bound, so a later
            // showVehicles rebind replaces it.
            holder.itemView.setOnClickListener(v -> presenter.onVehicleSelected(vehicle));
        }

        @Override
        public int getItemCount() {
            return vehicles.size();
        }
    }
}
