package app.launcher;

/**
 * The onboarding state (Throttler, which the DI container builds under this key): which tips are
 * done, as bits stored in preferences.
 */
public interface OnboardingManager {
    /** Sets (done = true) or clears every bit of flag; true when the stored bits changed. */
    boolean setFlag(boolean done, long flag);

    /** setFlag under the name the host screens call it by. */
    default boolean onAttach(boolean done, long flag) {
        return setFlag(done, flag);
    }

    /** setFlag under the name the pro feature screens call it by. */
    default boolean notifyChanged(boolean done, long flag) {
        return setFlag(done, flag);
    }

    /** Forgets every tip's state, as on a fresh install. */
    void reset();
}
