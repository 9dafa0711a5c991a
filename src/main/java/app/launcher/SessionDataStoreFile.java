/*
 * Supplies the file a preferences DataStore is backed by, choosing the store's name by kind and
 * resolving it under the held context.
 */
package app.launcher;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The produceFile lambdas of the sessions' preference data stores: the store's file under the context. */
public final class SessionDataStoreFile extends Lambda implements Function0 {
    public final int kind;
    public final Context context;

    public SessionDataStoreFile(Context context, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Kind 0 names "firebase_session_settings"; every other kind, such as 1 or 7, names
        // "firebase_session_data".
        switch (this.kind) {
            case 0:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "firebase_session_settings");
            default:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "firebase_session_data");
        }
    }
}
