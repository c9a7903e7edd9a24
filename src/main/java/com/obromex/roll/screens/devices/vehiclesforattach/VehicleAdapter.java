/*
 * Displays vehicles in a RecyclerView, one row per vehicle with its name, a formatted VIN line and
 * a photo loaded with Glide, and reports row taps to a VehicleClickListener. The adapter owns its
 * list, and the shown code changes it only through addVehicles and clearVehicles, each of which
 * notifies the RecyclerView.
 */
package com.obromex.roll.screens.devices.vehiclesforattach;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.ChooseVehicleAssignItemBinding;
import com.obromex.roll.content.Vehicle;


import java.util.ArrayList;
import java.util.List;

public final class VehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final VehicleClickListener listener;
    private ArrayList<Vehicle> vehicles;

    /**
     * Appends after the existing items and redraws every row with notifyDataSetChanged.
     */
    public final void addVehicles(List<? extends Vehicle> vehicles) {
        this.vehicles.addAll(vehicles);
        notifyDataSetChanged();
    }

    public final void clearVehicles() {
        // The size is captured before clearing so the removal notice covers every former row, e.g.
        // 7 rows gives a range starting at 0 of length 7.
        int length = vehicles.size();
        vehicles.clear();
        notifyItemRangeRemoved(0, length);
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VehicleViewHolder) {
            Vehicle vehicle = vehicles.get(position);
            ((VehicleViewHolder) holder).getName().setText(vehicle.displayName(holder.itemView.getContext().getResources()));
            VehicleViewHolder vehicleHolder = (VehicleViewHolder) holder;
            TextView vinView = vehicleHolder.getVin();
            Context context = holder.itemView.getContext();
            Object[] args = new Object[1];
            String vin = vehicle.getVin();
            // A null VIN is formatted as an empty string into the vehicleDetails_vin resource.
            args[0] = vin != null ? vin : "";
            vinView.setText(context.getString(R.string.vehicleDetails_vin, args));
            ((RequestBuilder) ((RequestBuilder) Glide.with(holder.itemView.getContext()).load(vehicle.getPhotoUrl()).centerCrop())
                    .placeholder(R.drawable.vehicle_placeholder_tinted)).into(vehicleHolder.getAvatar());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChooseVehicleAssignItemBinding binding = ChooseVehicleAssignItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final VehicleViewHolder viewHolder = new VehicleViewHolder(binding);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Position is read at click time rather than bind time so it matches the current
                // list; NO_POSITION means the row is not in the adapter and the click is ignored.
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onVehicleClick(vehicles.get(position));
            }
        });
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when rows shift.
        return (long) position;
    }

    public VehicleAdapter(VehicleClickListener vehicleClickListener) {
        listener = vehicleClickListener;
        vehicles = new ArrayList<>();
    }

    public interface VehicleClickListener {
        void onVehicleClick(Vehicle vehicle);
    }

    public static final class VehicleViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatar;
        private final TextView name;
        private final TextView vin;

        public final ImageView getAvatar() {
            return avatar;
        }

        public final TextView getName() {
            return name;
        }

        public final TextView getVin() {
            return vin;
        }

        public VehicleViewHolder(ChooseVehicleAssignItemBinding binding) {
            super(binding.getRoot());
            avatar = binding.avatar;
            name = binding.tvName;
            vin = binding.tvVin;
        }
    }
}
