package app.launcher;

/** Factory (a definition factory, chosen by kind) under the name TypeTable registers it by. */
public final class ControllerProvider extends Factory {
    public ControllerProvider(int kind) {
        super(kind);
    }
}
