package app.launcher;

/**
 * A float that lambdas and listeners share and change (Kotlin's Ref.FloatRef); owner is the
 * value.
 */
public final class TouchSample {
    public float owner;

    @Override
    public final String toString() {
        return String.valueOf(this.owner);
    }
}
