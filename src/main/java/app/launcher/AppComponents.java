/*
 * Holds final references to a Context, a Glyphs store and an AppContainer2 cache so the three can
 * be passed around as one value.
 */
package app.launcher;

import android.content.Context;

public final class AppComponents {
    public final Context context;
    public final Glyphs store;
    public final AppContainer2 cache;

    public AppComponents(Context context, Glyphs store, AppContainer2 cache) {
        this.context = context;
        this.store = store;
        this.cache = cache;
    }
}
