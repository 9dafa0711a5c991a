package app.launcher;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers selected by kind. Kind 3 (StringUtils.pattern) builds the pattern that
 * StringUtils.strip removes: runs of combining diacritical marks, the accents that a decomposed
 * (NFD) label keeps apart from its base letters.
 */
public final class ValueInitializer implements Function0 {
    public final int kind;

    public ValueInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        }
    }
}
