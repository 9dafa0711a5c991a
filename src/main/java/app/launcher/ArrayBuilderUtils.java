package app.launcher;

/**
 * A growable buffer that builds one primitive array (kotlinx.serialization's primitive array
 * builders): how many elements it holds, growing its storage, and the finished array cut to size.
 */
public abstract class ArrayBuilderUtils {
    public abstract int size();

    public abstract void ensureCapacity(int minCapacity);

    public abstract Object toArray();
}
