package app.launcher;

/** Turns a pair of inputs into one result (TypedHolder: a position and a key into a translated label). */
public interface PairConverter {
    Object convert(Object first, Object second);
}
