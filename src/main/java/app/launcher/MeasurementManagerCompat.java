/*
 * Hands the measurement service to the base class, fetched via getSystemService when sdkVersion is
 * 1, otherwise via MeasurementManager.get.
 */
package app.launcher;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

public final class MeasurementManagerCompat extends MeasurementManagerBase {

    public MeasurementManagerCompat(Context context, int sdkVersion) {
        super(sdkVersion == 1 ? context.getSystemService(MeasurementManager.class) : MeasurementManager.get(context));
    }
}
