package app.launcher;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A transition that draws rings (overlayDrawables) in the overlay of its scene root while its
 * animator runs; the animator's end (TransitionAnimatorListener kind 2) takes them off again.
 */
public final class TransitionSet {
    public final ViewGroup sceneRoot;
    public final ArrayList<WindowInfo> overlayDrawables = new ArrayList<>();

    public TransitionSet(ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }
}
