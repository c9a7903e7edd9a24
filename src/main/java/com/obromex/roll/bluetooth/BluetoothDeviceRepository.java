/*
 * Runs Bluetooth device calls on an Apollo client taken from RollApiService when the repository is
 * built: create and delete run a mutation, and getDevices runs a query. Each call is passed
 * through a_2.c and composed with ApiResponseTransformers.apiErrorTransformer. It is then mapped
 * by a stateless function object that throws ApiException on a malformed response. Create and
 * delete end as a Completable, and getDevices ends as a Single list.
 */
package com.obromex.roll.bluetooth;

import b.a.a.p.a_2;

import com.apollographql.apollo.ApolloClient;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.obromex.roll.BluetoothDeviceCreateMutation;
import com.obromex.roll.BluetoothDevicesQuery;
import com.obromex.roll.DeleteBluetoothMutation;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.screens.bluetoothdevices.BluetoothDevice2;
import com.obromex.roll.utils.ApiResponseTransformers;

import java.util.List;

public final class BluetoothDeviceRepository {
   private final ApolloClient apiClient;

   public final Completable createDevice(String name, String address) {
      // ignoreElements drops the Unit from the map step, so subscribers see only completion or the
      // error.
      Completable completable = a_2.c(this.apiClient.mutate(new BluetoothDeviceCreateMutation(name, address))).compose(ApiResponseTransformers.apiErrorTransformer()).map(BluetoothDeviceCreateFunction.INSTANCE).ignoreElements();
      return completable;
   }

   public final Completable deleteDevice(String id) {
      Completable completable = a_2.c(this.apiClient.mutate(new DeleteBluetoothMutation(id))).compose(ApiResponseTransformers.apiErrorTransformer()).map(BluetoothDeviceDeleteFunction.INSTANCE).ignoreElements();
      return completable;
   }

   public final Single<List<BluetoothDevice2>> getDevices() {
      // NETWORK_FIRST has Apollo try the network before its cache; singleOrError fails if upstream
      // emits no item or more than one.
      Single devices = a_2.c(this.apiClient.query(new BluetoothDevicesQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)).compose(ApiResponseTransformers.apiErrorTransformer()).map(BluetoothDevicesQueryFunction.INSTANCE).singleOrError();
      return devices;
   }

   public BluetoothDeviceRepository() {
      RollApiService apiService = RollApiService.getInstance();
      ApolloClient client = apiService.getApolloClient();
      this.apiClient = client;
   }
}
