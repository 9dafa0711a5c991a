package app.launcher;

/**
 * An int that lambdas and coroutines share and change (Kotlin's Ref.IntRef); owner is the value.
 */
public final class CalendarController {
    public int owner;

    @Override
    public final String toString() {
        return String.valueOf(this.owner);
    }
}
