package com.obromex.roll.utils.scheduling;

import io.reactivex.Scheduler;

/**
 * Supplies the schedulers for background I/O work and for the main thread.
 */
public interface SchedulerProvider {
    /** The scheduler results are observed on (the main thread). */
    Scheduler mainScheduler();
    /** The scheduler work is subscribed on (background I/O). */
    Scheduler ioScheduler();

    /** Background I/O, as ioScheduler(). */
    default Scheduler io() {
        return ioScheduler();
    }

    /** The main thread, as mainScheduler(). */
    default Scheduler ui() {
        return mainScheduler();
    }

    /** The main thread, as mainScheduler(). */
    default Scheduler main() {
        return mainScheduler();
    }

    static SchedulerProvider getInstance() {
        return AppSchedulers.getInstance();
    }
}
