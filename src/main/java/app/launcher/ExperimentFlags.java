/*
 * Holds one static boolean measurement flag, default true, built once at class load from the
 * measurement URI.
 */
package app.launcher;

public final class ExperimentFlags implements FlagProvider {
    public static final MeasurementFlag measurementExperimentFlag = new JsonCharWriter(
            MeasurementUriProvider.getMeasurementUri(), true, true
    ).namedBoolean(
            "measurement.experiment.enable_phenotype_experiment_reporting", true
    );
}
