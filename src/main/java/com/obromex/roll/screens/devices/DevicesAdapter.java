/*
 * Shows devices in a RecyclerView and reports row taps to an OnDeviceClickListener. The adapter
 * owns one growing list: addDevices appends a page and redraws everything, clearDevices empties
 * it, and updateDevice swaps one entry matched by serial number. Each row shows the model name,
 * the type label, the firmware version for cameras or the label otherwise, and the vehicle name.
 * Missing values show as empty text.
 */
package com.obromex.roll.screens.devices;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.content.Device;
import com.obromex.roll.content.DeviceModel;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.binding.ItemDevicesBinding;
import com.obromex.roll.type.DeviceType;

import java.util.ArrayList;
import java.util.List;

public final class DevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Backing list; its indexes are the adapter positions used by binding and clicks.
    */
   private ArrayList<Device> devices;
   private final DevicesAdapter.OnDeviceClickListener clickListener;

   /**
    * Appends rather than replaces, so successive pages accumulate, and notifyDataSetChanged
    * redraws all rows.
    */
   public final void addDevices(List<? extends Device> devices) {
      this.devices.addAll(devices);
      this.notifyDataSetChanged();
   }

   public final void clearDevices() {
      // The size is read before clear so notifyItemRangeRemoved reports the removed count: 8 rows
      // gives start 0 and count 8.
      int size = this.devices.size();
      this.devices.clear();
      this.notifyItemRangeRemoved(0, size);
   }

   @Override
   public int getItemCount() {
      return this.devices.size();
   }

   @Override
   public long getItemId(int position) {
      // Ids equal positions, so an id follows the slot, not the device.
      return (long)position;
   }

   // Replaces the device that has the same serial number, if it is in the list
   public final void updateDevice(Device device) {
      boolean found = false;
      int index = 0;
      // Linear scan where the first match wins, and TextUtils.equals treats two null serial
      // numbers as equal. With no match the list is unchanged and nothing is notified.
      for (Device existing : this.devices) {
         String serialNumber = device.getSerialNumber();
         if (TextUtils.equals(serialNumber, existing.getSerialNumber())) {
            found = true;
            break;
         }
         index++;
      }

      if (found) {
         this.devices.set(index, device);
         this.notifyItemChanged(index);
      }

   }

   public DevicesAdapter(DevicesAdapter.OnDeviceClickListener deviceClickListener) {
      super();
      this.clickListener = deviceClickListener;
      this.devices = new ArrayList<>();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Only DeviceViewHolder rows are bound; any other holder is left as it is.
      if (holder instanceof DevicesAdapter.DeviceViewHolder) {
         Device device = this.devices.get(position);
         TextView titleView = ((DevicesAdapter.DeviceViewHolder)holder).getTitleView();
         DeviceModel deviceModel = device.getDeviceModel();
         String title;
         // A missing model and a model with a null name both fall back to empty text.
         if (deviceModel != null) {
            title = deviceModel.getName();
         } else {
            title = null;
         }

         if (title == null) {
            title = "";
         }

         titleView.setText(title);
         TextView typeView = ((DevicesAdapter.DeviceViewHolder)holder).getTypeView();
         typeView.setText(device.getDeviceTypeLabel(holder.itemView.getContext()));
         // Camera rows show the firmware version in the id slot instead of the label.
         if (device.getDeviceType() == DeviceType.CAMERA) {
            ((DevicesAdapter.DeviceViewHolder)holder).getDeviceIdView().setText(device.getFirmwareVersion());
         } else {
            ((DevicesAdapter.DeviceViewHolder)holder).getDeviceIdView().setText(device.getLabel());
         }

         DevicesAdapter.DeviceViewHolder deviceHolder = (DevicesAdapter.DeviceViewHolder)holder;
         TextView vehicleNameView = deviceHolder.getVehicleNameView();
         Vehicle vehicle = device.getVehicle();
         String vehicleName;
         // The vehicle name is resolved with the row's resources. No vehicle or a null name shows
         // empty text.
         if (vehicle != null) {
            vehicleName = vehicle.displayName(holder.itemView.getResources());
         } else {
            vehicleName = null;
         }

         if (vehicleName == null) {
            vehicleName = "";
         }

         vehicleNameView.setText(vehicleName);
         // Smartphone rows hide the arrow and are not
         // clickable. Other rows reset both, because holders are reused.
         if (device.getDeviceType() == DeviceType.SMARTPHONE) {
            deviceHolder.getArrow().setVisibility(View.GONE);
            deviceHolder.getRoot().setClickable(false);
         } else {
            deviceHolder.getArrow().setVisibility(View.VISIBLE);
            deviceHolder.getRoot().setClickable(true);
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemDevicesBinding binding = ItemDevicesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      DevicesAdapter.DeviceViewHolder holder = new DevicesAdapter.DeviceViewHolder(binding);
      // The listener is set once per holder, so it reads the position at click time instead of
      // capturing it at creation.
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            int position = holder.getAdapterPosition();
            // NO_POSITION is returned while the row is being removed or before pending adapter
            // changes are laid out, and such taps are ignored.
            if (position == RecyclerView.NO_POSITION) {
               return;
            }
            DevicesAdapter.this.clickListener.onDeviceClicked(DevicesAdapter.this.devices.get(position));
         }
      });
      return holder;
   }

   /**
    * Holds the row's root and child views taken from the item binding.
    */
   public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
      private final ViewGroup root;
      private final TextView titleView;
      private final TextView deviceIdView;
      private final TextView typeView;
      private final TextView vehicleNameView;
      private final ImageView arrow;

      public final ImageView getArrow() {
         return this.arrow;
      }

      public final TextView getDeviceIdView() {
         return this.deviceIdView;
      }

      public final TextView getTitleView() {
         return this.titleView;
      }

      public final TextView getTypeView() {
         return this.typeView;
      }

      public final ViewGroup getRoot() {
         return this.root;
      }

      public final TextView getVehicleNameView() {
         return this.vehicleNameView;
      }

      public DeviceViewHolder(ItemDevicesBinding binding) {
         super(binding.getRoot());
         this.root = binding.getRoot();
         TextView textView = binding.deviceTitle;
         this.titleView = textView;
         textView = binding.deviceId;
         this.deviceIdView = textView;
         textView = binding.deviceType;
         this.typeView = textView;
         textView = binding.vehicleName;
         this.vehicleNameView = textView;
         this.arrow = binding.arrow;
      }
   }

   /**
    * Receives the Device at the tapped row's current position.
    */
   public interface OnDeviceClickListener {
      void onDeviceClicked(Device device);
   }
}
