/*
 * Declares a float interval: its bounds, emptiness, inclusive and exclusive membership tests, and
 * an iterator.
 */
package app.launcher;

public interface FloatRange {
    float getStart();
    Keyframe getIterator();
    boolean contains(float value);
    boolean isEmpty();
    float getEnd();
    boolean containsExclusive(float value);
}
