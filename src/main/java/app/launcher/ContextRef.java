package app.launcher;

import android.content.Context;

/** The application context, as the components DispatchTask4 kind 1 provides read it. */
public final class ContextRef {
    public final Context context;

    public ContextRef(Context context) {
        this.context = context;
    }
}
