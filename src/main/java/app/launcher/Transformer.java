package app.launcher;

public interface Transformer {
    /**
     * Called with an input value; returns the transformed value.
     */
    Object transform(Object input);
}
