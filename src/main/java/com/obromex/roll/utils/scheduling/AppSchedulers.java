package com.obromex.roll.utils.scheduling;

import c.a.n;

public class AppSchedulers implements SchedulerProvider {

    private static AppSchedulers instance = null;

    private AppSchedulers() {
    }

    /**
     * Lazy singleton. The method is synchronized so that concurrent first calls still create only
     * one instance.
     */
    public static synchronized AppSchedulers getInstance() {
        if (instance == null) {
            instance = new AppSchedulers();
        }
        return instance;
    }

    @Override
    public n ioScheduler() {
        return c.a.r.b.a_2.a();
    }

    @Override
    public n mainScheduler() {
        return c.a.x.a_2.b();
    }
}
