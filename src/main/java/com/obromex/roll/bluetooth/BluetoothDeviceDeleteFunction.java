/*
 * Checks the delete Bluetooth mutation response inside an RxJava map step. Missing data or a null
 * deleteBluetooth result raises ApiException, and a passing response is replaced by Unit, so
 * callers learn only success or failure.
 */
package com.obromex.roll.bluetooth;

import com.apollographql.apollo.api.Response;

import io.reactivex.functions.Function;

import com.obromex.roll.DeleteBluetoothMutation;
import com.obromex.roll.network.ApiException;

import kotlin.Unit;

final class BluetoothDeviceDeleteFunction<T, R> implements Function {
   public static final BluetoothDeviceDeleteFunction INSTANCE;

   public final void checkDeleteResponse(Response<DeleteBluetoothMutation.Data> it) throws ApiException {
      DeleteBluetoothMutation.Data data = it.data();
      // Null data short-circuits to null, so both failure cases reach one throw.
      if ((data != null ? data.deleteBluetooth() : null) == null) {
         throw new ApiException("Error parsing BluetoothDeviceDeleteMutation response");
      }
   }

   @Override
   public Object apply(Object o) throws ApiException {
      checkDeleteResponse((Response) o);
      return Unit.INSTANCE;
   }

   static {
      INSTANCE = new BluetoothDeviceDeleteFunction();
   }
}
