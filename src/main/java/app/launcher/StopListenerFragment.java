/*
 * Collects ResponseDispatcher listeners as weak references and detaches every one that is still
 * reachable when the host stops. The constructor registers the fragment with its host under
 * "TaskOnStopCallback". Each listener is detached at most once per add.
 */
package app.launcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

// TaskOnStopCallback
public final class StopListenerFragment extends LifecycleFragment {

    /**
     * Every access to this list synchronizes on it, so adds and the stop pass never overlap.
     */
    public final ArrayList listeners = new ArrayList();

    public StopListenerFragment(CallbackHost fragment) {
        super(fragment);
        fragment.registerCallback("TaskOnStopCallback", this);
    }

    public final void addListener(ResponseDispatcher listener) {
        synchronized (this.listeners) {
            // A weak reference lets a listener be garbage-collected while it is still registered
            // here.
            this.listeners.add(new WeakReference(listener));
        }
    }

    @Override
    public final void onStop() {
        synchronized (this.listeners) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ResponseDispatcher taskOnStopMethod = (ResponseDispatcher) ((WeakReference) it.next()).get();
                // Listeners that were already collected come back as null and are skipped.
                if (taskOnStopMethod != null) {
                    taskOnStopMethod.detach();
                }
            }
            // Clearing after the pass means a later onStop detaches only listeners added since
            // this one.
            this.listeners.clear();
        }
    }
}
