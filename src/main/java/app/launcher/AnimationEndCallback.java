package app.launcher;

/** Told when a list's entry animation has ended (true once it ran to its end). */
public interface AnimationEndCallback {
    void onDone(boolean finished);
}
