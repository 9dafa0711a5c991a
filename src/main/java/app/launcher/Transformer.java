package app.launcher;

public interface Transformer {
    /**
     * Called with an input value; returns the transformed value.
     */
    Object transform(Object input);

    /** The same step (transform), as the row-query callers write it (a query function's apply). */
    default Object apply(Object input) {
        return transform(input);
    }
}
