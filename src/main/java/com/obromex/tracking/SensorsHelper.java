/*
 * Switches the acceleration listener on motionSensor on for states 2 to 4 and off for 0, 1, 5 and
 * 6. drainSamples hands out buffered samples, and MovementHelper calls it for each fix. destroy
 * cancels the significant-motion trigger, unregisters the listener and drops the sensor manager,
 * after which setState returns at once.
 */
package com.obromex.tracking;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class SensorsHelper extends EventDispatcher {
    private AccelerationListener accelerationListener;
    private SensorManager sensorManager;
    private Sensor motionSensor, significantMotionSensor;
    private SignificantMotionListener triggerListener;
    /**
     * Tracks registration so that repeated setState calls neither register twice nor unregister
     * when not registered.
     */
    private boolean registered;
    /**
     * TreeMap keeps samples in ascending key order, which is the order drainSamples returns them
     * in.
     */
    private Map<Long, float[]> samples = new TreeMap<>();

    @Override
    void setState(int state) {
        super.setState(state);
        SensorManager sensorManager = this.sensorManager;
        // Without the manager, the sensor or the listener, nothing changes; states outside 0 to 6
        // also leave registration as it is.
        if (sensorManager == null || motionSensor == null || accelerationListener == null) {
            return;
        }

        switch (state) {
            case 2:
            case 3:
            case 4:
                // A period of 100000 microseconds is 100 ms, asking for about ten samples a
                // second; the rate is a request to the sensor framework.
                if (!registered) {
                    // sampling period in microseconds
                    sensorManager.registerListener(accelerationListener, motionSensor,
                        Math.round(100000.0F));
                    registered = true;
                }
                break;

            case 0:
            case 1:
            case 5:
            case 6:
                if (registered) {
                    sensorManager.unregisterListener(accelerationListener);
                    registered = false;
                }
                break;
        }
    }

    @Override
    void destroy() {
        super.destroy();

        SensorManager sensorManager = this.sensorManager;
        if (sensorManager == null) return;

        // cancelTriggerSensor exists from API 18 (JELLY_BEAN_MR2), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 &&
                significantMotionSensor != null && triggerListener != null) {
            sensorManager.cancelTriggerSensor(triggerListener, significantMotionSensor);
            significantMotionSensor = null;
        }

        if (motionSensor != null && accelerationListener != null) {
            sensorManager.unregisterListener(accelerationListener);
            registered = false;
            motionSensor = null;
        }
        this.sensorManager = null;
    }

    /**
     * Returns the samples in the map's key order and empties the map, so each sample is handed out
     * once.
     */
    List<float[]> drainSamples() {
        List<float[]> list = new ArrayList<>(samples.size());
        for (Long key : samples.keySet()) {
            list.add(samples.get(key));
        }
        samples.clear();

        return list;
    }

    /**
     * Passes a null listener to EventDispatcher; no method here sends an event.
     */
    protected SensorsHelper() {
        super(null);
    }

    /**
     * Handles sensor events
     */
    static class AccelerationListener implements SensorEventListener {

        @Override
        public void onSensorChanged(SensorEvent event) {
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    /**
     * Handles the Significant Motion sensor events
     */
    static class SignificantMotionListener extends TriggerEventListener {

        @Override
        public void onTrigger(TriggerEvent event) {
        }
    }

}
