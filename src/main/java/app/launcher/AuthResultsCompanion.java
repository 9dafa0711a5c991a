package app.launcher;

/**
 * The companion of Result (Kotlin's Result.Companion): callers only touch it before wrapping a
 * value, so it holds nothing.
 */
public final class AuthResultsCompanion {
}
