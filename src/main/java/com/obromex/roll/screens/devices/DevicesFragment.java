/*
 * Displays the paged, searchable device list and passes user actions to its presenter field, typed
 * DevicesView. These actions are row taps, search text changes, detach confirmations and
 * vehicle-picker results. The presenter calls back through the DevicesPresenter methods to show
 * devices, the empty or unavailable state, a detach dialog or the picker. It is started in
 * onResume and stopped in onPause, and a Paginate built in onViewCreated asks its listener for
 * more pages as the list nears its end.
 */
package com.obromex.roll.screens.devices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.content.Device;
import com.obromex.roll.screens.devices.vehiclesforattach.VehiclesForAttachActivity;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.binding.FragmentDevicesBinding;
import com.paginate.Paginate;

import java.util.List;

public final class DevicesFragment extends BaseFragment<DevicesView, FragmentDevicesBinding> implements DevicesPresenter, DetachDeviceDialogFragment.DetachDeviceDialogListener {
   public static final Companion COMPANION = new Companion();
   /**
    * The adapter is a field of the fragment, so the same adapter and its accumulated devices are
    * reused when the view is rebuilt. Taps go to presenter.onDeviceClick.
    */
   private final DevicesAdapter devicesAdapter = new DevicesAdapter(new DevicesAdapter.OnDeviceClickListener() {
      @Override
      public void onDeviceClicked(Device device) {
         DevicesFragment.this.presenter.onDeviceClick(device);
      }
   });
   private Paginate paginator;

   @Override
   public FragmentDevicesBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      return FragmentDevicesBinding.inflate(inflater, container, false);
   }

   /**
    * Confirmation from the detach dialog is passed to presenter.detachDevice with the device
    * mobile id.
    */
   @Override
   public void onDetachDevice(String deviceMobileId) {
      this.presenter.detachDevice(deviceMobileId);
   }

   @Override
   public void showDetachDialog(String deviceMobileId) {
      // Shown with the child fragment manager under the tag DetachDeviceDialog.
      DetachDeviceDialogFragment.Companion.newInstance(deviceMobileId).show(this.getChildFragmentManager(), "DetachDeviceDialog");

   }

   @Override
   public void openVehiclePicker(String deviceId) {
      // Started only while the fragment is attached to a host. Request code 101 is matched again
      // in onActivityResult.
      if (this.isAdded()) {
         VehiclesForAttachActivity.companion.start(this, 101, deviceId);
      }

   }

   @Override
   public void showEmptyList() {
      // Search stays visible so the query can be changed,
      // and the adapter is cleared.
      this.binding.search.setVisibility(View.VISIBLE);
      this.binding.recyclerView.setVisibility(View.GONE);
      this.binding.emptyLabel.setVisibility(View.VISIBLE);
      this.devicesAdapter.clearDevices();
   }

   @Override
   public void showDevices(List<? extends Device> devices) {
      this.binding.search.setVisibility(View.VISIBLE);
      this.binding.recyclerView.setVisibility(View.VISIBLE);
      this.binding.emptyLabel.setVisibility(View.GONE);
      // Appends to the adapter, so each page adds to what is shown; only showEmptyList clears it.
      this.devicesAdapter.addDevices(devices);
   }

   @Override
   public void refreshDevice(Device device) {
      this.devicesAdapter.updateDevice(device);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Without data, all three values passed on are null.
      if (resultCode == Activity.RESULT_OK && requestCode == 101) {
         DevicesView devicesPresenter = this.presenter;
         String deviceId;
         if (data != null) {
            deviceId = data.getStringExtra("device_id");
         } else {
            deviceId = null;
         }

         String vehicleId;
         if (data != null) {
            vehicleId = data.getStringExtra("vehicle_id");
         } else {
            vehicleId = null;
         }

         String vehicleName;
         if (data != null) {
            vehicleName = data.getStringExtra("vehicle_name");
         } else {
            vehicleName = null;
         }

         devicesPresenter.showAttachedVehicle(deviceId, vehicleId, vehicleName);
      }

   }

   @Override
   public void onPause() {
      // Presenter work stops whenever the screen pauses and restarts on resume.
      super.onPause();
      this.presenter.stop();
   }

   @Override
   public void onResume() {
      super.onResume();
      this.presenter.start();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.binding.recyclerView.addItemDecoration(new SeparatorItemDecoration(this.requireContext(), ViewUtils.resolveThemeAttr(this.requireContext(), R.attr.dividerHorizontal), 1.0F, 12));
      // setHasFixedSize tells the RecyclerView that item changes do not alter its own size.
      this.binding.recyclerView.setHasFixedSize(true);
      RecyclerView recyclerView = this.binding.recyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
      recyclerView = this.binding.recyclerView;
      recyclerView.setAdapter(this.devicesAdapter);
      this.binding.search.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            DevicesFragment.this.presenter.onSearchTextChanged(editable.toString());
         }

         @Override
         public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
         }
      });
      // onViewCreated can run again for the same fragment instance. The earlier paginator
      // gets unbind() before it is replaced.
      Paginate previousPaginator = this.paginator;
      if (previousPaginator != null) {
         previousPaginator.unbind();
      }

      // Loading is triggered when the last visible row is within 5 of the end, and a loading row
      // shows at the bottom in the meantime.
      this.paginator = Paginate.with(this.binding.recyclerView, this.presenter.getPaginationListener()).addLoadingListItem(true).setLoadingTriggerThreshold(5).build();
   }

   @Override
   public void showUnavailable() {
      // Unlike showEmptyList, this hides the search field and keeps the adapter's devices.
      this.binding.search.setVisibility(View.GONE);
      this.binding.recyclerView.setVisibility(View.GONE);
      this.binding.emptyLabel.setVisibility(View.VISIBLE);
   }

   public static final class Companion {
      /**
       * Takes no arguments; DevicesActivity calls it when contentFrame holds no fragment.
       */
      public final DevicesFragment newInstance() {
         return new DevicesFragment();
      }

      private Companion() {
      }
   }
}
