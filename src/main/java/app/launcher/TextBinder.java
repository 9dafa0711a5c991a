/*
 * Observer that switches on variant: case 0 pushes a whole toolbar state into the search views in
 * a fixed order (text, enabled state and focus, scroll listening, action button, visibility), and
 * every other value takes the default branch.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.ArrayList;

/**
 * SearchToolbarController's observers. Variant 0 applies the current screen's toolbar placeholder
 * (ThemeViewModel.paletteData, a PlaceholderSource) to the search toolbar: its text, the flag
 * (editable field, keyboard and cursor at the end; the search page's PlaceholderParams is always
 * editable, its flag being the one-time keyboard request), the value as the scroll threshold and
 * the search page's button action; a null placeholder hides the toolbar. Any other variant (the
 * scrolling flag) only refreshes the toolbar's visibility.
 */
public final class TextBinder implements ValueFunction {
    public final SearchToolbarController binding;
    public final int variant;

    public TextBinder(SearchToolbarController activitySearchBinding, int i) {
        this.variant = i;
        this.binding = activitySearchBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                PlaceholderSource searchUiState = (PlaceholderSource) obj;
                SearchToolbarController activitySearchBinding = this.binding;
                RecyclerView recyclerView = activitySearchBinding.getRecyclerView();
                AppCompatImageView appCompatImageView = activitySearchBinding.getToolbarButton();
                SearchEditText searchEditText = activitySearchBinding.getSearchEditText();
                if (searchUiState != null) {
                    CharSequence charSequence = searchUiState.getText();
                    // The text is rewritten unless the field is editable and already holds the new
                    // text, which leaves the user's text and cursor untouched; a non-editable
                    // state, or differing text, always resets it.
                    if (!(searchUiState.getFlag() || searchUiState instanceof PlaceholderParams) || !EqualityUtils.areEqual(StringHelper.getTextString(searchEditText), charSequence)) {
                        searchEditText.setText(charSequence);
                        if (searchUiState.getFlag()) {
                            searchEditText.setSelection(charSequence.length());
                        }
                    }
                }
                // Editable means the flag is set or the state is a PlaceholderParams; a null state
                // yields false and disables the field.
                boolean z = searchUiState != null ? searchUiState.getFlag() || searchUiState instanceof PlaceholderParams : false;
                searchEditText.setEnabled(z);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT; focus and keyboard are requested
                // only when the field lacks focus, so a repeated emission does not ask again.
                if (z && !searchEditText.hasFocus()) {
                    searchEditText.requestFocus();
                    activitySearchBinding.getActivity().getInputMethodManager().showSoftInput(searchEditText, 1);
                }
                activitySearchBinding.setScrollThreshold(searchUiState != null ? searchUiState.getValue() : null);
                // Removing before adding keeps the controller registered once; with neither a
                // threshold nor editing, clearOnScrollListeners drops every scroll listener on the
                // list, not only this one.
                if (activitySearchBinding.getScrollThreshold() != null || z) {
                    recyclerView.removeOnScrollListener(activitySearchBinding);
                    recyclerView.addOnScrollListener(activitySearchBinding);
                } else {
                    recyclerView.clearOnScrollListeners();
                }
                if (z) {
                    // Entering the editable state restarts the scroll distance from zero.
                    activitySearchBinding.setScrollDistance(0);
                }
                if ((searchUiState instanceof PlaceholderParams ? ((PlaceholderParams) searchUiState).action : null) != null) {
                    // 0 is View.VISIBLE; the cast below is reached only for a PlaceholderParams
                    // with a non-null action.
                    appCompatImageView.setVisibility(0);
                    Context context = appCompatImageView.getContext();
                    ResultsProvider itemActionHandler = ((PlaceholderParams) searchUiState).action;
                    appCompatImageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_ip_act_dots_three_vertical));
                    appCompatImageView.setOnClickListener(view -> itemActionHandler.run());
                } else {
                    // 8 is View.GONE, and the old click listener is removed along with the button.
                    appCompatImageView.setVisibility(8);
                    appCompatImageView.setOnClickListener(null);
                }
                activitySearchBinding.onDragStateChanged();
                boolean z2 = searchUiState != null;
                // The toolbar animates only when shouldShow changes, so equal successive states do
                // not restart the animation.
                if (activitySearchBinding.getShouldShow() != z2) {
                    activitySearchBinding.setShouldShow(z2);
                    activitySearchBinding.animateToolbar();
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                this.binding.onDragStateChanged();
                return Unit.INSTANCE;
        }
    }
}
