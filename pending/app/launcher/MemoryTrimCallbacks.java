/*
 * Responds to system memory callbacks by trimming the animation of the object a CallbackOwner
 * weakly refers to. Each callback locks the owner, reads its weak reference, and clears the owner
 * once the referent is gone. Higher trim levels act harder: release the animation, or rescale its
 * duration after re-registering lifecycle callbacks, or jump it to half its length.
 */
package app.launcher;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final CallbackOwner owner;

    public MemoryTrimCallbacks(final CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        final CallbackOwner owner = this.owner;
        // Locking the owner keeps the null check and the clear together against onTrimMemory,
        // which takes the same lock.
        synchronized (owner) {
            if (((WeakReference) owner.callbackRef).get() == null) {
                owner.clear();
            }
        }
    }

    @Override
    public final void onLowMemory() {
        // Low memory is treated as trim level 80, which lands in the release branch below.
        this.onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(final int level) {
        CallbackOwner owner = this.owner;
        synchronized (owner) {
            final IntSuspendCaller caller = (IntSuspendCaller) ((WeakReference) owner.callbackRef).get();
            if (caller != null) {
                final ViewHost host = caller.host;
                // Levels are tested from highest down: 40 and up release, 20 to 39 rescale, 10 to
                // 19 seek, below 10 nothing happens.
                if (level >= 40) {
                    TrimmableAnimation anim = caller.getAnimation();
                    if (anim != null) {
                        anim.release();
                    }
                } else if (level >= 20) {
                    final ScaleCallbacks cb = (ScaleCallbacks) owner.scaleCallbacks;
                    final Context context = host.context;
                    final double scale = cb.scale;
                    if (scale != 1.0) {
                        final Application app = (Application) context.getApplicationContext();
                        app.unregisterActivityLifecycleCallbacks(cb);
                        // Unregistering first keeps cb registered once, since Application keeps
                        // every registration it is given.
                        app.registerActivityLifecycleCallbacks(cb);

                        final CallbackOwner owner2 = cb.owner;
                        final IntSuspendCaller caller2 = (IntSuspendCaller) ((WeakReference) owner2.callbackRef).get();
                        if (caller2 != null) {
                            TrimmableAnimation anim = caller2.getAnimation();
                            if (anim != null) {
                                // With scale 0.5 and a duration of 300 the new duration is 150; a
                                // scale of exactly 1.0 skips this whole block.
                                anim.setDuration((long) (scale * anim.getDuration()));
                            }
                        } else {
                            owner2.clear();
                        }
                    }
                } else if (level >= 10) {
                    final TrimmableAnimation anim = caller.getAnimation();
                    if (anim != null) {
                        // A length of 1000 moves the position to 500.
                        anim.setCurrentPosition(anim.getLength() / 2);
                    }
                }
            } else {
                owner.clear();
            }
        }
    }
}
