/*
 * Clickable text span that hands every click on its text, with the clicked view, to the callback
 * given at construction.
 */
package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
    public final LinkCallback callback;

    public LinkClickSpan(LinkCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View widget) {
        this.callback.onLinkClicked(widget);
    }
}
