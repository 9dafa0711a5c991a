package app.launcher;

/**
 * A label transliterator backed by ICU's android.icu.text.Transliterator (ServiceBinder wraps
 * one): transliterate2 gives the Latin-script text, which is also what resolve gives, so the
 * wrapper can stand as the label transliterator others delegate to (DelegatingStringResolver).
 */
public interface TextTransliterator extends Transliterator {
    String transliterate2(String text);

    @Override
    default String resolve(String text) {
        return transliterate2(text);
    }
}
