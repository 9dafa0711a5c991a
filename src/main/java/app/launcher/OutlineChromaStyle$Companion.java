package app.launcher;

/** The companion object of {@link OutlineChromaStyle}; it holds no state of its own. */
public final class OutlineChromaStyle$Companion {
}
