package app.launcher;

/**
 * What a toolbar's display helper is to its activity (as appcompat's DecorToolbar is to
 * ToolbarWidgetWrapper); its callers call nothing through it.
 */
public interface ToolbarController {
    /** A generated serializer's answer to an element index it does not know: it fails. */
    static void throwUnknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
