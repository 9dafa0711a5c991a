package app.launcher;

/** The companion object of {@link ContextTextResolver}; it holds no state of its own. */
public final class ContextTextResolverCompanion {
}
