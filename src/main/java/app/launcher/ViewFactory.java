/*
 * Creates a coil Transition for a target and image result, and FACTORY supplies a shared
 * SessionFactory.
 */
package app.launcher;

import coil3.transition.Transition;
import coil3.transition.TransitionTarget;
import coil3.request.ImageResult;

public interface ViewFactory {
    SessionFactory FACTORY = new SessionFactory();

    Transition create(TransitionTarget parent, ImageResult type);
}
