/*
 * Writes int values through the inherited environment object, cast to CodedWriter, after
 * ensureCapacity has run.
 */
package app.launcher;

public final class IntValueAdapter extends SpanListBase {
    public final void writeInt(int i) {
        ensureCapacity();
        ((CodedWriter) this.environment).writeInt(i);
    }

    public IntValueAdapter(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
