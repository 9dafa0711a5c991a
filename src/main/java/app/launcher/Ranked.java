package app.launcher;

/**
 * An item placed by its rank, with its depth in the hierarchy; ranked items sort among
 * themselves.
 */
public interface Ranked extends Comparable {
    int rank();

    int depth();

    int compareTo(Ranked other);
}
