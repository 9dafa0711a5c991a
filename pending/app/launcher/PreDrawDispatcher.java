package app.launcher;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The target type depends on kind: 0 expects a CoordinatorLayout, any other value a
 * RotationHolder.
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
        // Every branch returns true, so this listener never cancels the pending draw.
        switch (this.kind) {
            case 0:
                ((CoordinatorLayout) this.target).onChildViewsChanged(0);
                return true;
            default:
                RotationHolder rotationHolder = (RotationHolder) this.target;
                float rotation = rotationHolder.view.getRotation();
                // The callback fires only when rotation differs from the last value seen.
                if (rotationHolder.lastRotation != rotation) {
                    rotationHolder.lastRotation = rotation;
                    rotationHolder.onRotationChanged();
                    return true;
                }
                return true;
        }
    }
}
