package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** A labelled text for the system clipboard; a {@link Target} puts it there (LambdaDispatcher case 15). */
public final class ClipboardCopy {
    public final CharSequence label;
    public final CharSequence text;

    public ClipboardCopy(CharSequence label, CharSequence text) {
        this.label = label;
        this.text = text;
    }

    /** The clipboard of one context: navigateTo copies the request's text onto it. */
    public static final class Target {
        public final Context context;

        public Target(Context context) {
            this.context = context;
        }

        public final void navigateTo(ClipboardCopy copy) {
            ((ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(copy.label, copy.text));
        }
    }
}
