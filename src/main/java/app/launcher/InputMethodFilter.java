/*
 * Input filter that runs typed or pasted text through EmojiCompat once emoji data has loaded, and
 * otherwise registers a FilterRefresher as the EmojiCompat init callback.
 */
package app.launcher;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class InputMethodFilter implements InputFilter {
    public final TextView view;
    public FilterRefresher session;

    public InputMethodFilter(TextView view) {
        this.view = view;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView view = this.view;
        // In the layout editor the text passes through unchanged.
        if (view.isInEditMode()) {
            return source;
        }
        int mode = androidx.emoji2.text.EmojiCompat.get().getLoadState();
        // Load state 1 (succeeded) processes the text, 2 (failed) returns it unchanged, and 0
        // (loading) and 3 (default, not started) fall through to register the init callback.
        if (mode != 0) {
            if (mode == 1) {
                // A replay of the view's own text into an empty field at offset 0 passes through;
                // any other non-null input, such as typing "a" at the end of "hello", is trimmed
                // to start..end and processed.
                if ((dstart != 0 || dend != 0 || dest.length() != 0 || source != view.getText()) && source != null) {
                    if (start != 0 || end != source.length()) {
                        source = source.subSequence(start, end);
                    }
                    return androidx.emoji2.text.EmojiCompat.get().process(source, 0, source.length());
                }
                return source;
            } else if (mode != 3) {
                return source;
            }
        }
        androidx.emoji2.text.EmojiCompat inputHelper = androidx.emoji2.text.EmojiCompat.get();
        // The refresher is created lazily and reused on later calls.
        if (this.session == null) {
            this.session = new FilterRefresher(view, this);
        }
        inputHelper.registerInitCallback(this.session);
        return source;
    }
}
