package app.launcher;

/** Factory (a definition factory, chosen by kind), as TypeTable registers it. */
public final class ControllerProvider extends Factory {
    public ControllerProvider(int kind) {
        super(kind);
    }
}
