package app.launcher;

/**
 * A state that holds nothing: the placeholder used where no real state or source exists yet.
 */
public final class EmptyState extends ViewState {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
    }

    @Override
    public final String toString() {
        return "EmptyState";
    }
}
