package app.launcher;

import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The cancellation handler of ViewTargetSizeResolver's wait for a pre-draw (kind 2, the form it
 * builds): removes the pre-draw listener from the observer it was added to, or, once that observer
 * is no longer alive, from the view's current one.
 */
public final class PreDrawListenerRemoval implements Function1 {
    public final ViewTargetSizeResolver resolver;
    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnPreDrawListener listener;
    public final int kind;

    public PreDrawListenerRemoval(ViewTargetSizeResolver resolver, ViewTreeObserver observer,
            ViewTreeObserver.OnPreDrawListener listener, int kind) {
        this.resolver = resolver;
        this.observer = observer;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this.listener);
        } else {
            this.resolver.view.getViewTreeObserver().removeOnPreDrawListener(this.listener);
        }
        return Unit.INSTANCE;
    }
}
