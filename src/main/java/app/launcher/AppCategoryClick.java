package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The app categorization consent dialog's buttons (DialogLambda 15): kind 0 ("continue") turns
 * app categorization on, kind 1 ("cancel") leaves it off. Called with (sheet, view, continuation).
 */
public final class AppCategoryClick implements DialogAction {
    public final AppCategoryPrefs prefs;
    public final int kind;

    public AppCategoryClick(AppCategoryPrefs prefs, Continuation completion, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object completion) {
        prefs.setAppCategorizationEnabled(this.kind == 0);
        return Unit.INSTANCE;
    }
}
