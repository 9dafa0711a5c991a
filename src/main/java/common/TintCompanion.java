package common;

/** The companion object of BackgroundTintView; it holds no members. */
public final class TintCompanion {
}
