/*
 * Writes the start and end index values into the wrapped ProtoRequest's mode and kind fields,
 * calling checkMutable first.
 */
package app.launcher;

public final class IndexedSettings extends SpanListBase {
    public final void setStartIndex(int value) {
        checkMutable();
        ((ProtoRequest) message).setMode(value);
    }

    public final void setEndIndex(int value) {
        checkMutable();
        ((ProtoRequest) message).setKind(value);
    }

    public IndexedSettings(GeneratedMessageBase proto) {
        super(proto);
    }
}
