/*
 * Exposes a shared IntToken holding 28, and reading SharedState.INSTANCE in the static block
 * forces SharedState to initialize along with this class.
 */
package app.launcher;

public abstract class ConstantsHolder3 {
    public static final IntToken DEFAULT_SIZE = new IntToken(28);

    static {
        SharedState shared = SharedState.INSTANCE;
    }
}
