package app.launcher;

public final class InitBootstrap extends PackedLongId {
    static {
        // Runs once when the class loads. The instance it creates is never stored.
        Hasher hasher = new Hasher(26);
        new InitBootstrap(hasher);
    }

    public InitBootstrap(Hasher hasher) {
        super(hasher);
    }
}
