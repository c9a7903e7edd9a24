package com.obromex.roll.screens.devices;

import io.reactivex.Scheduler;

import com.obromex.roll.utils.scheduling.SchedulerProvider;

/**
 * The app's schedulers under the names the devices list uses: background work and the main thread.
 */
final class RxSchedulers {
   private RxSchedulers() {
   }

   static Scheduler background() {
      return SchedulerProvider.getInstance().ioScheduler();
   }

   static Scheduler mainThread() {
      return SchedulerProvider.getInstance().mainScheduler();
   }
}
