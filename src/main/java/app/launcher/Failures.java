package app.launcher;

/**
 * Builds the failure thrown by a branch that must never be reached with the argument it got
 * (ActionRouter kind 11).
 */
public final class Failures {
    private Failures() {
    }

    public static IllegalArgumentException unexpectedArgument(Object argument) {
        return new IllegalArgumentException("Unexpected argument: " + argument);
    }
}
