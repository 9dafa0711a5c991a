package app.launcher;

/**
 * A shape model that builds its drawing content for a layer of an animation drawable.
 */
public interface TransitionFactory {
    TransitionResult apply(TransitionOwner2 drawable, TransitionParams composition, TransitionOwner layer);
}
