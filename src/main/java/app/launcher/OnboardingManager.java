package app.launcher;

/**
 * The onboarding state (Throttler, which the DI container builds under this key): which tips are
 * done, as bits stored in preferences.
 */
public interface OnboardingManager {
    /** Sets (done = true) or clears every bit of flag; true when the stored bits changed. */
    boolean setFlag(boolean done, long flag);

    /** Same as setFlag; the host screens call this one. */
    default boolean onAttach(boolean done, long flag) {
        return setFlag(done, flag);
    }

    /** Same as setFlag; the pro feature screens call this one. */
    default boolean notifyChanged(boolean done, long flag) {
        return setFlag(done, flag);
    }

    /** Forgets every tip's state, as on a fresh install. */
    void reset();
}
