/*
 * Holds an Android Context together with a Cache of options, both fixed at construction.
 */
package app.launcher;

import android.content.Context;

public final class ContextConfig {
    public final Context context;
    public final Cache options;

    public ContextConfig(Context context, Cache options) {
        this.context = context;
        this.options = options;
    }
}
