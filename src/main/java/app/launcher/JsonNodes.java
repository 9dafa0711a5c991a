package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** kotlinx.serialization JSON element helpers: the default Json and typed element access. */
public final class JsonNodes {
    public static final Json DEFAULT_ADAPTER = Json.Default;

    private JsonNodes() {
    }

    /** The element as a JSON primitive; any other element throws IllegalArgumentException. */
    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** Throws: the element is not of the expected JSON type. */
    public static void typeError(JsonElement element, String expected) {
        throw new IllegalArgumentException("Element " + Reflection.getOrCreateKotlinClass(element.getClass()) + " is not a " + expected);
    }
}
