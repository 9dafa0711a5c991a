package app.launcher;

/**
 * The text measurer type (TextMeasurer implements it). No member is called through it.
 */
public interface TextMeasureSource {
}
