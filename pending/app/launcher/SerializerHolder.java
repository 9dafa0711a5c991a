/*
 * Hands out the one shared ModelSerializer instance, typed as a KSerializer.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
