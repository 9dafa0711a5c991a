/*
 * ErrorParser of kind 4 bound to one AppCompatTextView; onStart and onStop each pass the given
 * maxLines, with that view, to a different static AppCompatTextView helper.
 */
package app.launcher;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewParser extends ErrorParser {
    public final AppCompatTextView textView;

    public TextViewParser(AppCompatTextView textView) {
        super(4, textView);
        this.textView = textView;
    }

    @Override
    public final void onStart(int maxLines) {
        AppCompatTextView.FJ9lTxq8iznHkRgJEt9B0w(textView, maxLines);
    }

    @Override
    public final void onStop(int maxLines) {
        AppCompatTextView.zXznVJWNrvhGjdFRIUrH6GuYltjN(textView, maxLines);
    }
}
