/*
 * Resolves text through a flow, holding the Android context and a MarkerType config.
 */
package app.launcher;

import android.content.Context;

public final class ContextTextResolver extends BaseLoader {
    public static final ContextTextResolverCompanion Companion = new ContextTextResolverCompanion();
    public final Context context;
    public final MarkerType config;

    public ContextTextResolver(Context context, MarkerType config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public final DataFlow resolve(String key, String locale) {
        // Key and locale are not passed on; the flow wraps a ResolveLambda bound to this resolver.
        return new FlowCollector3(new ResolveLambda(this, null, 26));
    }

    @Override public final boolean isEmpty(String value) {
        return value.length() == 0;
    }

}
