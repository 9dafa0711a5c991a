package app.launcher;

/**
 * Source of the measurement logcat flags (MeasurementLogcatFlags); the flags themselves are
 * static fields of the implementation, so the type has no members.
 */
public interface MeasurementProvider {
}
