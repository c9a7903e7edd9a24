/*
 * Turns a Bluetooth devices query response into a list of the screen's BluetoothDevice2 items. It
 * walks data, then user, then the bluetoothes list, and copies each entry's id, name and MAC
 * address, replacing nulls with empty strings. Every item gets true as its last constructor
 * argument. If data, user or the list is missing, it throws ApiException, which surfaces as an
 * error from the repository's Single.
 */
package com.obromex.roll.bluetooth;

import com.apollographql.apollo.api.Response;

import io.reactivex.functions.Function;

import com.obromex.roll.BluetoothDevicesQuery;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.screens.bluetoothdevices.BluetoothDevice2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

final class BluetoothDevicesQueryFunction<T, R> implements Function<Response<BluetoothDevicesQuery.BluetoothDevicesData>, List<? extends BluetoothDevice2>> {
   public static final BluetoothDevicesQueryFunction INSTANCE;

   @Override
   public final List<BluetoothDevice2> apply(Response<BluetoothDevicesQuery.BluetoothDevicesData> response) throws ApiException {
      BluetoothDevicesQuery.BluetoothDevicesData data = response.data();
      if (data != null) {
         BluetoothDevicesQuery.User2 user = data.user();
         if (user != null) {
            Iterable<BluetoothDevicesQuery.BluetoothDevice2> bluetoothes = user.bluetoothes();
            if (bluetoothes != null) {
               // collectionSizeOrDefault takes the iterable's size when it is a Collection and 10
               // otherwise; it sets only the initial capacity.
               ArrayList<BluetoothDevice2> devices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bluetoothes, 10));

               for (BluetoothDevicesQuery.BluetoothDevice2 it : bluetoothes) {
                  String id = it.id();
                  if (id == null) {
                     id = "";
                  }

                  String name = it.name();
                  if (name == null) {
                     name = "";
                  }

                  String macAddress = it.macAddress();
                  if (macAddress == null) {
                     macAddress = "";
                  }

                  // An entry whose three fields are all null still becomes a device, with three
                  // empty strings; an empty bluetoothes list returns an empty list, not an error.
                  devices.add(new BluetoothDevice2(id, name, macAddress, true));
               }

               return devices;
            }
         }
      }

      throw new ApiException("Error parsing BluetoothDevicesQuery response");
   }

   static {
      INSTANCE = new BluetoothDevicesQueryFunction();
   }
}
