package app.launcher;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set filled lazily from providers: until get is first called, added providers wait in pending
 * unresolved; get resolves them all once, and from then on each added provider is resolved as it
 * arrives (RunnableDispatcher's addItem, under this object's lock).
 */
public final class PendingList {
    public volatile Set pending;
    public volatile Set items;

    public PendingList(Collection providers) {
        this.pending = ConcurrentHashMap.newKeySet();
        this.pending.addAll(providers);
    }

    public final Set get() {
        if (this.items == null) {
            synchronized (this) {
                if (this.items == null) {
                    Set resolved = new HashSet();
                    for (Object provider : this.pending) {
                        resolved.add(((com.google.firebase.inject.Provider) provider).get());
                    }
                    this.pending = null;
                    this.items = resolved;
                }
            }
        }
        return Collections.unmodifiableSet(this.items);
    }
}
