/*
 * Picks the comparator once, at class load. It uses the first constant of the nested enum
 * UnsafeComparator, found by reflection. It falls back to LexicographicalByteComparator.INSTANCE
 * if that class is absent, is not an enum, has no constants, or any other error is thrown.
 */
package app.launcher;

import java.util.Objects;

import java.util.Comparator;

public abstract class ComparatorHolder {

    public static final Comparator unsafeComparator;

    static {
        Comparator comparator;
        try {
            final String unsafeClassName = (ComparatorHolder.class.getName() + "$UnsafeComparator");
            final Class unsafeClass = Class.forName(unsafeClassName);

            Object[] constants = unsafeClass.getEnumConstants();
            Objects.requireNonNull(constants);
            comparator = (Comparator) constants[0];
        } catch (Throwable e) {  // ensure we really catch *everything*
            comparator = LexicographicalByteComparator.INSTANCE;
        }
        unsafeComparator = comparator;
    }

}
