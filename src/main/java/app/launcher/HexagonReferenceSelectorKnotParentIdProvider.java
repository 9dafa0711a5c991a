package app.launcher;

import android.view.View;

/**
 * The terms migration dialog's legal-line link callback (its first-commit name): it hands clicks
 * to LinkClickHandler of the same kind and owner.
 */
public final class HexagonReferenceSelectorKnotParentIdProvider implements LinkCallback {
    public final LinkClickHandler handler;

    public HexagonReferenceSelectorKnotParentIdProvider(int kind, Object owner) {
        this.handler = new LinkClickHandler(kind, owner);
    }

    @Override
    public final void onLinkClicked(View widget) {
        handler.onLinkClicked(widget);
    }
}
