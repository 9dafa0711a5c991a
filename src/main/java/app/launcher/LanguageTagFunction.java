package app.launcher;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument step used as a transform. Kind 17 (LocaleChangeReceiver.computeSystemState):
 * a system locale as its language tag, so the saved state string changes with the locale list.
 */
public final class LanguageTagFunction implements Function1<Object, Object> {
    public final int kind;

    public LanguageTagFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 17) {
            return ((Locale) value).toLanguageTag();
        }
        return String.valueOf(value);
    }
}
