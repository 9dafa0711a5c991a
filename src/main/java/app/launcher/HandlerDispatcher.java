package app.launcher;

import android.view.ViewGroup;

/** Where a TransitionSet draws: the view group whose overlay holds its rings. */
public final class HandlerDispatcher {
    private HandlerDispatcher() {
    }

    public static ViewGroup owner(TransitionSet transitionSet) {
        return transitionSet.sceneRoot;
    }
}
