package app.launcher;

import android.view.View;

/**
 * The click of a hint row of the terms migration dialog (kind 1: the "what has changed" row, owner
 * the dialog, url the changes page): opens the page it was built with.
 */
public final class HintClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final String url;

    public HintClickListener(int kind, Object owner, String url) {
        this.kind = kind;
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        LinkOpener.openUrl(view.getContext(), url);
    }
}
