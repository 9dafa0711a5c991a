package app.launcher;

/**
 * A label transliterator that others delegate to.
 */
public interface Transliterator extends Transliterator2 {
}
