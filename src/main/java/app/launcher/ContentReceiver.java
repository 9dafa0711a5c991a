/*
 * Inserts the items of a received clip into a TextView's editable text and returns null once they
 * are processed. Payloads whose source is 2 are returned unchanged without touching the view. The
 * first non-null item replaces the current selection, and each later item is appended after a
 * newline at the cursor. The clip's flags decide whether items are taken as plain or styled text.
 */
package app.launcher;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class ContentReceiver {
    public static ContentInfoCompat onReceive(View view, ContentInfoCompat originalPayload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(originalPayload);
        }

        ContentInfoWrapper delegate = originalPayload.wrapped;

        // Payloads from source 2 are passed back unhandled.
        boolean isPassThroughSource = delegate.getSource2() == 2;
        if (isPassThroughSource) {
            return originalPayload;
        } else {
            ClipData clip = delegate.getClip2();
            int flags = delegate.getFlags2();

            boolean isFirst = true;
            // The view is cast to TextView and its text to Editable, so any other view, or text
            // that is not editable, throws ClassCastException here.
            TextView textView = (TextView) view;
            Editable editable = (Editable) textView.getText();
            Context context = textView.getContext();

            for (int i = 0; i < clip.getItemCount(); i++) {
                CharSequence text;
                ClipData.Item item = clip.getItemAt(i);

                // Flag bit 1 requests plain text without styling.
                if ((flags & 1) != 0) {
                    text = item.coerceToText(context);
                    if (text instanceof Spanned) {
                        text = text.toString();
                    }
                } else {
                    text = item.coerceToStyledText(context);
                }

                // Items that coerce to null are skipped without clearing isFirst, so the next
                // non-null item still replaces the selection.
                if (text == null) continue;

                if (isFirst) {
                    int selStart = Selection.getSelectionStart(editable);
                    int selEnd = Selection.getSelectionEnd(editable);
                    // Clamping to 0 covers the -1 that Selection returns when there is no cursor;
                    // start -1 and end -1 give min 0 and max 0, so text goes in at the start.
                    int min = Math.max(0, Math.min(selStart, selEnd));
                    int max = Math.max(0, Math.max(selStart, selEnd));
                    // With the cursor at the end of the replaced range, the replace leaves it
                    // after the new text, which is where later items are appended.
                    Selection.setSelection(editable, max);
                    editable.replace(min, max, text);
                    isFirst = false;
                } else {
                    // The cursor moves past each insert, so items appear in clip order, each one
                    // separated from the last by a newline.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
            return null;
        }
    }
}
