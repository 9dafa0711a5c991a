package app.launcher;

/**
 * The keyframes of an animation that has none: it is empty, never changes and has no current
 * keyframe.
 */
public final class EmptyKeyframes implements FloatRange {

    @Override
    public float getStart() {
        return 0f;
    }

    @Override
    public Keyframe getIterator() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean contains(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public float getEnd() {
        return 1f;
    }

    @Override
    public boolean containsExclusive(float value) {
        return false;
    }
}
