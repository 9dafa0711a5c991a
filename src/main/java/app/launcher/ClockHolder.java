package app.launcher;

/**
 * A container binding type WellbeingSurveyManager is built with; nothing is called through it.
 */
public interface ClockHolder {
}
