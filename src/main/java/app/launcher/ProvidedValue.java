package app.launcher;

/** A value a ScopedProvider hands out as it is. */
public interface ProvidedValue {
}
