/*
 * Pairs two duration choices, seconds and minutes, with the matching ICU MeasureUnit time units.
 */
package app.launcher;

import android.icu.util.MeasureUnit;
import android.icu.util.TimeUnit;

public enum DurationUnit2 {
    SECONDS(MeasureUnit.SECOND),
    MINUTES(MeasureUnit.MINUTE);

    public final TimeUnit timeUnit;

    DurationUnit2(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
