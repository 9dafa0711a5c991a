package app.launcher;

/** An immutable value that may be absent (Guava's Optional shape): isPresent, then get. */
public abstract class AbstractOptional {
    public abstract boolean isPresent();

    public abstract Object get();
}
