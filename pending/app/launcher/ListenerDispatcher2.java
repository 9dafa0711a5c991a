/*
 * Passes a change flag to each Listener in Registry.entries. It walks the values while holding the
 * Registry class lock.
 */
package app.launcher;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerDispatcher2 implements ChangeDispatcher {
    public static final AtomicReference listeners = new AtomicReference();

    @Override
    public final void dispatchChange(boolean z) {
        Random random = Registry.random;
        synchronized (Registry.class) {
            for (Listener onChange : (Collection<Listener>) Registry.entries.values()) {
                onChange.onChange(z);
            }
        }
    }
}
