package app.launcher;

/**
 * The companion object of RevealView; none of its members is called yet.
 */
public final class RevealCompanion {
}
