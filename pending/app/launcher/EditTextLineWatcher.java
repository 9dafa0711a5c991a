/*
 * Watches an EditText inside a TextInputLayout and, after each edit, calls back into the layout
 * with the new text and tracks the field's line count. When the count shrinks, it resets the
 * field's minimum height to a value held by the layout.
 */
package app.launcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextLineWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final EditText editText;
    /**
     * Line count seen after the previous edit, taken from the field when the watcher is built.
     */
    public int lineCount;

    public EditTextLineWatcher(TextInputLayout layout, EditText editText) {
        this.layout = layout;
        this.editText = editText;
        this.lineCount = editText.getLineCount();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable text) {
        TextInputLayout layout = this.layout;
        layout.OUyqXsJLhGMtH(!layout.q3DKYAr3QX00w, false);
        if (layout.aoyKs3JfaAan5XhLVPp9) {
            layout.xf2OtlPb7R5q(text);
        }

        if (layout.bt5lL2UnFNmLizXHaKJT) {
            layout.ps8MwZeCQ2W5fWodw95Bf2hfwQh(text);
        }

        EditText editText = this.editText;
        int lineCount = editText.getLineCount();
        int last = this.lineCount;
        if (lineCount != last) {
            // Only a drop in lines resets the minimum height, and only if it differs from the
            // layout's value. Growth just updates the stored count.
            if (lineCount < last) {
                int minHeight = editText.getMinimumHeight();
                int minHeightTraditional = layout.IlgoY3JE2gx4EQ2bYoZHilsj0b8f;
                if (minHeight != minHeightTraditional) {
                    editText.setMinimumHeight(minHeightTraditional);
                }
            }

            this.lineCount = lineCount;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
