package app.launcher;

/** Takes a new value for the value it stands for (TypedHolder: a ValueHolder's). */
public interface ValueSink {
    void setValue(Object value);
}
