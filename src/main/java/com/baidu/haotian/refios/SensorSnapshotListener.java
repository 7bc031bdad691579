package com.baidu.haotian.refios;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

/**
 * Passes only the first reading of each handled sensor type to the listener, so it gives a
 * snapshot rather than a stream.
 */
public class SensorSnapshotListener implements SensorEventListener {
    public Context context;
    public SensorManager sensorManager;
    public FirstSensorEventCallback listener;
    public List<Sensor> sensors;

    /**
     * Each flag is set after its first event and is never reset, so registering the same type
     * again delivers nothing more.
     */
    public boolean proximityReported = false;
    public boolean orientationReported = false;
    public boolean magneticReported = false;
    public boolean accelerometerReported = false;
    public boolean gravityReported = false;
    public boolean stepCounterReported = false;

    public SensorSnapshotListener(Context context, FirstSensorEventCallback listener) {
        try {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            this.listener = listener;
            this.context = context;
            if (sensorManager != null) {
                // Stays null when there is no sensor service, which turns registerSensor into a
                // no-op.
                sensors = com.baidu.haotian.SensorProvider.getInstance(context).getSensorList2(-1);
            }
        } catch (Throwable t) {
            // A failure here can leave fields null, and every later method checks them before use.
            SwitchAndErrorHelper.handleThrowable(t);
        }
    }

    public void unregister() {
        try {
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
        } catch (Throwable t) {
            SwitchAndErrorHelper.handleThrowable(t);
        }
    }

    public void registerSensor(int type) {
        try {
            // A type is registered only if it appears in the list read at construction.
            if (sensors != null && sensors.size() > 0) {
                for (Sensor st : sensors) {
                    if (st.getType() == type) {
                        if (sensorManager != null) {
                            sensorManager.registerListener(this, com.baidu.haotian.SensorProvider.getInstance(
                                            context).getDefaultSensor2(type),
                                    SensorManager.SENSOR_DELAY_UI);
                        }
                        // Stops at the first match, so a type listed twice is registered only once
                        // per call.
                        break;
                    }
                }
            }
        } catch (Throwable t) {
            SwitchAndErrorHelper.handleThrowable(t);
        }
    }

    // Each known sensor type is passed on once, after which the listener is unregistered.
    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            // With a null listener, events are dropped without setting flags or unregistering.
            if (event == null || listener == null) {
                return;
            }
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    if (accelerometerReported) {
                        return;
                    }
                    listener.onSensorEvent(event);
                    accelerometerReported = true;
                    break;
                case Sensor.TYPE_GRAVITY:
                    if (gravityReported) {
                        return;
                    }
                    listener.onSensorEvent(event);
                    gravityReported = true;
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    if (magneticReported) {
                        return;
                    }
                    listener.onSensorEvent(event);
                    magneticReported = true;
                    break;
                case Sensor.TYPE_ORIENTATION:
                    if (orientationReported) {
                        return;
                    }
                    listener.onSensorEvent(event);
                    orientationReported = true;
                    break;
                case Sensor.TYPE_PROXIMITY:
                    if (proximityReported) {
                        return;
                    }
                    listener.onSensorEvent(event);
                    proximityReported = true;
                    break;
                case Sensor.TYPE_STEP_COUNTER:
                    if (stepCounterReported) {
                        return;
                    }
                    listener.onSensorEvent(event);
                    stepCounterReported = true;
                    break;
                // Unhandled types return before unregister and leave the registration in place.
                default:
                    return;
            }
            // Unregisters this object from every sensor. The first handled reading of any type
            // therefore ends delivery for all types registered so far.
            unregister();
        } catch (Throwable t) {
            SwitchAndErrorHelper.handleThrowable(t);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
