package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * Lazily made text of the error SesamePreferenceScreen.addPreference throws for a row keyed "root",
 * the key kept for the top-level settings screen.
 */
public final class ReservedKeyMessage implements Function0 {
    public static final ReservedKeyMessage INSTANCE = new ReservedKeyMessage();

    @Override
    public final Object invoke() {
        return "The key \"root\" is reserved for the top-level screen and can't be used for a preference";
    }
}
