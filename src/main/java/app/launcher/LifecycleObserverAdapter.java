/*
 * Adapts three kinds of lifecycle observer to LifecycleEventObserver, chosen by kind. Kind 1 runs
 * an AnimationEndAction on the first ON_START of a Lifecycle and then unregisters. Kind 0 forwards
 * each event to a LifecycleCallbacks target and then to an optional chained observer. Every other
 * kind dispatches through per-class ObserverCallbacks handler lists.
 */
package app.launcher;

import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class LifecycleObserverAdapter
implements androidx.lifecycle.LifecycleEventObserver {
    public final int kind;
    public final Object state;
    public final Object target;

    /**
     * Fixes kind 2 and reuses the ObserverCallbacks cached for the observer's class, creating them
     * through the shared cache only on a miss.
     */
    public LifecycleObserverAdapter(androidx.lifecycle.LifecycleObserver observer) {
        this.kind = 2;
        this.target = observer;
        ObserverInfoCache cache = ObserverInfoCache.instance;
        Class class_ = observer.getClass();
        ObserverCallbacks callbacks = (ObserverCallbacks)cache.callbackMap.get(class_);
        this.state = callbacks == null ? cache.createInfo(class_, null) : callbacks;
    }

    /**
     * The caller must match state to kind: an AnimationEndAction for 1, a LifecycleEventObserver
     * or null for 0, and ObserverCallbacks for any other value. Otherwise the casts in
     * onStateChanged fail.
     */
    public LifecycleObserverAdapter(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.state = object2;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        switch (this.kind) {
            case 1: {
                // Events before ON_START are ignored. The observer removes itself before running
                // the action, so a later ON_START does not run it again.
                if (event != androidx.lifecycle.Lifecycle.Event.ON_START) break;
                ((androidx.lifecycle.Lifecycle)this.target).removeObserver(this);
                ((AnimationEndAction)this.state).execute();
                break;
            }
            case 0: {
                LifecycleCallbacks callbacks = (LifecycleCallbacks)this.target;
                switch (event) {
                    case ON_CREATE: {
                        // ON_CREATE has no callback. The call only dereferences the target, so a
                        // null target fails here just as it would on the other events.
                        callbacks.getClass();
                        break;
                    }
                    case ON_START: {
                        callbacks.onStart();
                        break;
                    }
                    case ON_RESUME: {
                        callbacks.onResume();
                        break;
                    }
                    case ON_PAUSE: {
                        callbacks.onPause();
                        break;
                    }
                    case ON_STOP: {
                        callbacks.onStop();
                        break;
                    }
                    case ON_DESTROY: {
                        callbacks.onDestroy();
                        break;
                    }
                    case ON_ANY: {
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // The chained observer receives the same event after the target's callback, and
                // only if one was supplied.
                androidx.lifecycle.LifecycleEventObserver next = (androidx.lifecycle.LifecycleEventObserver)this.state;
                if (next == null) break;
                next.onStateChanged(source, event);
                break;
            }
            default: {
                HashMap hashMap = ((ObserverCallbacks)this.state).eventHandlers;
                List list = (List)hashMap.get(event);
                Object object2 = this.target;
                ObserverCallbacks.invokeHandlers(list, source, event, object2);
                // Handlers registered for the specific event run first, then those registered for
                // ON_ANY, both with the same source, event and target.
                ObserverCallbacks.invokeHandlers((List)hashMap.get(androidx.lifecycle.Lifecycle.Event.ON_ANY), source, event, object2);
            }
        }
    }
}
