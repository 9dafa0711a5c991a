package app.launcher;

/** The step every MultiHandler chain starts from. */
public final class BuiltinSteps {
    public static final Step BASE = new IndexedStep(0);

    private BuiltinSteps() {
    }
}
