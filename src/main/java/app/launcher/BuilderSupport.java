package app.launcher;

/**
 * Growable builder of a primitive array, filled element by element while an array is decoded.
 */
public abstract class BuilderSupport {

    /**
     * Number of elements written so far.
     */
    public abstract int getSize();

    /**
     * Grows the backing array so it holds at least minCapacity elements.
     */
    public abstract void ensureCapacity(int minCapacity);

    /**
     * The elements written so far, as an array of exactly getSize() elements.
     */
    public abstract Object build();

    /**
     * Makes room for one more element after the ones already written.
     */
    public static void ensureCapacity(BuilderSupport builder) {
        builder.ensureCapacity(builder.getSize() + 1);
    }

    /**
     * Same as ensureCapacity(builder): called before each element is stored.
     */
    public static void checkBuilder(BuilderSupport builder) {
        ensureCapacity(builder);
    }
}
