package app.launcher;

import android.view.View;

/**
 * A tap on a what's-new page's video (CallbackActionRunner 2, kind 0): the page goes to its
 * learn-more callback, as the dialog's "learn more" button does.
 */
public final class VideoClickHandler implements View.OnClickListener {
    public final TextStyleProvider host;
    public final Callback onLearnMore;
    public final Object page;
    public final int kind;

    public VideoClickHandler(TextStyleProvider host, Callback onLearnMore, Object page, int kind) {
        this.host = host;
        this.onLearnMore = onLearnMore;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.onLearnMore.invoke(this.page);
    }
}
