package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * The settings adapter's empty root screen (PreferenceAdapter.root): built without a context, so
 * it has no rows and no shared preferences; real screens are pushed on top of it.
 */
public final class ScreenRoots {
    public static final Function0<SettingsScreen> root = () -> new SesamePreferenceScreen((Context) null, "root").build();

    private ScreenRoots() {
    }
}
