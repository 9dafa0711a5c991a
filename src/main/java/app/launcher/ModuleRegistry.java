package app.launcher;

/** The shared registry ErrorParser's default kinds read before building their step chain. */
public final class ModuleRegistry {
    public static final ModuleRegistry INSTANCE = new ModuleRegistry();

    private ModuleRegistry() {
    }
}
