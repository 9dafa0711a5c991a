package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The continue button of a search engine's intro dialog (SearchEngineSetup; kind 0 Kagi, 1
 * Perplexity; kind 10 the web suggestions privacy dialog, ActionHandler kind 5): applies the
 * engine choice the dialog was opened for.
 */
public final class EngineSelectAction implements DialogAction {
    public final SearchEngineFragment fragment;
    public final int kind;

    /** completion is the suspend-lambda form's slot; the action is only ever built with null. */
    public EngineSelectAction(SearchEngineFragment fragment, Continuation completion, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        this.fragment.apply();
        return Unit.INSTANCE;
    }
}
