package app.launcher;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A text field's clear-text end icon (OnClickDispatcher kind 1): a click empties the attached
 * EditText, and onCleared redraws the field's end icon.
 */
public final class SearchField {
    public final TextInputLayout inputLayout;
    public EditText editText;

    public SearchField(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    public final void onCleared() {
        this.inputLayout.refreshEndIconDrawableState();
    }
}
