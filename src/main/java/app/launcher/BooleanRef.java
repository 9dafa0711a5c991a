package app.launcher;

/**
 * A boolean that lambdas and coroutines share and change (Kotlin's Ref.BooleanRef); owner is the
 * value.
 */
public final class BooleanRef {
    public boolean owner;

    @Override
    public final String toString() {
        return String.valueOf(this.owner);
    }
}
