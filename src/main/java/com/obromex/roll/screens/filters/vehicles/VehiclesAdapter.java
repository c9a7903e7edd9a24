/*
 * Shows vehicles as selectable rows in a RecyclerView, each row built from a vehicle paired with
 * its selected flag. Rows live in a list, and a map from vehicle id to list index lets updateItems
 * and updateSelection find an existing row without scanning, so the two must be kept in step.
 * Clicking a row only reports its vehicle to the ItemClickListener. The checkbox changes only when
 * the caller pushes a new flag back through updateSelection.
 */
package com.obromex.roll.screens.filters.vehicles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.ItemVehiclesFilterBinding;
import com.obromex.roll.content.Vehicle;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class VehiclesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ItemClickListener itemClickListener;
    /**
     * Rows in display order; the index of a row is its adapter position.
     */
    private final List<Pair<Vehicle, Boolean>> items;
    /**
     * Maps a vehicle id to its index in items; an id seen twice keeps one entry, pointing at the
     * row written last.
     */
    private final Map<String, Integer> positionById;


    public VehiclesAdapter(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.items = new ArrayList<>();
        this.positionById = new LinkedHashMap<>();
    }

    /**
     * Apply given list of items. Will only add new or replace existing items.
     * NOTE: vehicle will be replaced witch always new instance if it already exists
     */
    public final void updateItems(List<? extends Pair<? extends Vehicle, Boolean>> items) {
        // When nothing is shown yet, every item is appended and the list is redrawn once with
        // notifyDataSetChanged, instead of sending one insert notice per row.
        if (this.items.isEmpty()) {
            for (Pair<? extends Vehicle, Boolean> item : items) {
                this.items.add((Pair<Vehicle, Boolean>) item);
                positionById.put(item.getFirst().getVehicleId(), this.items.size() - 1);
            }
            notifyDataSetChanged();
        } else {
            for (Pair<? extends Vehicle, Boolean> item : items) {
                String id = item.getFirst().getVehicleId();
                // A vehicle already shown keeps its row: the pair is replaced at the same index
                // and only that row is rebound, while an unknown id is appended at the end, so
                // rows never move or disappear here. Example: rows [A, B] and input [B, C] give
                // [A, B', C], with B' rebound at 1 and C inserted at 2.
                if (positionById.containsKey(id)) {
                    int position = positionById.get(id);
                    this.items.set(position, (Pair<Vehicle, Boolean>) item);
                    notifyItemChanged(position);
                } else {
                    this.items.add((Pair<Vehicle, Boolean>) item);
                    int position = this.items.size() - 1;
                    positionById.put(id, position);
                    notifyItemInserted(position);
                }
            }
        }
    }

    public final void clearItems() {
        // The count is read before clearing because the removal notice needs the old size; with
        // zero rows it reports an empty range.
        int count = items.size();
        items.clear();
        positionById.clear();

        notifyItemRangeRemoved(0, count);
    }

    public final void updateSelection(Vehicle vehicle, boolean isSelected) {
        String id = vehicle.getVehicleId();
        // Only vehicles already shown are updated, and an unknown id is ignored; the given vehicle
        // instance replaces the stored one along with the new flag.
        if (positionById.containsKey(id)) {
            int position = positionById.get(id);
            items.set(position, new Pair<>(vehicle, isSelected));
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VehicleViewHolder) {
            Pair<Vehicle, Boolean> item = items.get(position);
            Vehicle vehicle = item.getFirst();
            boolean isSelected = item.getSecond();

            VehicleViewHolder vehicleHolder = (VehicleViewHolder) holder;

            // The image is loaded from the vehicle's plate value, and the tinted placeholder shows
            // both while loading and when loading fails.
            Glide.with(vehicleHolder.getAvatar().getContext())
                    .load(vehicle.getPlate())
                    .placeholder(R.drawable.vehicle_placeholder_tinted)
                    .error(R.drawable.vehicle_placeholder_tinted)
                    .into(vehicleHolder.getAvatar());

            vehicleHolder.getTitle().setText(vehicle.displayName(vehicleHolder.getTitle().getResources()));

            CharSequence serialNumber = vehicle.getSerialNumber();
            // The subtitle is hidden rather than just emptied when there is no serial number, and
            // it is set visible again in the other branch because row views are recycled.
            if (serialNumber != null && serialNumber.length() != 0) {
                vehicleHolder.getSubtitle().setVisibility(View.VISIBLE);
                vehicleHolder.getSubtitle().setText(vehicle.getSerialNumber());
            } else {
                vehicleHolder.getSubtitle().setVisibility(View.GONE);
            }

            // The checkbox is set from the stored flag on every bind, so a recycled view never
            // keeps another row's state.
            vehicleHolder.getCheckBox().setChecked(isSelected);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVehiclesFilterBinding binding = ItemVehiclesFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        VehicleViewHolder holder = new VehicleViewHolder(binding);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The position is read at click time because holders are reused; NO_POSITION means
                // the row is being removed or is not laid out yet, and the click is dropped.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                itemClickListener.onVehicleClick(items.get(holder.getAdapterPosition()).getFirst());
            }
        });

        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static final class VehicleViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView avatar;
        private final TextView title;
        private final TextView subtitle;
        private final MaterialCheckBox checkBox;

        public VehicleViewHolder(ItemVehiclesFilterBinding binding) {
            super(binding.getRoot());

            this.avatar = binding.avatar;
            this.title = binding.title;
            this.subtitle = binding.subtitle;
            this.checkBox = binding.checkbox;
        }

        /**
         * @return value of field {@link VehiclesAdapter.VehicleViewHolder#avatar} as CircleImageView
         */
        public final CircleImageView getAvatar() {
            return this.avatar;
        }

        /**
         * @return value of field {@link VehiclesAdapter.VehicleViewHolder#checkBox} as MaterialCheckBox
         */
        public final MaterialCheckBox getCheckBox() {
            return this.checkBox;
        }

        /**
         * @return value of field {@link VehiclesAdapter.VehicleViewHolder#subtitle} as TextView
         */
        public final TextView getSubtitle() {
            return this.subtitle;
        }

        /**
         * @return value of field {@link VehiclesAdapter.VehicleViewHolder#title} as TextView
         */
        public final TextView getTitle() {
            return this.title;
        }
    }

    /**
     * Receives the vehicle of the clicked row; the adapter itself never changes the selection.
     */
    public interface ItemClickListener {

        void onVehicleClick(Vehicle vehicle);

    }
}
