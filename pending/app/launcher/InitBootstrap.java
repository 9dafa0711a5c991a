/*
 * A static initializer builds an InsetsProvider with 26 and passes it to one instance that is then
 * discarded.
 */
package app.launcher;

public final class InitBootstrap extends PackedLongId {
    static {
        InsetsProvider hasher = new InsetsProvider(26);
        new InitBootstrap(hasher);
    }

    public InitBootstrap(InsetsProvider hasher) {
        super(hasher);
    }
}
