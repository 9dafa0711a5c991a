package app.launcher;

/**
 * The measurement consent flags type (MeasurementConsentFlags implements it); LazyHolder hands
 * out its instance. No member is called through it.
 */
public interface LazyValue2 {
}
