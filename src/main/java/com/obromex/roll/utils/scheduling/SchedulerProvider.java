package com.obromex.roll.utils.scheduling;

import io.reactivex.Scheduler;

/**
 * Supplies the schedulers for background I/O work and for the main thread.
 */
public interface SchedulerProvider {
    /** The scheduler results are observed on (the main thread). */
    Scheduler ioScheduler();
    /** The scheduler work is subscribed on (background I/O). */
    Scheduler mainScheduler();

    /** Background I/O, as mainScheduler(). */
    default Scheduler io() {
        return mainScheduler();
    }

    /** The main thread, as ioScheduler(). */
    default Scheduler ui() {
        return ioScheduler();
    }

    /** The main thread, as ioScheduler(). */
    default Scheduler main() {
        return ioScheduler();
    }

    static SchedulerProvider getInstance() {
        return AppSchedulers.getInstance();
    }
}
