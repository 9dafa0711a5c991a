/*
 * Declares one boolean measurement flag, defaulting to true, built on the measurement URI's flag
 * source.
 */
package app.launcher;

public final class MeasurementLogcatFlags implements MeasurementProvider {
    public static final MeasurementFlag fixParamsLogcatSpam = new JsonCharWriter(MeasurementUriProvider.getMeasurementUri(), true, true).namedBoolean("measurement.fix_params_logcat_spam", true);
}
