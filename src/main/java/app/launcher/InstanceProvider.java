package app.launcher;

/** Factory (a definition factory, chosen by kind), as TypeTable registers it. */
public final class InstanceProvider extends Factory {
    public InstanceProvider(int kind) {
        super(kind);
    }
}
