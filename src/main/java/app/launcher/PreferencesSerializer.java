package app.launcher;

import androidx.datastore.preferences.protobuf.DPF9LuDXdnPT5BkHa5jifi;

/**
 * Passes the given protobuf value straight to the base serializer.
 */
public final class PreferencesSerializer extends PreferencesSerializerBase {
    public PreferencesSerializer(DPF9LuDXdnPT5BkHa5jifi present) {
        super(present);
    }
}
