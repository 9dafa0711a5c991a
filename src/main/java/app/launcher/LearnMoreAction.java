package app.launcher;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * A dialog's "learn more" button (a DialogAction: dialog, clicked view, continuation). Kind 0 and
 * 1 are the what's-new page dialogs (an animation page, a video page): the page goes to its
 * learn-more callback. Kind 2 opens a help page's link.
 */
public final class LearnMoreAction implements DialogAction {
    public final int kind;
    public final Object page;
    public final Object host;
    public final Callback onLearnMore;
    public final Context context;
    public final String url;

    public LearnMoreAction(Object page, Object host, Callback onLearnMore, Continuation continuation, int kind) {
        this.kind = kind;
        this.page = page;
        this.host = host;
        this.onLearnMore = onLearnMore;
        this.context = null;
        this.url = null;
    }

    public LearnMoreAction(Context context, String url, Continuation continuation) {
        this.kind = 2;
        this.page = null;
        this.host = null;
        this.onLearnMore = null;
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object invoke(Object dialog, Object view, Object continuation) {
        switch (this.kind) {
            case 0:
            case 1:
                this.onLearnMore.invoke(this.page);
                return kotlin.Unit.INSTANCE;
            default:
                LinkOpener.openUrl(this.context, this.url);
                return kotlin.Unit.INSTANCE;
        }
    }
}
