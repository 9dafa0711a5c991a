package app.launcher;

/**
 * Has no members; UsageTimeRange keeps one as its Companion.
 */
public final class EmptyMarker6 {
}
