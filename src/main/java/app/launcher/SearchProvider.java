/*
 * Hands out session-layer objects on demand. It casts the ContextHolder's owner to a Context and
 * builds a new instance on every get call rather than caching one.
 */
package app.launcher;

import android.content.Context;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import com.google.firebase.sessions.settings.LocalOverrideSettings;

/**
 * Supplies session objects lazily: variant 0 builds a preference data store, any other variant
 * LocalOverrideSettings.
 */
public final class SearchProvider implements ValueProvider {
    public final int variant;
    public final ContextHolder source;

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                Context context = (Context) this.source.owner;
                // If the stored file is corrupt, its contents are replaced with what
                // DataStoreFunction.corruptionFallback produces, and the read does not fail.
                return PreferenceDataStoreFactory.INSTANCE.create(new ReplaceFileCorruptionHandler(DataStoreFunction.corruptionFallback), new SessionDataStoreFile(context, 1));
            default:
                return new LocalOverrideSettings((Context) this.source.owner);
        }
    }

    public SearchProvider(ContextHolder searchSource, int i) {
        this.variant = i;
        this.source = searchSource;
    }
}
