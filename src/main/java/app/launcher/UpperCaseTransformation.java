/*
 * TransformationMethod that shows text in upper case using the locale field; focus changes are
 * ignored.
 */
package app.launcher;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UpperCaseTransformation implements TransformationMethod {
    public Locale locale;

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Null text returns null, but a null locale makes toUpperCase throw, so locale must be set
        // first.
        return charSequence != null ? charSequence.toString().toUpperCase(this.locale) : null;
    }
}
