/*
 * Returns the single IntTripleSerializer instance as an untyped kotlinx.serialization KSerializer.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return IntTripleSerializer.INSTANCE;
    }
}
