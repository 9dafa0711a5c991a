package app.launcher;

import android.view.View;

/**
 * Told when a link span is clicked, with the view that holds the text.
 */
public interface LinkCallback {
    void onLinkClicked(View widget);
}
