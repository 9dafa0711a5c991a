/*
 * Looks up views inside a Fragment's root view: hasView reports whether the root exists, and
 * findViewById searches it, throwing IllegalStateException when getView returns null.
 */
package app.launcher;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentViewFinder extends ViewFinder {
    public final Fragment fragment;

    public FragmentViewFinder(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.launcher.ViewFinder
    public final boolean hasView() {
        return this.fragment.getView() != null;
    }

    @Override // app.launcher.ViewFinder
    public final View findViewById(int i) {
        Fragment fragment = this.fragment;
        View view = fragment.getView();
        if (view != null) {
            // View.findViewById returns null when no descendant has that id.
            return view.findViewById(i);
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a view");
    }
}
