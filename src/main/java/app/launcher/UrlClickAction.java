package app.launcher;

import kotlin.jvm.functions.Function4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import kotlin.Unit;

/**
 * Click action that opens the URL formatted into the link template.
 *
 * Without pro (the licence state in entries) the deep-search dialog is shown instead.
 */
public final class UrlClickAction implements Function4 {

    public final SearchPresenter actionContext;
    public final String url;
    public final IconPackLoader3 linkTemplate;

    /** Creates a click action for the given URL. */
    public UrlClickAction(SearchPresenter actionContext, String url, IconPackLoader3 linkTemplate) {
        this.actionContext = actionContext;
        this.url = url;
        this.linkTemplate = linkTemplate;
    }

    @Override
    public Object invoke(Object resolver, Object view, Object handler, Object bundle) {
        IconResolver iconResolver = (IconResolver) resolver;
        View sourceView = (View) view;
        EventHandler eventHandler = (EventHandler) handler;
        Bundle metadata = (Bundle) bundle;

        SearchPresenter presenter = this.actionContext;
        // Without pro the deep-search dialog is shown instead, and no URL is opened.
        if (!((ConfigProvider) presenter.entries).getConfig().enabled) {
            FieldPair field = (FieldPair) presenter.sortedGroups;
            // Dispatch code 14 selects the fallback behaviour inside ThicknessOperation.
            Analytics.dispatch(field.first, new ThicknessOperation(14, field));
        } else {
            String encodedUrl = url;
            // An empty URL opens nothing and dispatches nothing, but still returns normally.
            if (encodedUrl.length() > 0) {
                // The URL is URI-encoded before String.format places it into the pack label; for
                // "a b" the template receives "a%20b".
                IntentLauncher.launchActivitySafely(
                        new Intent("android.intent.action.VIEW", Uri.parse(String.format(linkTemplate.getPackLabel(), Uri.encode(encodedUrl)))),
                        (Context) presenter.placeholder,
                        sourceView
                );
            }
        }
        // Always returns the Unit instance, whichever branch ran.
        return Unit.INSTANCE;
    }
}
