package app.launcher;

import android.view.View;

public final class FragmentViewFinder extends ViewFinder {
    public final FragmentBase fragment;

    public FragmentViewFinder(FragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override // app.launcher.ViewFinder
    public final boolean hasView() {
        return this.fragment.view != null;
    }

    @Override // app.launcher.ViewFinder
    public final View findViewById(int i) {
        FragmentBase fragment = this.fragment;
        View view = fragment.view;
        if (view != null) {
            return view.findViewById(i);
        }
        // Lookups before the view exists, or after it is gone, throw rather than returning null.
        throw new IllegalStateException("Fragment " + fragment + " does not have a view");
    }
}
