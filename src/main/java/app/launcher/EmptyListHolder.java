package app.launcher;

/**
 * Holds the one shared empty immutable list (ImmutableListBase's empty sub-list and empty
 * iterator). It is first read while ImmutableListBase initialises, so the list is built then.
 */
public final class EmptyListHolder {
    public static final ImmutableListBase usageStats = new InterleavedImmutableList(new Object[0], 0, 0);

    private EmptyListHolder() {
    }
}
