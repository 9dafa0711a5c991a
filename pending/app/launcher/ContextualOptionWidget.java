/*
 * Suggestion item built with fixed arguments 1 and 2, whose isAlwaysVisible override returns true
 * because the constructor always sets that field.
 */
package app.launcher;

import android.content.Context;

public final class ContextualOptionWidget extends SearchSuggestionItem {

    public final boolean alwaysVisible;

    public ContextualOptionWidget(Context context, ActionOwner item) {
        super(context, item, 1, 2);
        alwaysVisible = true;
    }

    @Override
    public final boolean isAlwaysVisible() {
        return alwaysVisible;
    }
}
