package app.launcher;

import android.adservices.measurement.MeasurementManager;

/**
 * Holds the platform's attribution-reporting MeasurementManager that a compat wrapper calls
 * through.
 */
public abstract class MeasurementManagerBase {
    public final MeasurementManager measurementManager;

    public MeasurementManagerBase(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }
}
