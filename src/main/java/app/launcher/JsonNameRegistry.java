package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * kotlinx.serialization's check whether a Json reads descriptor's enum names case-insensitively
 * (Json.decodeCaseInsensitive), which the alternative-names map is built alongside. The app's
 * JSON settings have no such option (JsonSettings reports decodeEnumsCaseInsensitive=false).
 */
public final class JsonNameRegistry {
    private JsonNameRegistry() {
    }

    public static boolean registerNames(Drawer json, SerialDescriptor descriptor) {
        boolean decodeEnumsCaseInsensitive = false;
        return decodeEnumsCaseInsensitive && descriptor.getKind() == SerialKind.ENUM.INSTANCE;
    }
}
