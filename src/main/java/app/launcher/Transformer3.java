/*
 * Interface for turning one string into another. Its Companion constant refers to the shared
 * TransliteratorCompat.INSTANCE.
 */
package app.launcher;

public interface Transformer3 {
    public static final TransliteratorCompat Companion = TransliteratorCompat.INSTANCE;

    String transform(String input);
}
