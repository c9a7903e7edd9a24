package com.obromex.roll.bluetooth;

import b.a.a.h.r;

import io.reactivex.functions.Function;

import com.obromex.roll.DeleteBluetoothMutation;
import com.obromex.roll.network.ApiException;

import kotlin.Unit;

/**
 * A stateless Rx mapper for the delete response, shared through INSTANCE.
 */
final class BluetoothDeviceDeleteFunction<T, R> implements Function {
   public static final BluetoothDeviceDeleteFunction INSTANCE;

   /**
    * Only the presence of deleteBluetooth is checked. Its contents are not inspected.
    */
   public final void checkDeleteResponse(r<DeleteBluetoothMutation.Data> it) throws ApiException {
      DeleteBluetoothMutation.Data data = it.d();
      if ((data != null ? data.deleteBluetooth() : null) == null) {
         throw new ApiException("Error parsing BluetoothDeviceDeleteMutation response");
      }
   }

   @Override
   public Object apply(Object o) throws ApiException {
      checkDeleteResponse((r) o);
      return Unit.INSTANCE;
   }

   static {
      INSTANCE = new BluetoothDeviceDeleteFunction();
   }
}
