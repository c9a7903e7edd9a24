/*
 * Lists vehicles in two sections for choosing a group's members: the group's vehicles first, then,
 * if any remain, a separator row followed by the unassigned vehicles. A row's checkbox is ticked
 * when its position falls inside the group section. Tapping a row or its checkbox moves that
 * vehicle between the sections, rebuilds the flat list, redraws it and reports the vehicle id.
 * setData adds new unassigned vehicles to those already held, while resetData clears both lists
 * first.
 */
package com.obromex.roll.screens.group.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.ItemVehicleHeaderBinding;
import com.obromex.roll.content.Group;
import com.obromex.roll.content.Vehicle;

import java.util.ArrayList;
import java.util.List;

public class VehicleSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnVehicleToggleListener {
        void onVehicleToggled(String vehicleId);
    }


    /**
     * getItemViewType returns only these two values; null entries get HEADER and everything else
     * gets VEHICLE.
     */
    private final int VIEW_TYPE_VEHICLE = 0;
    private final int VIEW_TYPE_HEADER = 1;

    /**
     * Flat list bound to the rows, rebuilt from groupVehicles and unassignedVehicles after each
     * change.
     */
    private final List<Object> items;
    private final ArrayList<Vehicle> unassignedVehicles;
    private ArrayList<Vehicle> groupVehicles;

    private final OnVehicleToggleListener listener;


    VehicleSelectionAdapter(Group group, ArrayList<Vehicle> unassignedVehs, OnVehicleToggleListener toggleListener) {
        listener = toggleListener;
        items = new ArrayList<>();
        groupVehicles = new ArrayList<>();
        unassignedVehicles = new ArrayList<>();
        resetData(group, unassignedVehs);
    }

    private void bindVehicle(VehicleEditViewHolder holder, int position) {
        Vehicle vehicle = (Vehicle) items.get(position);
        holder.nameView.setText(vehicle.displayName(holder.nameView.getResources()));
        // This relies on rebuildItems placing every group vehicle before the separator. With 2
        // group vehicles, positions 0 and 1 are ticked, position 2 is the separator and later
        // positions are unticked.
        holder.checkBox.setChecked(position < groupVehicles.size());
        Glide.with(holder.avatar.getContext())
                .load(vehicle.getPlate())
                .centerCrop()
                .placeholder(R.drawable.vehicle_placeholder_tinted)
                .into(holder.avatar);

        if (listener != null) {
            // With a null listener no handlers are set, so toggleVehicle, which calls the listener
            // without a check, is only reached when a listener exists. The checkbox's own state is
            // overwritten by the rebind that follows each toggle.
            holder.layout.setOnClickListener(view -> onItemClick(vehicle, view));
            holder.checkBox.setOnClickListener(view -> onCheckChanged(vehicle, view));
        }
    }

    private void rebuildItems() {
        // Only appends, so callers clear items first.
        items.addAll(groupVehicles);
        if (unassignedVehicles.size() > 0) {
            // a null entry separates the group's vehicles from the remaining ones
            items.add(null);
            items.addAll(unassignedVehicles);
        }
    }

    private void onItemClick(Vehicle clickedVehicle, View view) {
        toggleVehicle(clickedVehicle);
    }

    private void onCheckChanged(Vehicle changedVehicle, View view) {
        toggleVehicle(changedVehicle);
    }

    /**
     * groupVehicles is replaced, but unassignedVehicles is only appended to here. That is why
     * repeated setData calls accumulate unassigned vehicles. A null activeGroup leaves the group
     * section empty.
     */
    private void applyData(Group activeGroup, List<Vehicle> unassignedVehs) {
        items.clear();
        groupVehicles = new ArrayList<>();

        if (unassignedVehs.size() > 0)
            unassignedVehicles.addAll(unassignedVehs);

        if (activeGroup != null) {
            groupVehicles.addAll(activeGroup.getVehicles());

            // Drops from the unassigned list any incoming vehicle whose id matches a group
            // vehicle; remove(Object) deletes the first element equal to it. Example: unassigned
            // [A, B, C] and group [B] give unassigned [A, C] and items [B, null, A, C].
            for (Vehicle unassignedVeh : unassignedVehs) {
                for (Vehicle groupVeh : activeGroup.getVehicles()) {
                    if (groupVeh.getVehicleId().equals(unassignedVeh.getVehicleId())) {
                        unassignedVehicles.remove(unassignedVeh);
                        unassignedVehicles.trimToSize();
                    }
                }
            }
        }

        rebuildItems();
    }

    private void toggleVehicle(Vehicle vehicle) {
        String vehicleId = vehicle.getVehicleId();

        // contains and remove use Vehicle.equals. A vehicle not found in the unassigned list is
        // treated as a group member and goes back to the top of the unassigned section. Example:
        // group [A, B] and unassigned [C]; toggling C gives items [A, B, C] with no separator.
        if (unassignedVehicles.contains(vehicle)) {
            unassignedVehicles.remove(vehicle);
            unassignedVehicles.trimToSize();
            groupVehicles.add(vehicle);
        } else {
            groupVehicles.remove(vehicle);
            groupVehicles.trimToSize();
            unassignedVehicles.add(0, vehicle);
        }
        items.clear();
        rebuildItems();
        notifyDataSetChanged();
        // The listener is told after the redraw, using the id read before the vehicle moved.
        listener.onVehicleToggled(vehicleId);
    }

    void setData(Group activeGroup, List<Vehicle> unassignedVehicles) {
        applyData(activeGroup, unassignedVehicles);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null) {
            return VIEW_TYPE_HEADER;
        } else if (items.get(position) instanceof Vehicle) {
            return VIEW_TYPE_VEHICLE;
        }
        return VIEW_TYPE_VEHICLE;
    }

    public void resetData(Group activeGroup, List<Vehicle> unassignedVehicles) {
        items.clear();
        this.groupVehicles.clear();
        this.unassignedVehicles.clear();

        applyData(activeGroup, unassignedVehicles);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Separator rows get no binding; they show whatever the header layout inflates.
        if (getItemViewType(position) == VIEW_TYPE_VEHICLE) {
            bindVehicle((VehicleEditViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_VEHICLE) {
            View view = layoutInflater.inflate(R.layout.item_vehicle_group, parent, false);
            return new VehicleEditViewHolder(view);
        } else if (viewType == VIEW_TYPE_HEADER) {
            return new ButtonViewHolder(ItemVehicleHeaderBinding.inflate(layoutInflater, parent, false));
        }
        // Not reached with the current getItemViewType, which returns only the two handled types.
        View view = layoutInflater.inflate(R.layout.item_group, parent, false);
        return new VehicleEditViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a vehicle's id changes whenever it moves between
        // sections.
        return position;
    }
}
