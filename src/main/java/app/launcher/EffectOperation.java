package app.launcher;

import androidx.fragment.app.Fragment;

/**
 * A pending visibility change of a fragment's view (the role of androidx.fragment's
 * package-private SpecialEffectsController.Operation): the fragment and the state its view should
 * end in (0 no view, 2 visible, 3 gone, 4 invisible).
 */
public final class EffectOperation {
    public final Fragment fragment;
    public final int finalState;

    public EffectOperation(Fragment fragment, int finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }
}
