/*
 * Runs work before each frame is drawn, for one of two targets chosen by kind. Kind 0 asks a
 * CoordinatorLayout to re-run onChildViewsChanged. Every other kind keeps a floating action button
 * helper's stored rotation in step with its view's rotation. All members are reached by name
 * through LibraryInternals.
 */
package app.launcher;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The target type depends on kind: 0 expects a CoordinatorLayout, any other value a
 * FloatingActionButtonImpl.
 */
public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {

    public final int kind;
    public final Object target;

    public PreDrawDispatcher(int t, Object obj) {
        this.kind = t;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                LibraryInternals.call(this.target, CoordinatorLayout.class, "onChildViewsChanged", new Class<?>[]{int.class}, 0);
                return true;
            default:
                Object rotationHolder = this.target;
                float rotation = ((View) LibraryInternals.get(rotationHolder, LibraryInternals.type("com.google.android.material.floatingactionbutton.FloatingActionButtonImpl"), "view")).getRotation();
                // Example: the stored value is 0f and the view is rotated to 90f. The field
                // becomes 90f and updateFromViewRotation runs once. On the next frame the values
                // are equal, so nothing happens.
                if ((float) LibraryInternals.get(rotationHolder, LibraryInternals.type("com.google.android.material.floatingactionbutton.FloatingActionButtonImpl"), "rotation") != rotation) {
                    LibraryInternals.set(rotationHolder, LibraryInternals.type("com.google.android.material.floatingactionbutton.FloatingActionButtonImpl"), "rotation", rotation);
                    LibraryInternals.call(rotationHolder, LibraryInternals.type("com.google.android.material.floatingactionbutton.FloatingActionButtonImpl"), "updateFromViewRotation", new Class<?>[0]);
                    return true;
                }
                return true;
        }
    }
}
