/*
 * Starts and stops a wrapped Animatable on behalf of the animation handle base class. The kind
 * field decides whether the Animatable is called directly or is first cast to Animatable2Compat.
 */
package app.launcher;

import android.graphics.drawable.Animatable;

public final class AnimatableHandle extends AnimationHandle {
    public final Animatable animatable;
    public final int kind; // 0: the Animatable is driven directly, otherwise as a CompatAnimatable

    public AnimatableHandle(Animatable animatable, int kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public final void start2() {
        switch(kind) {
            case 0:
                animatable.start();
                break;
            default:
                ((androidx.vectordrawable.graphics.drawable.Animatable2Compat) animatable).start();
                break;
        }
    }

    @Override
    public final void stop2() {
        switch(kind) {
            case 0:
                animatable.stop();
                break;
            default:
                ((androidx.vectordrawable.graphics.drawable.Animatable2Compat) animatable).stop();
                break;
        }
    }
}
