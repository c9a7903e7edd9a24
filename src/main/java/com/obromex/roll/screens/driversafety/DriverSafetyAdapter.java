/*
 * Lists driver-vehicle links for the safety screen; each row shows a driver image and a vehicle
 * image, their names and a date text. Items are keyed by their label. updateItems appends a new
 * label with an insert notification and replaces an existing one in place with a change
 * notification, and no call removes a row. onBindViewHolder checks each nested object for null, so
 * a link without a driver or vehicle still binds.
 */
package com.obromex.roll.screens.driversafety;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.ItemCrashAlertBinding;
import com.obromex.roll.content.Driver;
import com.obromex.roll.content.DriverVehicleLink;
import com.obromex.roll.content.User;
import com.obromex.roll.content.Vehicle;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DriverSafetyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<DriverVehicleLink> items = new ArrayList<>();
    /**
     * Maps a label to its position in items. The map stays correct because items only grow at the
     * end or are replaced at a stored position.
     */
    private final Map<String, Integer> positionById = new LinkedHashMap<>();

    /**
     * Trace: with labels [a, b] stored, updating with [b, c] sets position 1 to the new b and
     * notifies a change there, then adds c at position 2 and notifies an insert. A label repeated
     * within one call resolves the same way, with the later item overwriting the earlier.
     */
    public final void updateItems(List<? extends DriverVehicleLink> items) {
        for (DriverVehicleLink item : items) {
            if (!positionById.containsKey(item.getLabel())) {
                this.items.add(item);
                int position = this.items.size() - 1;
                positionById.put(item.getLabel(), position);
                notifyItemInserted(position);
            } else {
                int position = positionById.get(item.getLabel());
                this.items.set(position, item);
                notifyItemChanged(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only DriverSafetyViewHolder is created by onCreateViewHolder, so this check passes for
        // every row it makes.
        if (holder instanceof DriverSafetyViewHolder) {
            DriverVehicleLink item = this.items.get(position);

            Driver driver = item.getDriver();
            String driverPhotoUrl = null;
            View view = holder.itemView;
            // The name defaults to the not-available text and is replaced only when both driver
            // and user exist; in that case the photo URL also stays null.
            String driverName = view.getResources().getString(R.string.general_DriverNameNA);
            if (driver != null) {
                User user = driver.getUser();
                if (user != null) {
                    driverPhotoUrl = user.getGroupId();
                    driverName = user.getFullName();
                }
            }

            Vehicle vehicle = item.getVehicle();
            String vehiclePhotoUrl = vehicle != null ? vehicle.getPlate() : null;

            // Both images use the same placeholder and error drawables, shown while the load runs
            // and when it fails.
            Glide.with(holder.itemView).load(driverPhotoUrl)
                    .error(R.drawable.vehicle_placeholder_tinted)
                    .placeholder(R.drawable.vehicle_placeholder_tinted)
                    .into(((DriverSafetyViewHolder) holder).getDriverAvatar());

            Glide.with(holder.itemView).load(vehiclePhotoUrl)
                    .error(R.drawable.vehicle_placeholder_tinted)
                    .placeholder(R.drawable.vehicle_placeholder_tinted)
                    .into(((DriverSafetyViewHolder) holder).getVehicleAvatar());

            ((DriverSafetyViewHolder) holder).getDateText().setText(item.getDateText());

            TextView vehicleNameText = ((DriverSafetyViewHolder) holder).getVehicleNameText();
            vehicle = item.getVehicle();
            View view2 = holder.itemView;
            // A link without a vehicle gets a null name, which clears any text left from a
            // recycled row.
            vehicleNameText.setText(vehicle != null ? vehicle.displayName(view2.getResources()) : null);

            ((DriverSafetyViewHolder) holder).getDriverNameText().setText(driverName);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCrashAlertBinding binding = ItemCrashAlertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DriverSafetyViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id; positions of stored labels never change, since items are
        // never removed.
        return position;
    }

    public static final class DriverSafetyViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView driverAvatar;
        private final CircleImageView vehicleAvatar;
        private final TextView dateText;
        private final TextView driverNameText;
        private final TextView vehicleNameText;

        public DriverSafetyViewHolder(ItemCrashAlertBinding binding) {
            super(binding.getRoot());
            this.driverAvatar = binding.avatarDriver;
            this.vehicleAvatar = binding.avatarVehicle;
            this.dateText = binding.tvDate;
            this.driverNameText = binding.tvDriverName;
            this.vehicleNameText = binding.tvVehicleName;
        }


        public final TextView getDateText() {
            return this.dateText;
        }

        public final CircleImageView getDriverAvatar() {
            return this.driverAvatar;
        }

        public final TextView getDriverNameText() {
            return this.driverNameText;
        }

        public final CircleImageView getVehicleAvatar() {
            return this.vehicleAvatar;
        }

        public final TextView getVehicleNameText() {
            return this.vehicleNameText;
        }
    }
}
