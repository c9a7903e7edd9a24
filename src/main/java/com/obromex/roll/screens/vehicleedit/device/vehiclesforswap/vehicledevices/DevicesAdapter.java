/*
 * Backs a RecyclerView of devices in which each row shows the model name, a type label, an
 * identifier and the attached vehicle's name. Tapping a row hands its Device to the
 * OnDeviceClickListener given at construction. The list lives only in devices: addDevices appends
 * and redraws everything, clear empties it, and positions reported by RecyclerView index straight
 * into that list.
 */
package com.obromex.roll.screens.vehicleedit.device.vehiclesforswap.vehicledevices;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ItemDevicesBinding;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.DeviceModel;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.type.DeviceType;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class DevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnDeviceClickListener {
        void onDeviceClick(Device device);
    }

    private final OnDeviceClickListener onDeviceClickListener;
    private ArrayList<Device> devices;

    public DevicesAdapter(OnDeviceClickListener deviceClickListener) {
        this.onDeviceClickListener = deviceClickListener;
        this.devices = new ArrayList<>();
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ItemDevicesBinding binding = ItemDevicesBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder holder = new ViewHolder(binding);
        // The listener is set once per holder and reads the adapter position at click time, so a
        // recycled holder reports the device it currently shows; NO_POSITION, seen while an item
        // is being removed or before layout, is ignored.
        binding.getRoot().setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onDeviceClickListener.onDeviceClick(devices.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Only the ViewHolder built in onCreateViewHolder is bound, and a null model or vehicle
        // name is shown as empty text.
        if (holder instanceof ViewHolder) {
            Device device = devices.get(position);
            DeviceModel deviceModel = device.getDeviceModel();
            String modelName = deviceModel != null ? deviceModel.getName() : null;
            ((ViewHolder) holder).getTitleView().setText(modelName != null ? modelName : "");
            ((ViewHolder) holder).getTypeView().setText(
                    device.getDeviceTypeLabel(holder.itemView.getContext()));

            // The id column shows the firmware version for cameras and the device label for any
            // other type.
            if (device.getDeviceType() == DeviceType.CAMERA) {
                ((ViewHolder) holder).getIdView().setText(device.getFirmwareVersion());
            } else {
                ((ViewHolder) holder).getIdView().setText(device.getLabel());
            }

            Vehicle vehicle = device.getVehicle();
            String vehicleName = vehicle != null ? vehicle.displayName(holder.itemView.getResources()) : null;
            ((ViewHolder) holder).getVehicleView().setText(vehicleName != null ? vehicleName : "");
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items are inserted or removed before
        // it.
        return position;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public final void addDevices(List<? extends Device> devices) {
        this.devices.addAll(devices);
        // notifyDataSetChanged redraws every row, not just the appended ones.
        notifyDataSetChanged();
    }

    public final void clear() {
        // The size is read before clearing so the removal notice covers every old row; with an
        // empty list the range is empty.
        int size = devices.size();
        devices.clear();
        notifyItemRangeRemoved(0, size);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final TextView titleView;
        @NotNull
        private final TextView idView;
        @NotNull
        private final TextView typeView;
        @NotNull
        private final TextView vehicleView;

        public ViewHolder(@NotNull ItemDevicesBinding binding) {
            super(binding.getRoot());

            this.titleView = binding.deviceTitle;

            this.idView = binding.deviceId;

            this.typeView = binding.deviceType;

            this.vehicleView = binding.vehicleName;
        }

        @NotNull
        public final TextView getTitleView() {
            return this.titleView;
        }

        @NotNull
        public final TextView getIdView() {
            return this.idView;
        }

        @NotNull
        public final TextView getTypeView() {
            return this.typeView;
        }

        @NotNull
        public final TextView getVehicleView() {
            return this.vehicleView;
        }
    }
}
