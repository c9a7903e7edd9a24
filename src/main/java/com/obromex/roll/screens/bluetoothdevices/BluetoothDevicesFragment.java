/*
 * Shows Bluetooth devices as a list with one radio button per row and reports taps to the
 * presenter, which decides what is saved and when the screen closes. Rows come from the devices
 * field, which showDevices replaces as a whole. selectedAddress marks a matching row with a
 * pairing error. The presenter starts on resume and stops on pause. When the presenter asks for
 * Bluetooth to be turned on, only the first request launches the system prompt and later requests
 * show an empty list.
 */
package com.obromex.roll.screens.bluetoothdevices;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.BluetoothDeviceItemBinding;
import com.obromex.roll.binding.BluetoothDevicesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The bonded Bluetooth devices as a radio list; a tap saves that device as the car's.
 */
public final class BluetoothDevicesFragment extends BaseFragment<BluetoothDevicesPresenter, BluetoothDevicesBinding>
    implements BluetoothDevicesView {
  /**
   * Request code passed with the system prompt to turn Bluetooth on.
   */
  private static final int REQUEST_ENABLE_BT = 102;
  private final List<BluetoothDevice2> devices = new ArrayList<>();
  /**
   * Address whose row shows the pairing error; null means no row shows it. Only the presenter sets
   * or clears it, and it is read when rows are bound.
   */
  private String selectedAddress;
  /**
   * Once set, it stays true for the life of this fragment instance, so the prompt is launched at
   * most once.
   */
  private boolean enableRequested;
  private final RecyclerView.Adapter<ItemHolder> adapter = new RecyclerView.Adapter<ItemHolder>() {
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ItemHolder(BluetoothDeviceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
      final BluetoothDevice2 device = devices.get(position);
      holder.binding.nameRadio.setText(device.getName());
      holder.binding.nameRadio.setChecked(device.isSelected());
      // A device with a null address never shows the error, and the match is exact string
      // equality.
      holder.binding.pairingError.setVisibility(device.getAddress() != null && device.getAddress().equals(selectedAddress) ? View.VISIBLE : View.GONE);
      // The tap goes to the presenter. The radio's checked state is reset from isSelected the next
      // time the row is bound.
      holder.binding.nameRadio.setOnClickListener(v -> presenter.onDeviceClick(device));
    }

    @Override
    public int getItemCount() {
      return devices.size();
    }
  };

  /**
   * Keeps the row binding so onBindViewHolder reaches the radio and error views directly.
   */
  static final class ItemHolder extends RecyclerView.ViewHolder {
    final BluetoothDeviceItemBinding binding;

    ItemHolder(BluetoothDeviceItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  @Override
  public BluetoothDevicesBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return BluetoothDevicesBinding.inflate(inflater, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.headerText.setText(R.string.bluetoothDevices_header);
    binding.emptyLabel.setText(R.string.bluetoothDevices_empty);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // The adapter is set here, after the binding exists, and it reads the devices field on each
    // bind.
    binding.recyclerView.setAdapter(adapter);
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
  public void showDevices(List<BluetoothDevice2> devices) {
    this.devices.clear();
    this.devices.addAll(devices);
    // The empty label follows the new list, e.g. an empty list makes it visible and a list of two
    // hides it.
    binding.emptyLabel.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void setSelectedAddress(String address) {
    // Nothing is redrawn here, so the marker shows when the rows are next bound, for example by
    // the next showDevices.
    selectedAddress = address;
  }

  @Override
  public void clearSelectedAddress() {
    selectedAddress = null;
  }

  @Override
  public void requestBluetoothEnable() {
    // Asked once per screen: after a refusal the resumed screen shows the empty list instead of
    // asking again.
    if (!enableRequested) {
      enableRequested = true;
      startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
    } else {
      // Showing an empty list makes the empty label visible in place of the rows.
      showDevices(new ArrayList<>());
    }
  }

  @Override
  public void finishWithResult() {
    // getActivity() is null after the fragment is detached, and then nothing happens.
    Activity activity = getActivity();
    if (activity != null) {
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    }
  }
}
