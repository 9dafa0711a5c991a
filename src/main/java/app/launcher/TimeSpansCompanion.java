package app.launcher;

/** TimeSpans's companion object; it holds nothing. */
public final class TimeSpansCompanion {
}
