package app.launcher;

/** A mutable box around one value, handed between suspend steps (the value may be null). */
public final class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
