package app.launcher;

import android.view.View;

/**
 * The link callback of the legal line (LegalTextBuilder): kind 18 is the first start dialog's,
 * kind 19 the terms migration dialog's (owner = that dialog). The code keeps no URL for the terms
 * or the privacy policy, so a click opens nothing.
 */
public final class LinkClickHandler implements LinkCallback {
    public final int kind;
    public final Object owner;

    public LinkClickHandler(int kind) {
        this(kind, null);
    }

    public LinkClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onLinkClicked(View widget) {
    }
}
