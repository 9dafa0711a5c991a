/*
 * Empty abstract base that adds only the MeasurementApi interface.
 */
package app.launcher;

public abstract class AbstractEncoder implements MeasurementApi {}
