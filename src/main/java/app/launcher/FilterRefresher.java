/*
 * Runs EmojiCompat processing again over a TextView's current text once EmojiCompat reports that
 * it has finished initializing. The view and its InputMethodFilter are held only weakly.
 * onInitialized does nothing unless both are still reachable, the filter is still one of the
 * view's filters and the view is attached to a window. When processing yields a different text
 * object, that text replaces the view's text and the previous selection is restored on it.
 */
package app.launcher;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FilterRefresher extends androidx.emoji2.text.EmojiCompat.InitCallback {
    /**
     * Weak references let the filter and the view be garbage collected while this callback waits,
     * so either may read as null when onInitialized runs.
     */
    public final WeakReference filterRef;
    public final WeakReference viewRef;

    public FilterRefresher(TextView textView, InputMethodFilter inputMethodFilter) {
        this.viewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(inputMethodFilter);
    }

    @Override
    public final void onInitialized() {
        TextView textView = (TextView) this.viewRef.get();
        InputFilter inputFilter = (InputFilter) this.filterRef.get();
        // Any missing piece (a collected view or filter, a null filter array, or the filter having
        // been removed) makes the method return without touching the text.
        if (inputFilter != null && textView != null) {
            InputFilter[] filters = textView.getFilters();
            if (filters != null) {
                // Only continue while the filter is still installed on the view
                int i = 0;
                while (true) {
                    if (i >= filters.length) {
                        return;
                    } else if (filters[i] == inputFilter) {
                        break;
                    } else {
                        i++;
                    }
                }
            } else {
                return;
            }
        } else {
            return;
        }
        if (textView.isAttachedToWindow()) {
            CharSequence text = textView.getText();
            androidx.emoji2.text.EmojiCompat instance = androidx.emoji2.text.EmojiCompat.get();
            CharSequence sanitize = instance.process(text, 0, text == null ? 0 : text.length());
            // The comparison is by reference, so setText runs only when process returned a
            // different object.
            if (text != sanitize) {
                // Selection is read from the processed text before setText, and setText is not
                // relied on to keep it.
                int selectionStart = Selection.getSelectionStart(sanitize);
                int selectionEnd = Selection.getSelectionEnd(sanitize);
                textView.setText(sanitize);
                if (sanitize instanceof Spannable) {
                    Spannable spannable = (Spannable) sanitize;
                    // When only one end is valid, that end becomes a collapsed cursor. For
                    // example, start 3 and end -1 puts the cursor at 3. When both are negative, no
                    // selection is set.
                    if (selectionStart < 0 || selectionEnd < 0) {
                        if (selectionStart >= 0) {
                            Selection.setSelection(spannable, selectionStart);
                        } else if (selectionEnd >= 0) {
                            Selection.setSelection(spannable, selectionEnd);
                        }
                    } else {
                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                    }
                }
            }
        }
    }
}
