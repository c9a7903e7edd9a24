/*
 * Holds the vehicle rows for a fleet list and binds each to a name, status label, status-colored
 * border and alarm icon. A VIN-to-position map is kept beside the list, so adding a vehicle whose
 * VIN is already shown overwrites that row instead of appending, and updateVehicle can refresh one
 * row. Clicks go to a listener that may be set at any time.
 */
package com.obromex.roll.screens.yourfleet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.ChooseVehicleAssignItemBinding;
import com.obromex.roll.content.Vehicle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fleet vehicle rows: name, live status and an alert mark. Rows are keyed by VIN, so later pages
 * and live updates replace a vehicle's row in place.
 */
public class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.ViewHolder> {

    public interface OnVehicleClickListener {
        void onVehicleClicked(Vehicle vehicle);
    }

    private final ArrayList<Vehicle> vehicles = new ArrayList<>();
    /**
     * Each key maps to that vehicle's index in vehicles; both are cleared together and grow only
     * by appending.
     */
    private final Map<String, Integer> indexByVin = new HashMap<>();
    private OnVehicleClickListener listener;

    public VehicleListAdapter(ArrayList<Vehicle> vehicles) {
        addVehicles(vehicles);
    }

    public void setOnVehicleClickListener(OnVehicleClickListener listener) {
        this.listener = listener;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles.clear();
        indexByVin.clear();
        addVehicles(vehicles);
    }

    /**
     * For example, rows [A(vin1)] plus [B(vin2), A2(vin1)] give [A2, B]: vin2 is new and goes to
     * index 1, while vin1 already maps to 0 so A2 replaces A. Vehicles sharing a VIN, null
     * included, end up as one row.
     */
    public void addVehicles(List<Vehicle> vehicles) {
        for (Vehicle vehicle : vehicles) {
            Integer index = indexByVin.get(vehicle.getVin());
            if (index == null) {
                indexByVin.put(vehicle.getVin(), this.vehicles.size());
                this.vehicles.add(vehicle);
            } else {
                this.vehicles.set(index, vehicle);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A vehicle that is not in the list is ignored.
     */
    public void updateVehicle(Vehicle vehicle) {
        Integer index = indexByVin.get(vehicle.getVin());
        if (index != null) {
            vehicles.set(index, vehicle);
            // Only this row is rebound, unlike addVehicles, which refreshes the whole list.
            notifyItemChanged(index);
        }
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ChooseVehicleAssignItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Vehicle vehicle = vehicles.get(position);
        Context context = holder.itemView.getContext();
        holder.binding.tvName.setText(vehicle.displayName(context.getResources()));
        holder.binding.tvVin.setText(vehicle.getStatusLabelRes());
        holder.binding.avatar.setImageResource(R.drawable.vehicle_placeholder_tinted);
        holder.binding.avatar.setBorderColor(ContextCompat.getColor(context, vehicle.getStatusColor()));
        // A null alarm flag counts as no alarm.
        holder.binding.ivAlert.setVisibility(Boolean.TRUE.equals(vehicle.getHasAlarm()) ? View.VISIBLE : View.GONE);
        // The listener is looked up at click time, so one set after binding still gets clicks; the
        // vehicle passed is the one bound at that moment.
        holder.binding.rootContainer.setOnClickListener(v -> {
            if (listener != null) {
                listener.onVehicleClicked(vehicle);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ChooseVehicleAssignItemBinding binding;

        ViewHolder(ChooseVehicleAssignItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
