/*
 * Supplies one of two objects on each get call, chosen by a kind fixed at construction; both are
 * built from the Context stored in the owner's own owner field.
 */
package app.launcher;

import android.content.Context;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import com.google.firebase.sessions.settings.LocalOverrideSettings;

public final class ContextProvider implements ValueProvider {
    /**
     * Selects which object get builds; it never changes for the life of the instance.
     */
    public final int kind;
    public final ContextHolder owner;

    public ContextProvider(ContextHolder owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Kind 0 builds a preference data store; any other value yields LocalOverrideSettings over the
        // owner's context.
        switch (this.kind) {
            case 0:
                // A new store is created on every call, and a corrupted file is replaced using the
                // corruptionRecovery function instead of failing reads.
                return PreferenceDataStoreFactory.INSTANCE.create(new ReplaceFileCorruptionHandler(DataStoreFunction.corruptionRecovery), new SessionDataStoreFile((Context) this.owner.owner, 0));
            default:
                // The cast throws ClassCastException if the owner's owner field is not a Context.
                Context context = (Context) this.owner.owner;
                return new LocalOverrideSettings(context);
        }
    }
}
