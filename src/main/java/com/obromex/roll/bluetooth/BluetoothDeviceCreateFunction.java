/*
 * Validates the Bluetooth device create mutation response inside an RxJava map step. A response
 * passes only if its data, its createBluetooth object and that object's id are all present;
 * otherwise an ApiException is thrown. A passing response is replaced by Unit, so the stream
 * carries only success or failure.
 */
package com.obromex.roll.bluetooth;

import com.apollographql.apollo.api.Response;

import io.reactivex.functions.Function;

import com.obromex.roll.BluetoothDeviceCreateMutation;
import com.obromex.roll.network.ApiException;

import kotlin.Unit;

final class BluetoothDeviceCreateFunction<T, R> implements Function {
   public static final BluetoothDeviceCreateFunction INSTANCE;

   /**
    * A missing link anywhere in the chain data, createBluetooth, id leaves id null, so all three
    * failure cases reach the same exception.
    */
   public final void checkCreateResponse(Response<BluetoothDeviceCreateMutation.BluetoothDeviceCreateData> it) throws ApiException {
      BluetoothDeviceCreateMutation.BluetoothDeviceCreateData data = it.data();
      BluetoothDeviceCreateMutation.CreateBluetooth createBluetooth;
      String id;
      if (data != null && (createBluetooth = data.getCreateBluetooth()) != null) {
         id = createBluetooth.getId();
      } else {
         id = null;
      }

      if (id == null) {
         throw new ApiException("Error parsing BluetoothDeviceCreateMutation response");
      }
   }

   @Override
   public Object apply(Object o) throws ApiException {
      checkCreateResponse((Response) o);
      return Unit.INSTANCE;
   }

   static {
      INSTANCE = new BluetoothDeviceCreateFunction();
   }
}
