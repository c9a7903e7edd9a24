/*
 * Shows vehicles in a RecyclerView, one row per vehicle through VehicleViewHolder. Each row has a
 * name, a bold upper-cased serial number, a Glide-loaded image, a border colour and a status
 * overlay. The vehicles list and the indexByVin map are kept in step: each entry maps a vehicle id
 * to its position. updateVehicles() therefore replaces rows for known ids in place and appends the
 * rest, while replaceVehicles() clears both before indexing. Row clicks go to the listener given
 * at construction.
 */
package com.obromex.roll.screens.vehicles;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.ChooseVehicleAssignItemBinding;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class VehicleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list; the lists passed in are only read during indexing, never stored.
     */
    private final List<Vehicle> vehicles;
    /**
     * Maps getVehicleId() to a position in vehicles, so it is valid only while both are changed
     * together.
     */
    private final androidx.collection.ArrayMap<String, Integer> indexByVin;

    private final OnVehicleClickListener clickListener;

    public interface OnVehicleClickListener {
        void onVehicleClick(Vehicle vehicle);
    }

    VehicleListAdapter(List<Vehicle> vehicles, OnVehicleClickListener clickListener) {
        this.clickListener = clickListener;
        this.vehicles = new ArrayList<>();
        this.indexByVin = new androidx.collection.ArrayMap<>();

        indexVehicles(vehicles);
    }

    private void indexVehicles(List<Vehicle> vehicles) {
        // Replaces vehicles already in the list and appends new ones

        for (int i = 0; i < vehicles.size(); i++) {
            Vehicle vehicle = vehicles.get(i);
            // Example: list [A, B] and input [B2, C], where B2 has B's id, gives [A, B2, C] with C
            // mapped to index 2. If one input holds the same id twice, the last copy wins: the
            // first is appended and indexed before the second is seen.
            Integer oldIndex = indexByVin.get(vehicle.getVehicleId());

            if (oldIndex == null || oldIndex < 0) {
                this.vehicles.add(vehicle);
                this.indexByVin.put(vehicle.getVehicleId(), (this.vehicles.size() - 1));
            } else {
                this.vehicles.set(oldIndex, vehicle);
            }
        }
    }

    private void bindVehicle(VehicleViewHolder holder, int position) {
        Vehicle vehicle = vehicles.get(position);
        Context context = holder.itemView.getContext();
        holder.titleView.setText(vehicle.displayName(context.getResources()));
        holder.vinView.setText(buildLabel(
                holder.vinView.getResources().getString(R.string.changeDevice_vin),
                vehicle.getSerialNumber()));

        Glide.with(context)
                .load(vehicle.getPlate())
                .dontAnimate()
                .error(R.drawable.vehicle_placeholder_tinted)
                .placeholder(R.drawable.vehicle_placeholder_tinted)
                .into(holder.avatar);

        // The border uses the theme's colorSecondary when the vehicle has devices, otherwise the
        // status_unplugged colour.
        holder.avatar.setBorderColor(vehicle.hasDevices()
                    ? ViewUtils.resolveThemeAttr(context, R.attr.colorSecondary)
                    : ContextCompat.getColor(context, R.color.status_unplugged)
        );

        holder.container.setOnClickListener(view -> onVehicleClicked(vehicle, view));

        // The overlay is hidden only when odometer and speed are both above zero and no device is
        // active; any other mix shows it.
        if (vehicle.getOdometerMiles() > 0
                && vehicle.getSpeedMph() > 0
                && !vehicle.hasActiveDevice()) {
            holder.statusOverlay.setVisibility(View.GONE);
        } else {
            holder.statusOverlay.setVisibility(View.VISIBLE);
        }
    }

    private SpannableStringBuilder buildLabel(String label, String value) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(label).append(' ');
        if (value != null) ssb.append(value.toUpperCase());
        // The bold span starts right after the label, so it covers the space and the value. Label
        // "VIN" with value "ab1" gives "VIN AB1" with indexes 3 to 7 bold. A null value leaves
        // just the label and space, so only the space is bold.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), label.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    private void onVehicleClicked(Vehicle vehicle, View view) {
        clickListener.onVehicleClick(vehicle);
    }

    void updateVehicles(List<Vehicle> vehicles) {
        indexVehicles(vehicles);
        // The whole list is refreshed because indexing can both change existing rows and append
        // new ones.
        this.notifyDataSetChanged();
    }

    // Basics

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, not a value taken from the vehicle.
        return position;
    }

    public void replaceVehicles(List<Vehicle> vehicles) {
        this.vehicles.clear();
        // Clearing the map with the list stops stored indexes from pointing into the old contents.
        this.indexByVin.clear();
        updateVehicles(vehicles);
    }

    // Creating

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindVehicle((VehicleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new VehicleViewHolder(ChooseVehicleAssignItemBinding.inflate(inflater, parent, false));
    }
}
