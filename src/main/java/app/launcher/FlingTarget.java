package app.launcher;

/** A view that flings by the motion of a non-touch input: start, stop, and its scroll factor. */
public interface FlingTarget {
    boolean onNestedFling(float velocity);

    void stopFling();

    float getScrollFactor();
}
