package app.launcher;

/** Supplies a value each time it is asked (TypedHolder wraps a ModelProvider's model). */
public interface Sourced {
    Object get();
}
