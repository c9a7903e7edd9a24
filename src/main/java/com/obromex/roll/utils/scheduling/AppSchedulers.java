/*
 * Supplies RxJava schedulers for the app through one lazily created instance: the Android main
 * thread for results and the shared io pool for background work.
 */
package com.obromex.roll.utils.scheduling;

import io.reactivex.Scheduler;

public class AppSchedulers implements SchedulerProvider {

    private static AppSchedulers instance = null;

    private AppSchedulers() {
    }

    /**
     * Synchronized so that two first calls can't create two instances.
     */
    public static synchronized AppSchedulers getInstance() {
        if (instance == null) {
            instance = new AppSchedulers();
        }
        return instance;
    }

    @Override
    public Scheduler mainScheduler() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler ioScheduler() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
