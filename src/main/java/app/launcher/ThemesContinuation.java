/*
 * Continuation frame for ThemesActivity.applyTheme: it holds the activity and a theme slot, and on
 * resume stores the result, sets label's sign bit and calls applyTheme again with a null first
 * argument.
 */
package app.launcher;

import dralalio.launcher.themes.ThemesActivity;

public final class ThemesContinuation extends Continuation2 {
    public final ThemesActivity activity;
    public Object result;
    public ThemeItem theme;
    public int label;

    public ThemesContinuation(ThemesActivity themesActivity, Continuation2 completion) {
        super(completion);
        this.activity = themesActivity;
    }

    @Override // app.launcher.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ThemesCompanion companion = ThemesActivity.Companion;
        return this.activity.applyTheme(null, this);
    }
}
