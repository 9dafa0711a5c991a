package app.launcher;

/** The companion object of {@link LocaleChangeReceiver}; it holds no state of its own. */
public final class LocaleCompanion {
}
