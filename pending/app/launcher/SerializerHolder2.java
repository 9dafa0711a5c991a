/*
 * Returns EntrySerializer.INSTANCE as a raw KSerializer.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
