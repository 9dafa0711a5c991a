/*
 * Supplies a NoneTransition for every request, so the image target receives each result with no
 * transition.
 */
package app.launcher;

import coil3.transition.Transition;
import coil3.transition.TransitionTarget;
import coil3.transition.NoneTransition;
import coil3.request.ImageResult;

public final class SessionFactory implements ViewFactory {
    @Override
    public final Transition create(TransitionTarget imageViewTarget, ImageResult viewSpec) {
        return new NoneTransition(imageViewTarget, viewSpec);
    }
}
