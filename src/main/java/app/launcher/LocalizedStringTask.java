/*
 * Callable that looks up a localized string for resId and text. It prefers the weakly referenced
 * context and falls back to the strongly held context once the weak one is gone.
 */
package app.launcher;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class LocalizedStringTask implements Callable {
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int resId;
    public final String text;

    public LocalizedStringTask(WeakReference weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.fallbackContext = context;
        this.resId = i;
        this.text = str;
    }

    @Override
    public final Object call() {
        Context context = (Context) this.contextRef.get();
        // The weak reference may already have been cleared by the garbage collector, so the
        // fallback keeps call from passing null.
        if (context == null) {
            context = this.fallbackContext;
        }
        return LocalizedStrings.getLocalizedString(this.resId, context, this.text);
    }
}
