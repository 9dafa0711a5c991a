package app.launcher;

import android.content.Context;

/**
 * Holds the app context for the components built from it (ServiceFactory5 registers one).
 * owner is the same context; ContextProvider reads that field.
 */
public class ContextHolder {
    public final Context context;
    public final Object owner;

    public ContextHolder(Context context) {
        this.context = context;
        this.owner = context;
    }
}
