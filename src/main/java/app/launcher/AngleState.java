package app.launcher;

/**
 * A double that lambdas and coroutines share and change (Kotlin's Ref.DoubleRef); owner is the
 * value: the clock preview's current angle in radians, which ClockAnimationJob advances.
 */
public final class AngleState {
    public double owner;

    @Override
    public final String toString() {
        return String.valueOf(this.owner);
    }
}
