/*
 * Wraps one deferred call to Loader.loadItems as a Callable, where kind decides how value is
 * passed along with tag, context and flags. With kind 0, value must be a single ItemHolder, which
 * is wrapped in a one-element list first. With any other kind, value is already the list.
 */
package app.launcher;

import android.content.Context;

import androidx.core.provider.FontRequestWorker;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeferredLoader implements Callable {
    public final int kind;
    public final String tag;
    public final Context context;
    public final Object value;
    public final int flags;

    public DeferredLoader(String tag, Context context, Object value, int flags, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.context = context;
        this.value = value;
        this.flags = flags;
    }

    public final Object call() {
        switch (this.kind) {
            case 0:
                ArrayList items = new ArrayList<>(1);
                // A null value throws NullPointerException here, and on this path nothing is
                // caught, so the exception reaches the caller of call().
                items.add(Objects.requireNonNull((ItemHolder) this.value));
                // The unmodifiable view means loadItems cannot add to or remove from this one-item
                // list.
                List singletonList = Collections.unmodifiableList(items);
                Context loaderContext = this.context;
                return Loader.loadItems(this.tag, loaderContext, singletonList, this.flags);
            default:
                try {
                    // A failed cast of value to List is caught below, just as any Throwable thrown
                    // inside loadItems is.
                    return Loader.loadItems(this.tag, this.context, (List) this.value, this.flags);
                } catch (Throwable unused) {
                    // Each failure on this path becomes a TypefaceResult with code -3 instead of
                    // an exception.
                    return new FontRequestWorker.TypefaceResult(-3);
                }
        }
    }
}
