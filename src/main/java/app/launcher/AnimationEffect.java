package app.launcher;

/**
 * The haptic feedback service as components receive it from the container; Registry (the haptic
 * feedback manager) is the implementation and callers cast to it to play feedback.
 */
public interface AnimationEffect {
}
