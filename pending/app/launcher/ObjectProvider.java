package app.launcher;

/** Factory (a definition factory, chosen by kind) under the name TypeTable registers it by. */
public final class ObjectProvider extends Factory {
    public ObjectProvider(int kind) {
        super(kind);
    }
}
