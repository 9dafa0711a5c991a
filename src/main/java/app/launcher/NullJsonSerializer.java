package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonNullSerializer;

/**
 * kotlinx's JsonNullSerializer, as NullJsonPrimitive hands it out.
 */
public final class NullJsonSerializer {
    public static final KSerializer INSTANCE = JsonNullSerializer.INSTANCE;

    private NullJsonSerializer() {
    }
}
