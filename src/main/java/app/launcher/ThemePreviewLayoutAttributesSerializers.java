/*
 * Returns the shared ThemePreviewLayoutAttributesSerializer instance as the kotlinx.serialization
 * serializer.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class ThemePreviewLayoutAttributesSerializers {
    public final KSerializer serializer() {
        return ThemePreviewLayoutAttributesSerializer.INSTANCE;
    }
}
