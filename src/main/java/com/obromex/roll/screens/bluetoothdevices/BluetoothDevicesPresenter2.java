/*
 * Lists the phone's paired Bluetooth devices so the user can pick which one counts as the car, and
 * stores that choice remotely and in the tracking settings. start() rebuilds the list from the
 * adapter's bonded devices, and loads saved devices from the repository only while none are
 * cached. markSelectedDevices() then flags or prepends the saved devices, and insertNoneDevice()
 * puts a "None" entry first before the list is shown. A click on an unselected entry runs
 * saveDevice(), which deletes every saved record, creates the new one and updates settings and the
 * reminder job.
 */
package com.obromex.roll.screens.bluetoothdevices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.bluetooth.BluetoothDeviceRepository;
import com.obromex.roll.network.VehicleBluetoothReminderJob;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.Settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothDevicesPresenter2 extends BasePresenter<BluetoothDevicesView>
    implements BluetoothDevicesPresenter {
  public static final Companion Companion = new Companion(null);
  private final BluetoothDeviceRepository remoteRepository = new BluetoothDeviceRepository();
  /**
   * getDefaultAdapter() returns null on hardware without Bluetooth. In that case start() skips the
   * enable request and lists no bonded devices.
   */
  private final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
  /**
   * Stays null until a remote load returns a non-empty list. start() treats null as "load from the
   * repository", so an empty remote result means every start() call loads again.
   */
  private List<BluetoothDevice2> savedDevices;
  /**
   * Rebuilt on every start(). Saved devices that are not bonded, and the "None" entry, are
   * inserted at index 0, so the final order is None, then unbonded saved devices, then bonded
   * devices.
   */
  private ArrayList<BluetoothDevice2> devices = new ArrayList();
  public BluetoothDevicesPresenter2(BluetoothDevicesView view, SchedulerProvider schedulerProvider) {
    super(view,schedulerProvider);
  }

  // The "None" entry is selected when no device has been saved yet.
  private final void insertNoneDevice() {
    List<BluetoothDevice2> saved = savedDevices;
    // saveDevice() checks for the same "zephyr_none" id to tell this entry apart from a real
    // device.
    BluetoothDevice2 none = new BluetoothDevice2("zephyr_none", "None", "none", saved == null || saved.isEmpty());
    // Inserted after markSelectedDevices() has run, so it lands in front of any saved devices that
    // method prepended.
    devices.add(0, none) ;
  }

  private final void loadRemoteDevices(){
    // The repository call runs on the io scheduler and its result is delivered on the main
    // scheduler, so the view calls in the callback run on the main thread.
    replaceDisposable(
            this.remoteRepository.getDevices().subscribeOn(this.schedulerProvider.ioScheduler()).observeOn(this.schedulerProvider.mainScheduler()).subscribe( new io.reactivex.functions.Consumer<List<BluetoothDevice2>>() {
              @Override
              public final void accept(List<BluetoothDevice2> remoteDevices) {
                // An empty remote list leaves savedDevices null. Nothing is marked in that case,
                // and the "None" entry is created as the selected one.
                if (!remoteDevices.isEmpty()) {
                  BluetoothDevicesPresenter2.this.savedDevices = remoteDevices;
                  BluetoothDevicesPresenter2.this.markSelectedDevices();
                }

                  // Runs whether or not the remote list was empty, so the user can always pick
                  // "None".
                  BluetoothDevicesPresenter2.this.insertNoneDevice();
                  BluetoothDevicesPresenter2.this.view.showDevices(BluetoothDevicesPresenter2.this.devices);

                // The dialog is dismissed only on success here. A load failure goes to
                // handleError() instead.
                BluetoothDevicesPresenter2.this.view.dismissDialog();

              }
            }, new io.reactivex.functions.Consumer<Throwable>() {
    @Override
              public final void accept(Throwable throwable) {
                 BluetoothDevicesPresenter2.this.handleError(throwable);
              }
            })
    );
  }

  /**
   * For each saved device this searches the current list by address. A match is flagged selected.
   * With no match, the saved device is prepended and its address is passed to the view. Example:
   * saved [A] and bonded [B, A] marks A; saved [C] and bonded [B, A] gives [C, B, A] with C's
   * address set on the view. With several saved devices, the last one decides whether the view
   * ends up cleared or given an address.
   */
  private final void markSelectedDevices() {
    if (this.savedDevices != null) {
      Iterator<BluetoothDevice2> savedIterator = this.savedDevices.iterator();

      while(savedIterator.hasNext()) {
        final BluetoothDevice2 selectedDevice = savedIterator.next();
        String selectedAddress = selectedDevice.getAddress();
        Iterator<BluetoothDevice2> deviceIterator = devices.iterator();

        BluetoothDevice2 matchedDevice = null;
        while(deviceIterator.hasNext()) {
          BluetoothDevice2 candidate = deviceIterator.next();
          // Intrinsics.areEqual is a null-tolerant equals, so a device with a null address matches
          // only a saved entry whose address is also null.
          if (Intrinsics.areEqual(candidate.getAddress(), selectedAddress)) {
            matchedDevice = candidate;
            break;
          }
        }

        if (matchedDevice != null) {
          matchedDevice.setSelected(true);
          view.clearSelectedAddress();
        } else {
          devices.add(0,selectedDevice);
          view.setSelectedAddress(selectedDevice.getAddress());
        }
      }
    }

  }

  /**
   * Builds one Completable per step: a delete for every cached saved device id, then a create for
   * the chosen device unless it is "None". Completable.concat runs them one after another in list
   * order, so deletions finish before the create. Example: saved [X] and a click on B gives
   * delete(X) then create(B).
   */
  private final void saveDevice(final BluetoothDevice2 device) {
    List tasks = new ArrayList();
    if (this.savedDevices != null) {
      Iterator<BluetoothDevice2> savedIterator = savedDevices.iterator();

      while(savedIterator.hasNext()) {
        BluetoothDevice2 savedDevice = savedIterator.next();
        tasks.add(this.remoteRepository.deleteDevice(savedDevice.getId()));
      }
    }

    // Choosing "None" only removes the saved devices. With nothing cached, the task list is empty
    // and concat completes at once.
    if (!Intrinsics.areEqual(device.getId(), "zephyr_none")) {
      tasks.add(this.remoteRepository.createDevice(device.getName(), device.getAddress()));
    }

    replaceDisposable(
            io.reactivex.Completable.concat(tasks).subscribeOn(this.schedulerProvider.ioScheduler()).observeOn(this.schedulerProvider.mainScheduler()).subscribe(new io.reactivex.functions.Action() {
              @Override
              public final void run() {
                Logger.logDebug(BluetoothDevicesPresenter2.this.TAG, "BT Device set: " + device.getAddress());
                Settings settings = ModusTracking.getSettings();
                // "None" clears the car Bluetooth ids, marks the reminder as shown and schedules
                // the reminder job. A real device becomes the only id in the set and cancels the
                // reminder.
                if (Intrinsics.areEqual(device.getId(), "zephyr_none")) {
                  settings.setCarBluetoothIds(null);
                  AppPreferences.setVehicleBluetoothReminderShown(true);
                  VehicleBluetoothReminderJob.scheduleReminder();
                } else {
                    settings.setCarBluetoothIds(SetsKt.setOf(device.getAddress()));
                    VehicleBluetoothReminderJob.cancelReminder();
                }

                // Called after the ids change so that listeners of the tracking settings see the
                // new value.
                settings.notifySettingsChanged();
                BluetoothDevicesPresenter2.this.view.setTitleResource(R.string.bluetoothDevices_success);
                   // The screen closes right after success, so savedDevices is not refreshed here.
                   BluetoothDevicesPresenter2.this.view.finishWithResult();

              }
            }, new io.reactivex.functions.Consumer<Throwable>() {
              @Override
              public final void accept(Throwable throwable) {
                BluetoothDevicesPresenter2.this.handleError(throwable);
                // On failure the screen stays open and the dialog is dismissed so the user can try
                // again.
                BluetoothDevicesPresenter2.this.view.dismissDialog();

              }
            })
    );


  }

  @Override
  public void start() {
    // If the adapter is present but turned off, the view only asks for Bluetooth to be enabled and
    // the list is left as it was.
    if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
      view.requestBluetoothEnable();
    } else {
      Set<BluetoothDevice> bondedDevices;
      if (this.bluetoothAdapter != null) {
        bondedDevices = this.bluetoothAdapter.getBondedDevices();
      } else {
        bondedDevices = null;
      }

      this.devices.clear();
      if (bondedDevices != null) {
        Iterator<BluetoothDevice> bondedIterator = bondedDevices.iterator();

        while(bondedIterator.hasNext()) {
          BluetoothDevice device = bondedIterator.next();
          String deviceName = device.getName();
          String deviceAddress = device.getAddress();
          // Bonded entries get an empty id and start unselected. saveDevice() uses only their name
          // and address when it creates the record.
          devices.add(new BluetoothDevice2("", deviceName, deviceAddress, false));
        }
      }

      // With nothing cached, the remote load finishes the list asynchronously. Otherwise the
      // cached saved devices are applied at once, in the same order as loadRemoteDevices uses.
      if (savedDevices == null) {
        view.clearError();
        this.loadRemoteDevices();
      } else {
        markSelectedDevices();
        insertNoneDevice();
        this.view.showDevices(this.devices);
      }
    }
  }

  @Override
  public void onDeviceClick(BluetoothDevice2 device) {
    // Looks the clicked device up by address in the current list. Clicks on the entry that is
    // already selected, or on a device not in the list, do nothing.
    Iterator<BluetoothDevice2> deviceIterator = this.devices.iterator();

    BluetoothDevice2 matchedDevice = null;
    while(deviceIterator.hasNext()) {
      BluetoothDevice2 candidate = deviceIterator.next();
      if (Intrinsics.areEqual(candidate.getAddress(), device.getAddress())) {
        matchedDevice = candidate;
        break;
      }
    }
    if (matchedDevice != null && !matchedDevice.isSelected()) {
      this.view.clearError();
      // The clicked object itself is saved, not the entry found in the list. Only its id, name and
      // address are read.
      this.saveDevice(device);
    }

  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
