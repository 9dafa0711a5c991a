/*
 * Maps one input object to a result through apply.
 */
package app.launcher;

public interface Transformer4 {
    @Override
    boolean equals(final Object p0);

    Object apply(Object input);
}
