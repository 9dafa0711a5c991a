package app.launcher;

/**
 * Starts and stops a running animation (AnimatableHandle drives a drawable's Animatable).
 */
public abstract class AnimationHandle {
    public abstract void start2();

    public abstract void stop2();
}
