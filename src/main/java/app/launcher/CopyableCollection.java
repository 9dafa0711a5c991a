package app.launcher;

import java.util.Collection;

/**
 * A collection that copies its elements straight into an array (Guava's
 * ImmutableCollection.copyIntoArray, as ElementBuffer's addAll uses it).
 */
public interface CopyableCollection extends Collection {

    /** Copies the elements into buffer from offset on and returns the offset after the last one. */
    default int copyIntoArray(int offset, Object[] buffer) {
        for (Object element : this) {
            buffer[offset++] = element;
        }
        return offset;
    }
}
