/*
 * Fills in a DialogBuilder for one of two web suggestion engines, chosen by mode: 0 uses the
 * pref_kagi strings, and any other value uses the pref_perplexity strings. Each dialog gets a
 * title, a linked message joining the engine's description and disclaimer, and a continue button
 * whose EngineSelectAction carries index 0 or 1. Each call returns Unit.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

public final class SearchEngineSetup implements OneArgFunction {
    public final int mode;
    public final SearchEngineFragment fragment;

    public SearchEngineSetup(SearchEngineFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                DialogBuilder dialog = (DialogBuilder) arg;
                Context ctx = dialog.context;
                dialog.setTitle(ctx.getText(R.string.pref_kagi));
                // The description and disclaimer resources are joined through the
                // concatenation_double_newline template, and the message is linked to the engine's
                // web page.
                dialog.setMessageWithLink(DimensionUtils.formatText(dialog.context, R.string.concatenation_double_newline, R.string.web_suggestions_engine_kagi_description, R.string.web_suggestions_engine_kagi_disclaimer, null, null, 24), "https://kagi.com");
                DialogHelpers.setTitleAndOptions(dialog, ctx.getText(R.string.button_continue), null, false, false, new EngineSelectAction(this.fragment, null, 0), 30);
                dialog.setView(null);
                break;
            }
            default: {
                DialogBuilder dialog = (DialogBuilder) arg;
                Context ctx = dialog.context;
                dialog.setTitle(ctx.getText(R.string.pref_perplexity));
                dialog.setMessageWithLink(DimensionUtils.formatText(dialog.context, R.string.concatenation_double_newline, R.string.web_suggestions_engine_perplexity_description, R.string.web_suggestions_engine_perplexity_disclaimer, null, null, 24), "https://www.perplexity.ai/hub/getting-started");
                DialogHelpers.setTitleAndOptions(dialog, ctx.getText(R.string.button_continue), null, false, false, new EngineSelectAction(this.fragment, null, 1), 30);
                dialog.setView(null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
