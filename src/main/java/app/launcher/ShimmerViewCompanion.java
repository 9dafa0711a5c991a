package app.launcher;

/**
 * The companion object of ShimmerView; none of its members is called yet.
 */
public final class ShimmerViewCompanion {
}
