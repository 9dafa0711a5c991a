/*
 * Resolves an image view's target size for a coil3 load. If the view can be measured right away,
 * the size is returned at once. Otherwise the caller suspends until a pre-draw listener on the
 * view's tree observer resumes it. That listener is removed again if the continuation is
 * cancelled. Equality and hashing follow the view alone, and padding subtraction is reported as
 * always on.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewTargetSizeResolver implements TargetSizeResolver {
    public final View view;

    public ViewTargetSizeResolver(@NonNull ImageView view) {
        this.view = view;
    }

    @Override
    @Nullable
    public final Object resolveSize(
            @NonNull SuspendIntContinuation continuation
    ) {
        coil3.size.Size oSize = ViewTargetSizes.measure(this);
        if (oSize != null) {
            return oSize;
        }

        CancellableContinuationImpl callback = new CancellableContinuationImpl(
                CoroutineBuilders.intercepted(continuation),
                1
        );
        // This ties the continuation to the caller's job before suspending, so cancelling the
        // caller runs the removal handler registered below.
        callback.initCancellability();
        final ViewTreeObserver observer = view.getViewTreeObserver();
        PreDrawSizeListener listener = new PreDrawSizeListener(this, observer, callback);
        observer.addOnPreDrawListener(listener);
        // The removal uses the same observer the listener was added to, so a cancelled load leaves
        // no pre-draw listener behind.
        callback.invokeOnCancellation(new PreDrawListenerRemoval(this, observer, listener, 2));
        // This yields COROUTINE_SUSPENDED unless the continuation was already resumed, in which
        // case it returns that result directly.
        return callback.getResult();
    }

    @Override
    public int hashCode() {
        // 1231 is the hash of subtractPadding=true
        return this.view.hashCode() * 31
                + 1231;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ViewTargetSizeResolver) {
            ViewTargetSizeResolver real = (ViewTargetSizeResolver) other;
            // Two resolvers are equal when their views are equal, matching hashCode, which is also
            // derived from the view alone.
            if (EqualityUtils.areEqual(this.view, real.view)) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RealViewSizeResolver(view=");
        sb.append(this.view);
        sb.append(", subtractPadding=");

        sb.append(true);

        sb.append(")");
        return sb.toString();
    }
}
