package app.launcher;

/** Factory (a definition factory, chosen by kind) under the name TypeTable registers it by. */
public final class InstanceProvider extends Factory {
    public InstanceProvider(int kind) {
        super(kind);
    }
}
