package app.launcher;

/** Factory (a definition factory, chosen by kind) under the name TypeTable registers it by. */
public final class DependencyProvider extends Factory {
    public DependencyProvider(int kind) {
        super(kind);
    }
}
