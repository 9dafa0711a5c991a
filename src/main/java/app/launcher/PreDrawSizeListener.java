package app.launcher;

import android.view.ViewTreeObserver;

import coil3.size.Size;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The pre-draw listener ViewTargetSizeResolver waits on: at the first pre-draw where the view has a
 * size, it stops listening and resumes the waiting continuation with that size.
 */
public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewTargetSizeResolver resolver;
    public final ViewTreeObserver observer;
    public final CancellableContinuationImpl continuation;
    private boolean resumed;

    public PreDrawSizeListener(ViewTargetSizeResolver resolver, ViewTreeObserver observer, CancellableContinuationImpl continuation) {
        this.resolver = resolver;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public boolean onPreDraw() {
        Size size = ViewTargetSizes.measure(this.resolver);
        if (size != null) {
            if (this.observer.isAlive()) {
                this.observer.removeOnPreDrawListener(this);
            } else {
                this.resolver.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
        }
        return true;
    }
}
