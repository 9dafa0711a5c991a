/*
 * Protobuf-lite builder that starts from the given message instance.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class PreferencesSerializer extends GeneratedMessageLite.Builder {
    public PreferencesSerializer(GeneratedMessageLite present) {
        super(present);
    }
}
