package app.launcher;

import kotlin.Unit;
import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.ArrayList;

/**
 * Variant 0 applies a SearchUiState to the search toolbar; any other variant only refreshes the
 * state.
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
                SearchUiState searchUiState = (SearchUiState) obj;
                SearchToolbarController activitySearchBinding = this.binding;
                RecyclerView recyclerView = activitySearchBinding.recyclerView;
                AppCompatImageView appCompatImageView = activitySearchBinding.toolbarButton;
                SearchEditText searchEditText = activitySearchBinding.searchEditText;
                if (searchUiState != null) {
                    CharSequence charSequence = searchUiState.text;
                    // Text is rewritten when input is disabled or differs, so an enabled field
                    // already holding the text keeps its cursor.
                    if (!searchUiState.enabled || !EqualityUtils.areEqual(StringHelper.getTextString(searchEditText), charSequence)) {
                        searchEditText.setText(charSequence);
                        if (searchUiState.moveCursorToEnd) {
                            searchEditText.setSelection(charSequence.length());
                        }
                    }
                }
                boolean z = searchUiState != null ? searchUiState.enabled : false;
                searchEditText.setEnabled(z);
                // Enabling the field focuses it and opens the soft keyboard only if it lacked
                // focus.
                if (z && !searchEditText.hasFocus()) {
                    searchEditText.requestFocus();
                    activitySearchBinding.activity.getInputMethodManager().showSoftInput(searchEditText, 1);
                }
                activitySearchBinding.scrollThreshold = searchUiState != null ? searchUiState.threshold : null;
                // Scroll tracking stays on while a threshold is set or input is enabled; otherwise
                // every scroll listener is removed, not just this one.
                if (activitySearchBinding.scrollThreshold != null || z) {
                    recyclerView.addOnScrollListener(activitySearchBinding);
                } else {
                    recyclerView.clearOnScrollListeners();
                }
                // Enabling input resets the accumulated scroll distance so the threshold counts
                // from zero.
                if (z) {
                    activitySearchBinding.scrollDistance = 0;
                }
                // A menu shows the three-dots button; without one the button is hidden and its
                // click listener dropped.
                if ((searchUiState != null ? searchUiState.menu : null) != null) {
                    appCompatImageView.setVisibility(0);
                    Context context = appCompatImageView.getContext();
                    ItemActionHandler itemActionHandler = searchUiState.menu;
                    itemActionHandler.getClass();
                    appCompatImageView.setImageDrawable(CalendarDateUtils.getDrawable(context, R.drawable.ic_ip_act_dots_three_vertical));
                    appCompatImageView.setOnClickListener(new MenuClickListener(15, searchUiState));
                } else {
                    appCompatImageView.setVisibility(8);
                    appCompatImageView.setOnClickListener(null);
                }
                activitySearchBinding.updateState();
                // The shown-change callback fires only when visibility actually flips; a null
                // state means hidden.
                boolean z2 = searchUiState != null;
                if (activitySearchBinding.shouldShow != z2) {
                    activitySearchBinding.shouldShow = z2;
                    activitySearchBinding.onShownChanged();
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                this.binding.updateState();
                return Unit.INSTANCE;
        }
    }
}
