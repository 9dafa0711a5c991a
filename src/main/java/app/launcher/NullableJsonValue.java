/*
 * Adapts a JsonValue to NullableState. Each getter returns the delegate's int, string or boolean
 * only when the delegate is a PresentValue, and returns null otherwise.
 */
package app.launcher;

public final class NullableJsonValue extends NullableState {
    public final JsonValue delegate;

    public NullableJsonValue(JsonValue jsonValue) {
        this.delegate = jsonValue;
    }

    @Override // app.launcher.NullableState
    public final Integer getCount() {
        JsonValue jsonValue = this.delegate;
        // This throws NullPointerException when the delegate is null, so a null delegate fails on
        // the first getter call instead of yielding null.
        jsonValue.getClass();
        if (jsonValue instanceof PresentValue) {
            return jsonValue.getInt();
        }
        return null;
    }

    @Override // app.launcher.NullableState
    public final String getLabel() {
        JsonValue jsonValue = this.delegate;
        jsonValue.getClass();
        if (jsonValue instanceof PresentValue) {
            return jsonValue.getString();
        }
        return null;
    }

    @Override // app.launcher.NullableState
    public final Boolean isEnabled() {
        JsonValue jsonValue = this.delegate;
        jsonValue.getClass();
        if (jsonValue instanceof PresentValue) {
            return jsonValue.getBoolean();
        }
        return null;
    }
}
