package app.launcher;

/**
 * The period a wrapping period (such as {@link ClippedMediaPeriod}) takes its media from.
 */
public interface SourcePeriod extends PlaybackPeriod {
}
