package app.launcher;

/**
 * Turns a label into Latin script for indexing and search (the label transliterator); null when
 * it cannot.
 */
public interface Transliterator2 {

    String resolve(String text);

    default String transliterate(String text) {
        return resolve(text);
    }
}
