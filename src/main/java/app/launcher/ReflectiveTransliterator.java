package app.launcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * An ICU transliterator reached by reflection (releases before Q, where android.icu's
 * Transliterator is hidden): the instance and its transliterate(String) method.
 */
public final class ReflectiveTransliterator implements TextTransliterator {
    public final Object instance;
    public final Method transliterate;

    public ReflectiveTransliterator(Object instance, Method transliterate) {
        this.instance = instance;
        this.transliterate = transliterate;
    }

    @Override
    public String transliterate2(String text) {
        try {
            return (String) transliterate.invoke(instance, text);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // The text is left as it is when the hidden method cannot be called.
            ErrorLogger.logException(e);
            return text;
        }
    }
}
