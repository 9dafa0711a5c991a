package app.launcher;

import java.util.List;

/** An ImmutableList, as the media and profile files name it. */
public abstract class Segments extends ImmutableList {

    /** An immutable copy of the list's current elements. */
    public static Segments create(List list) {
        final Object[] elements = list.toArray();
        return new Segments() {
            @Override
            public Object get(int index) {
                return elements[index];
            }

            @Override
            public int size() {
                return elements.length;
            }

            @Override
            public Object[] internalArray() {
                return elements;
            }
        };
    }
}
