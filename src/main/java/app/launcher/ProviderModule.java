/*
 * Declares a boolean measurement flag, default true, built on the measurement URI.
 */
package app.launcher;

public final class ProviderModule implements FlagGroup {
    public static final MeasurementFlag fixStopBundlingBug = new JsonCharWriter(MeasurementUriProvider.getMeasurementUri(), true, true).namedBoolean("measurement.service.fix_stop_bundling_bug", true);
}
