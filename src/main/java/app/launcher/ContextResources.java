package app.launcher;

import android.content.Context;
import android.content.res.Resources;

/** A context's resources, fetched off the main thread (SuspendTask kind 6). */
public final class ContextResources {
    public final Resources resources;

    public ContextResources(Context context) {
        this.resources = context.getResources();
    }
}
