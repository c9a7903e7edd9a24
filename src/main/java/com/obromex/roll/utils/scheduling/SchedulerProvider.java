package com.obromex.roll.utils.scheduling;

import c.a.n;

/**
 * Supplies the schedulers for background I/O work and for the main thread.
 */
public interface SchedulerProvider {
    n ioScheduler();
    n mainScheduler();
}
