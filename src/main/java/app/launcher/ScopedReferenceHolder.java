/*
 * Answers key queries by forwarding them to another holder kept in an AtomicReference, falling
 * back to false or the shared NONE keys when none is set. The constructor registers a listener on
 * the key source, handing it this holder.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopedReferenceHolder {
    public static final Keys NONE = new Keys(18);
    /**
     * Starts empty, so until a delegate is stored isSet and isSetFor return false and forKey
     * returns NONE.
     */
    public final AtomicReference reference = new AtomicReference<>(null);
    public final KeySource source;

    public ScopedReferenceHolder(KeySource source) {
        this.source = source;
        source.addListener(new MediaSourceFactoryWrapper(5, this));
    }

    public final boolean isSet() {
        boolean result;
        // Reads the reference once so the null check and the forwarded call use the same delegate
        // even if it changes concurrently.
        ScopedReferenceHolder delegate = (ScopedReferenceHolder) reference.get();
        if (delegate != null && delegate.isSet()) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public final boolean isSetFor(String type) {
        boolean result;
        ScopedReferenceHolder delegate = (ScopedReferenceHolder) reference.get();
        if (delegate != null && delegate.isSetFor(type)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public final Keys forKey(String type) {
        ScopedReferenceHolder delegate;
        delegate = (ScopedReferenceHolder) reference.get();
        Keys inner;
        // With no delegate every type maps to the one shared NONE instance.
        if (delegate == null) {
            inner = NONE;
        } else {
            inner = delegate.forKey(type);
        }
        return inner;
    }
}
