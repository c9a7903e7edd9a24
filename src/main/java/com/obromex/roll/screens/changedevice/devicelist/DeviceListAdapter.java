/*
 * Backs the device RecyclerView. addDevices merges each loaded page into an in-memory list: it
 * keeps at most one CLA entry and replaces a device that has the same label as an incoming one.
 * bindItem turns a device's model type into a title and a subtitle. Row clicks go through
 * DeviceClickListener to the fragment. clearDevices resets both the list and the CLA flag, so the
 * next search can show a CLA entry again.
 */
package com.obromex.roll.screens.changedevice.devicelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.DeviceItemBinding;
import com.obromex.roll.content.Device;
import com.obromex.roll.type.DeviceType;

import java.util.ArrayList;

public class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface DeviceClickListener {
        void onDeviceClick(Device device);
    }

    private final DeviceClickListener listener;
    private final ArrayList<Device> devices;
    /**
     * Becomes true once a CLA device is in the list. Later CLA devices are dropped until
     * clearDevices resets it.
     */
    private boolean claAdded;


    DeviceListAdapter(DeviceClickListener listener) {
        this.listener = listener;
        this.devices = new ArrayList<>();
    }

    private void bindItem(DeviceViewHolder holder, int position) {
      // Rows never move, because addDevices only appends or replaces in place and clearDevices
      // empties everything. The position captured by this listener therefore keeps pointing at the
      // same device.
      setClickListener(position, holder.container);
      Device device = devices.get(position);
      String title = "";
      String subtitle = "";
      DeviceType type = device.getDeviceType();
      // A null device type, or a model type without a case, leaves both title and subtitle as
      // empty strings.
      if (type != null) {
          switch (device.getDeviceModel().getType()) {
              case CAMERA:
                  title = holder.typeText.getContext().getString(R.string.deviceType_camera);
                  // Camera rows show the firmware version; the other types show the label.
                  subtitle = device.getFirmwareVersion();
                  break;
              case HW:
                  title = holder.typeText.getContext().getString(R.string.deviceType_hardwired);
                  subtitle = device.getLabel();
                  break;
              case OBD:
                  title = holder.typeText.getContext().getString(R.string.deviceType_obd);
                  subtitle = device.getLabel();
                  break;
              case CLA:
                  title = holder.typeText.getContext().getString(R.string.deviceType_cla);
                  // CLA rows show a fixed uppercased string instead of device data, which fits the
                  // single CLA entry kept by addDevices.
                  subtitle = holder.serialText.getContext().getString(R.string.deviceAssign_boschDevice).toUpperCase();
                  break;
              case TTU:
              case ATTU:
                  title = holder.typeText.getContext().getString(R.string.deviceType_ttu);
                  subtitle = device.getLabel();
                  break;
          }
      }
      holder.serialText.setText(subtitle);
      holder.typeText.setText(title);
    }

    private void onItemClick(int position, View view) {
        listener.onDeviceClick(devices.get(position));
    }

    private void setClickListener(int position, View view) {
        view.setOnClickListener(v -> onItemClick(position, v));
    }

    /**
     * Appends new devices and replaces existing ones by label. Example: the list holds labels X
     * and Y, and a page brings Y and Z. Y overwrites index 1 with notifyItemChanged(1), and Z is
     * appended with notifyItemInserted(2).
     */
    void addDevices(ArrayList<Device> devices) {
        int insertIndex;
        for (Device device : devices) {
            if (device.getDeviceModel().getType() == DeviceType.CLA) {
                // only one CLA entry is shown
                if (!claAdded) {
                    insertIndex = this.devices.size();
                    this.devices.add(device);
                    claAdded = true;
                    notifyItemInserted(insertIndex);
                }
            } else {
                String serial = device.getLabel();
                // Non-CLA devices with a null label are skipped entirely and never shown.
                if (serial != null) {
                    int replaceIndex = -1;
                    insertIndex = this.devices.size();

                    // A linear scan per incoming device, so merging a page costs list size times
                    // page size.
                    for (int i = 0; i < this.devices.size(); i++) {
                        if (serial.equals(this.devices.get(i).getLabel())) {
                            replaceIndex = i;
                            break;
                        }
                    }

                    if (replaceIndex >= 0) {
                        this.devices.set(replaceIndex, device);
                        notifyItemChanged(replaceIndex);
                    } else {
                        this.devices.add(device);
                        notifyItemInserted(insertIndex);
                    }
                }
            }
        }
    }

    void clearDevices() {
        // The size is captured before clearing so that the removal notification covers every old
        // row.
        int size = devices.size();
        devices.clear();
        claAdded = false;
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((DeviceViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(DeviceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a device that replaces another at the same index keeps that
        // index's id.
        return position;
    }
}
