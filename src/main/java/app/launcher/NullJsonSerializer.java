package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonNullSerializer;

/**
 * kotlinx's JsonNullSerializer under the name NullJsonPrimitive hands out.
 */
public final class NullJsonSerializer {
    public static final KSerializer INSTANCE = JsonNullSerializer.INSTANCE;

    private NullJsonSerializer() {
    }
}
