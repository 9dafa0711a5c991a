package app.launcher;

import java.util.Arrays;
import java.util.Objects;

/**
 * Collects elements for an ImmutableList (Guava's ImmutableList.Builder): add appends, build
 * copies what was added into an ImmutableObjectList. Nulls are refused.
 */
public final class ImmutableListBuilder {
    public Object[] contents = new Object[4];
    public int size;

    public final ImmutableListBuilder add(Object element) {
        Objects.requireNonNull(element);
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, size * 2);
        }
        contents[size++] = element;
        return this;
    }

    public final ImmutableList build() {
        if (size == 0) {
            return ImmutableObjectList.EMPTY;
        }
        return new ImmutableObjectList(size, Arrays.copyOf(contents, size));
    }
}
