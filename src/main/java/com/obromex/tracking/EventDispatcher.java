/*
 * Turns tracking occurrences into TimePoint objects and hands them to one TimePointListener on the
 * main thread. sendTimedEvent and sendNamedEvent build the point, sendEvent posts its delivery to
 * a main-looper Handler, and destroy drops the listener and all queued deliveries. onStart and
 * setState are empty hooks for subclasses.
 */
package com.obromex.tracking;

import android.os.Handler;
import android.os.Looper;

import com.obromex.tracking.data.TimePoint;

import java.util.Date;

abstract class EventDispatcher {

    private TimePointListener listener;
    /**
     * Created once in setListener and set to null by destroy; runOnHandler needs it non-null, so
     * it must not run after destroy unless setListener runs again.
     */
    Handler handler;

    EventDispatcher(TimePointListener listener) {
        Logger.info(getClass().getSimpleName(), "Initialization");
        setListener(listener);
    }

    void setListener(TimePointListener listener) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        this.listener = listener;
    }

    void onStart() {
        // Default empty implementation
    }

    final void sendEvent(final TimePoint timePoint) {
        if (listener != null) {
            handler.post(() -> deliverEvent(timePoint));
        } else {
            Logger.warning(getClass().getSimpleName(), "Trying to send event, but there is no event listener set");
        }
    }

    private void deliverEvent(TimePoint timePoint) {
        listener.onTimePoint(timePoint);
    }

    void setState(int state) {
        // Default empty implementation
    }

    void destroy() {
        Logger.info(getClass().getSimpleName(), "Destruction");
        listener = null;
        if (handler != null) {
            // Removes deliveries that were posted but have not run yet, so no event reaches the
            // listener after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    final void sendTimedEvent(String event, Date date) {
        sendEvent(new TimePoint(event, date));
    }

    final void sendNamedEvent(String event) {
        sendEvent(new TimePoint(event));
    }

    void runOnHandler(Runnable runnable) {
        handler.post(runnable);
    }

    interface TimePointListener {
        void onTimePoint(TimePoint timePoint);
    }
}
